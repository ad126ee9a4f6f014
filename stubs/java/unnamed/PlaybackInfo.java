// Stand-in for ExoPlayer PlaybackInfo: a = timeline, c = period id, d = position, e = content position; e(...) = copyWithNewPosition.
package unnamed;

public final class PlaybackInfo {
    public final BaseTimeline a;
    public final Object c;
    public final long d;
    public final long e;

    public PlaybackInfo(BaseTimeline timeline, Object periodId, long positionUs, long contentPositionUs) {
        this.a = timeline;
        this.c = periodId;
        this.d = positionUs;
        this.e = contentPositionUs;
    }

    public PlaybackInfo e(Object periodId, long positionUs, long contentPositionUs) {
        return new PlaybackInfo(a, periodId, positionUs, contentPositionUs);
    }
}
