// Stand-in for the ads SDK ClientApi (also seen as AdsInternal, AdClientFactory, bt4): no ad service behind it.
package unnamed;

public final class AdClientProvider {
}
