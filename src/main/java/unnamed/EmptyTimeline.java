/*
 * A BaseTimeline with no windows and no periods: both counts are zero and every index lookup
 * throws.
 */
package unnamed;

public final class EmptyTimeline extends BaseTimeline {
    @Override
    public final TimelineWindow getWindow(int index, TimelineWindow window, boolean setTag, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Reports -1 (not found) for any uid, since there is no period to match.
        return -1;
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }
}
