/*
 * Maps between playback time and byte positions for audio held in fixed-size blocks at a constant
 * byte rate. dataStart and dataSize must be set before seeking, and hasDataBounds reports whether
 * both are nonzero. Seek positions are rounded down to a block boundary and kept inside the data
 * region.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final int bitrate;
    public final int bitsPerSample;
    public final int blockSize;
    public final int bytesPerSecond;
    public final int channels;
    public long dataSize;
    public long dataStart;
    public final int sampleRate;

    public ConstantBitrateSeekMap(int bitrate, int sampleRate, int bytesPerSecond, int blockSize, int channels, int bitsPerSample) {
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.bytesPerSecond = bytesPerSecond;
        this.blockSize = blockSize;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        // Counts whole blocks: dataSize 88200, blockSize 4 and sampleRate 44100 give 22050 blocks,
        // which is 500000 us.
        long totalSamples = this.dataSize / this.blockSize;
        return (1000000 * totalSamples) / this.sampleRate;
    }

    public boolean hasDataBounds() {
        return this.dataStart != 0 && this.dataSize != 0;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long scaledTime = timeUs * this.bytesPerSecond;
        long blockSize = this.blockSize;
        long bytesOffset = scaledTime / 1000000;
        // Rounds down to a block: timeUs 1000 at 176400 bytes/s gives 176 bytes, which stays 176
        // with blockSize 4 but becomes 174 with blockSize 6.
        long alignedOffset = (bytesOffset / blockSize) * blockSize;
        long maxPosition = this.dataSize;
        long minPosition = this.blockSize;
        // The upper bound is the start of the last whole block, so the point never lies past the
        // data.
        long constrainedOffset = MathUtil.constrainValue(alignedOffset, 0L, maxPosition - minPosition);
        long constrainedStart = this.dataStart + constrainedOffset;
        long firstTimeUs = positionToTimeUs(constrainedStart);
        SeekPoint firstSeekPoint = new SeekPoint(firstTimeUs, constrainedStart);
        // A second point one block later is added only when the first lands before the target and
        // is not the last block, so the caller can choose between the two.
        if (firstTimeUs < timeUs && constrainedOffset != (this.dataSize - this.blockSize)) {
            long secondStart = constrainedStart + this.blockSize;
            long secondTimeUs = positionToTimeUs(secondStart);
            SeekPoint secondSeekPoint = new SeekPoint(secondTimeUs, secondStart);
            return new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
        }
        return new SeekMap.SeekPoints(firstSeekPoint);
    }

    public long positionToTimeUs(long position) {
        long dataPosition = Math.max(0L, position - this.dataStart);
        return (1000000 * dataPosition) / this.bytesPerSecond;
    }
}
