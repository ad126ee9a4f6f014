// Stand-in for ExoPlayer Timeline: windows and periods of the media.
package unnamed;

public abstract class BaseTimeline {
    public abstract int getWindowCount();

    public abstract TimelineWindow getWindow(int index, TimelineWindow window, boolean setTag, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
