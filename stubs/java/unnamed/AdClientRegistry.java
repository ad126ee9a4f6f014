// Stand-in for the ads SDK client registry (also seen as AdsProvider, AdServiceRegistry, AdClients, nt4.j): holds the client API and flag reader.
package unnamed;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public final AdClientProvider clientProvider = new AdClientProvider();
    final AdFlags flags = new AdFlags();
}
