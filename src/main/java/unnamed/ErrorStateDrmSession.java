/*
 * A DRM session fixed in a failed condition: it reports the error given at construction, has no
 * media crypto (null), and always reports state 1.
 */
package unnamed;

public final class ErrorStateDrmSession<T extends MediaCryptoHandle> implements MediaDrmSession<T> {
    public final MediaDrmSession.SessionError state;

    public ErrorStateDrmSession(MediaDrmSession.SessionError state) {
        this.state = state;
    }

    @Override
    public MediaDrmSession.SessionError getError() {
        return state;
    }

    @Override
    public T getMediaCrypto() {
        return null;
    }

    @Override
    public int getState() {
        return 1;
    }
}
