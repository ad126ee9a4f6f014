// Stand-in for ExoPlayer Timeline.Period.
package unnamed;

public final class TimelinePeriod {
}
