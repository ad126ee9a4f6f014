// Stand-in for ExoPlayer CryptoInfo (a sample's encryption data), the owner CryptoInfoHolder is built for.
package unnamed;

public final class SampleCryptoInfo {
}
