// Stand-in for an unattributed (ExoPlayer-like) segment record (PeriodInfo).
package unnamed;

public final class SegmentEntry {
}
