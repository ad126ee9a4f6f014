// Stand-in for an unattributed library's flag registry singleton (ReadyCheckTask).
package unnamed;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final FlagChecker checker = new FlagChecker();
}
