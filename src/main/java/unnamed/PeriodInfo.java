/*
 * Immutable bundle of one track's metadata: identifiers, timing values, a format, a segment array
 * and offset and size arrays. The arrays are stored as passed, so anyone holding them shares their
 * contents.
 */
package unnamed;

public final class PeriodInfo {

    public final int trackId;

    public final int channelCount;

    public final long durationUs;
    public final long timescale;
    public final long startTimeUs;
    public final FormatInfo drmInit;
    public final int frameCount;
    public final SegmentEntry[] segments;

    public final int flags;
    public final long[] offsets;

    public final long[] sizes;

    /**
     * Parameters take timescale before durationUs, the reverse of the field order. Both are long,
     * so swapping them at a call site still compiles.
     */
    public PeriodInfo(int trackId, int channelCount, long timescale, long durationUs,
                      long startTimeUs, FormatInfo drmInit,
                      int frameCount, SegmentEntry[] segments, int flags, long[] offsets,
                      long[] sizes) {
        this.trackId = trackId;
        this.channelCount = channelCount;
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.startTimeUs = startTimeUs;
        this.drmInit = drmInit;
        this.frameCount = frameCount;
        this.segments = segments;
        this.flags = flags;
        this.offsets = offsets;
        this.sizes = sizes;
    }
}
