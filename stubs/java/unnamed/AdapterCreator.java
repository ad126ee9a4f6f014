// Stand-in for the Google Mobile Ads mediation adapter creator (also seen as AdParams, MediationAdapterCreator, pj1): no mediation adapters.
package unnamed;

public final class AdapterCreator {
}
