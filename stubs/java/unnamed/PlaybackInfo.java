// Stand-in for ExoPlayer PlaybackInfo: the timeline, period id and start and content positions of the playback.
package unnamed;

public final class PlaybackInfo {
    public final BaseTimeline timeline;
    public final Object periodId;
    public final long startPositionUs;
    public final long contentPositionUs;

    public PlaybackInfo(BaseTimeline timeline, Object periodId, long startPositionUs, long contentPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
    }

    public PlaybackInfo copyWithNewPosition(Object periodId, long startPositionUs, long contentPositionUs) {
        return new PlaybackInfo(timeline, periodId, startPositionUs, contentPositionUs);
    }
}
