// Stand-in for an unattributed library's flag check (ReadyCheckTask); the flag is off unless set.
package unnamed;

public final class FlagChecker {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
