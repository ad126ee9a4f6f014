// Stand-in for an unattributed (ExoPlayer-like) segment list (TimedSegment).
package unnamed;

public final class Segments {
}
