// Stand-in for ExoPlayer PlaybackParameters: playback speed and pitch.
package unnamed;

public final class PlaybackParameters {
    public final float speed;
    public final float pitch;

    /**
     * This stub takes any speed and pitch, while ExoPlayer rejects values that are not above zero.
     */
    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlaybackParameters)) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) o;
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(speed) + Float.floatToIntBits(pitch);
    }
}
