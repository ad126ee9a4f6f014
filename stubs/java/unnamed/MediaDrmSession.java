// Stand-in for ExoPlayer DrmSession: a DRM session's state, error and crypto object.
package unnamed;

public interface MediaDrmSession<T extends MediaCryptoHandle> {
    int getState();

    T getMediaCrypto();

    SessionError getError();

    class SessionError extends Exception {
        public SessionError(Throwable cause) {
            super(cause);
        }
    }
}
