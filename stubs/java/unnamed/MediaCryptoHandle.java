// Stand-in for ExoPlayer ExoMediaCrypto: the crypto object a DRM session hands out.
package unnamed;

public interface MediaCryptoHandle {
}
