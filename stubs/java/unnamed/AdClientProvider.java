// Stand-in for the ads SDK ClientApi: no ad service behind it.
package unnamed;

public final class AdClientProvider {
}
