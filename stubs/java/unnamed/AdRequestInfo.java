// Stand-in for the Google Mobile Ads request parcel: the request as handed to a native ad loader.
package unnamed;

public final class AdRequestInfo {
}
