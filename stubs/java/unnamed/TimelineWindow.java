// Stand-in for ExoPlayer Timeline.Window.
package unnamed;

public final class TimelineWindow {
}
