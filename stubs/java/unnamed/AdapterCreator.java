// Stand-in for the Google Mobile Ads mediation adapter creator: no mediation adapters.
package unnamed;

public final class AdapterCreator {
}
