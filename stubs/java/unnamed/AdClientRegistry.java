// Stand-in for the ads SDK client registry: holds the client API and flag reader.
package unnamed;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public final AdClientProvider clientProvider = new AdClientProvider();
    final AdFlags flags = new AdFlags();
}
