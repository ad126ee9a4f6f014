// Stand-in for ExoPlayer (v1) Format: the format of the loaded track.
package unnamed;

public final class TrackFormat {
}
