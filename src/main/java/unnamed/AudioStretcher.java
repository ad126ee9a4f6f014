package unnamed;

import java.util.Arrays;

/**
 * Changes playback speed and pitch of interleaved 16-bit audio. Counts and capacities are in
 * frames, and each array holds capacity * channelCount samples.
 */
public final class AudioStretcher {

    public final int sampleRate;
    public final int channelCount;
    public final int minPeriod;
    public final int maxPeriod;
    public final int chunkSize;
    public final short[] downsampledBuffer;
    public int inputCapacity;
    public short[] inputBuffer;

    /**
     * The number of valid frames in {@link #inputBuffer}.
     */
    public int inputCount;
    public int outputCapacity;
    public short[] outputBuffer;

    /**
     * The number of valid frames in {@link #outputBuffer}.
     */
    public int outputCount;
    public int pitchCapacity;
    public short[] pitchBuffer;

    /**
     * The number of valid frames in {@link #pitchBuffer}.
     */
    public int pitchCount;
    /**
     * cycleIndex counts input frames and cycleCount counts output frames of the pitch resampler.
     * Both reset together, keeping their products bounded.
     */
    public int cycleIndex;
    public int cycleCount;
    public int lastPeriod;
    public float speed;
    public float pitch;

    /**
     * The number of input frames still to copy to the output unchanged.
     */
    public int skipRemaining;

    /**
     * The average difference at the best pitch period of the previous search.
     */
    public int prevPeriod;

    /**
     * The average difference at the best pitch period.
     */
    public int averagePeriod;

    /**
     * The average difference at the worst pitch period.
     */
    public int averageMinPeriod;

    /**
     * Creates a new audio stretcher.
     */
    public AudioStretcher(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        channelCount = channels;

        int minFrequency = 65;
        int maxFrequency = 400;

        // Periods are in frames for voices between 65 and 400 Hz. At 44100 Hz this gives minPeriod
        // 110, maxPeriod 678 and chunkSize 1356, enough for two of the longest periods.
        minPeriod = sampleRate / maxFrequency;
        maxPeriod = sampleRate / minFrequency;
        chunkSize = maxPeriod * 2;
        downsampledBuffer = new short[chunkSize];
        inputCapacity = chunkSize;
        inputBuffer = new short[chunkSize * channelCount];
        outputCapacity = chunkSize;
        outputBuffer = new short[chunkSize * channelCount];
        pitchCapacity = chunkSize;
        pitchBuffer = new short[chunkSize * channelCount];
        cycleIndex = 0;
        cycleCount = 0;
        lastPeriod = 0;
        speed = 1.0f;
        pitch = 1.0f;
    }

    /**
     * Linear crossfade over interpolationFrames frames per channel, with offsets in frames. Frame
     * k weights prev by (n-k)/n and next by k/n, so frame 0 equals prev. Zero frames writes
     * nothing.
     */
    public static void interpolate(
            int interpolationFrames,
            int channelCount,
            short[] outSamples,
            int outOffset,
            short[] prevSamples,
            int prevOffset,
            short[] nextSamples,
            int nextOffset) {
        for (int c = 0; c < channelCount; c++) {
            int outPos = (outOffset * channelCount) + c;
            int nextPos = (nextOffset * channelCount) + c;
            int prevPos = (prevOffset * channelCount) + c;
            for (int k = 0; k < interpolationFrames; k++) {
                int s0 = (interpolationFrames - k) * prevSamples[prevPos];
                int s1 = k * nextSamples[nextPos];
                outSamples[outPos] = (short) ((s0 + s1) / interpolationFrames);
                outPos += channelCount;
                nextPos += channelCount;
                prevPos += channelCount;
            }
        }
    }

    /**
     * Finds the lag in [minPeriod, maxPeriod] with the least mean absolute difference. Ratios are
     * compared by cross-multiplying instead of dividing. Reads 2 * maxPeriod samples without
     * channel stride, so samples must be mono.
     */
    public final int findPitchPeriod(final short[] samples, final int startOffset, final int minPeriod, final int maxPeriod) {
        int bestPeriod = 0;
        int worstPeriod = 255;
        int bestDiff = 1;
        int worstDiff = 0;
        final int pos = startOffset * channelCount;

        for (int i = minPeriod; i <= maxPeriod; i++) {
            int diff = 0;
            for (int k = 0; k < i; k++) {
                final int s1 = samples[pos + k];
                final int s2 = samples[pos + i + k];
                diff += s1 >= s2 ? s1 - s2 : s2 - s1;
            }

            // bestPeriod starts at 0, so the first lag is always taken.
            if (diff * bestPeriod < bestDiff * i) {
                bestPeriod = i;
                bestDiff = diff;
            }
            if (diff * worstPeriod > worstDiff * i) {
                worstPeriod = i;
                worstDiff = diff;
            }
        }
        // If the range is empty, bestPeriod stays 0 and this division throws.
        this.averagePeriod = bestDiff / bestPeriod;
        this.averageMinPeriod = worstDiff / worstPeriod;
        return bestPeriod;
    }

    public final void copyToOutput(final short[] samples, final int pos, final int frameCount) {
        ensureOutputCapacity(frameCount);
        System.arraycopy(
                samples, pos * channelCount,
                outputBuffer, outputCount * channelCount,
                frameCount * channelCount);

        outputCount += frameCount;
    }

    /**
     * Averages skipFrames frames across all channels into one mono value, giving chunkSize /
     * skipFrames values. At 44100 Hz stereo, 123 values each average 22 samples.
     */
    public final void downsample(final short[] samples, final int pos, final int skipFrames) {
        int frameCount = chunkSize / skipFrames;
        int samplesPerValue = channelCount * skipFrames;

        for (int i = 0; i < frameCount; i++) {
            int value = 0;
            for (int j = 0; j < samplesPerValue; j++) {
                value += samples[i * samplesPerValue + pos * channelCount + j];
            }
            value /= samplesPerValue;
            downsampledBuffer[i] = (short) value;
        }
    }

    public final void processInput() {
        int startOutput = outputCount;

        float multiple = speed / pitch;
        // A ratio within 0.00001 of 1 passes input straight through.
        if (!(multiple > 1.00001 || multiple < 0.99999)) {
            /* Multiple is "close to" 1, so don't do any pitch period changes. */
            copyToOutput(inputBuffer, 0, inputCount);
            inputCount = 0;
        } else {
            int inputFrameCount = inputCount;
            // Each pitch search reads 2 * maxPeriod frames, so a full chunk must be buffered.
            if (inputFrameCount >= chunkSize) {
                int position = 0;
                do {
                    if (skipRemaining > 0) {
                        int skipFrames = Math.min(chunkSize, skipRemaining);

                        copyToOutput(inputBuffer, position, skipFrames);
                        skipRemaining -= skipFrames;
                        position += skipFrames;
                    } else {
                        short[] samples = inputBuffer;
                        // 44100 Hz gives 11, so the coarse search runs near 4 kHz.
                        int skipFrames = (sampleRate > 4000 ? sampleRate / 4000 : 1);
                        int period;
                        if (channelCount == 1 && skipFrames == 1) {
                            /* Mono input without downsampling is searched directly. */
                            period = findPitchPeriod(samples, position, minPeriod, maxPeriod);
                        } else {
                            downsample(samples, position, skipFrames);
                            period = findPitchPeriod(downsampledBuffer, 0, minPeriod / skipFrames, maxPeriod / skipFrames);
                            // Refines around the coarse result within ±4 * skipFrames, clamped to
                            // the period range. A coarse 20 at skip 11 searches 176..264.
                            if (skipFrames != 1) {
                                period *= skipFrames;
                                int minP = period - (skipFrames << 2);
                                int maxP = period + (skipFrames << 2);
                                if (minP < minPeriod) {
                                    minP = minPeriod;
                                }
                                if (maxP > maxPeriod) {
                                    maxP = maxPeriod;
                                }
                                if (channelCount == 1) {
                                    period = findPitchPeriod(samples, position, minP, maxP);
                                } else {
                                    downsample(samples, position, 1);
                                    period = findPitchPeriod(downsampledBuffer, 0, minP, maxP);
                                }
                            }
                        }
                        int usedPeriod;
                        // The previous period is kept unless this match is noticeably poorer,
                        // judged against the previous best difference, or the spread between best
                        // and worst is large.
                        if (averagePeriod != 0
                                && lastPeriod != 0
                                && averageMinPeriod <= averagePeriod * 3
                                && (averagePeriod * 2) > prevPeriod * 3) {
                            /* The last pitch does not appear to be much different, so we use it. This
                             * helps to smooth over errors. */
                            usedPeriod = lastPeriod;
                        } else {
                            usedPeriod = period;
                        }

                        // lastPeriod stores the found period, not usedPeriod, so smoothing never
                        // chains on itself.
                        prevPeriod = averagePeriod;
                        lastPeriod = period;
                        if (multiple > 1.0) {
                            int availableFrameCount;

                            // Speeding up: n crossfaded frames replace usedPeriod + n input
                            // frames, giving ratio multiple. At multiple 3 and period 100, 150
                            // frames become 50.
                            if (multiple >= 2.0f) {
                                // No need to skip inputs
                                availableFrameCount = (int) (usedPeriod / (multiple - 1.0f));
                            } else {
                                // Below 2, one period is output and then skipRemaining frames pass
                                // unchanged. At 1.5 and period 100, skip 100, so 300 in and 200
                                // out.
                                skipRemaining = (int) ((2.0f - multiple) * usedPeriod / (multiple - 1.0f));
                                availableFrameCount = usedPeriod;
                            }

                            ensureOutputCapacity(availableFrameCount);
                            interpolate(
                                    availableFrameCount, channelCount, outputBuffer, outputCount,
                                    samples, position, samples, position + usedPeriod);
                            outputCount += availableFrameCount;
                            position += usedPeriod + availableFrameCount;
                        } else {
                            int insertedFrameCount;
                            // Slowing down: one period is copied and inserted extra frames follow,
                            // while only inserted input frames are consumed. At 0.25 and period
                            // 100, 33 inserted gives 133 out for 33 in.
                            if (multiple < 0.5f) {
                                insertedFrameCount = (int) (usedPeriod * multiple / (1.0f - multiple));
                            } else {
                                // At 0.75 and period 100, skip 200: 300 frames in, 400 out.
                                skipRemaining = (int) ((2.0f * multiple - 1.0f) * usedPeriod
                                        / (1.0f - multiple));
                                insertedFrameCount = usedPeriod;
                            }

                            int availableFrameCount = usedPeriod + insertedFrameCount;
                            ensureOutputCapacity(availableFrameCount);

                            // Copy one period first and then interpolate
                            System.arraycopy(
                                    samples, position * channelCount,
                                    outputBuffer, outputCount * channelCount,
                                    channelCount * usedPeriod);
                            // Fades from the following period back into the current one, so the
                            // repeated period joins smoothly.
                            interpolate(
                                    insertedFrameCount, channelCount, outputBuffer, outputCount + usedPeriod,
                                    samples, usedPeriod + position, samples, position);
                            outputCount += availableFrameCount;
                            position += insertedFrameCount;
                        }
                    }
                } while (chunkSize + position <= inputFrameCount);

                // Move the unprocessed input down to index 0
                int remainingFrameCount = inputCount - position;
                System.arraycopy(
                        inputBuffer, position * channelCount,
                        inputBuffer, 0,
                        channelCount * remainingFrameCount);
                inputCount = remainingFrameCount;
            }
        }

        // Moves this call's new output into pitchBuffer and resamples it back into the output at
        // ratio pitch.
        if (pitch != 1.0f && outputCount != startOutput) {
            int sampleRate = this.sampleRate;
            int scaledSampleRate = (int) (this.sampleRate / pitch);

            // Scale both rates down so the position products stay small
            while (scaledSampleRate > (1 << 14) || sampleRate > (1 << 14)) {
                scaledSampleRate /= 2;
                sampleRate /= 2;
            }
            int addedCount = outputCount - startOutput;
            if (pitchCount + addedCount > pitchCapacity) {
                // Grows by half the capacity plus the added count.
                pitchCapacity = pitchCapacity / 2 + addedCount + pitchCapacity;
                pitchBuffer = Arrays.copyOf(pitchBuffer, pitchCapacity * channelCount);
            }
            System.arraycopy(
                    outputBuffer, startOutput * channelCount,
                    pitchBuffer, pitchCount * channelCount,
                    addedCount * channelCount);
            // Rewinds the output so the resampled frames overwrite the moved ones.
            outputCount = startOutput;
            pitchCount += addedCount;

            // Resample the moved frames back into the output at the scaled rate
            int frame = 0;
            int size;
            while (true) {
                size = pitchCount;
                // Interpolation needs a frame and its successor, so the last frame waits for more
                // input.
                if (frame >= size - 1) {
                    break;
                }
                int cycle;
                int count;
                while (true) {
                    cycle = cycleIndex;
                    count = cycleCount;
                    // Emits output frames while their position lies before the next input frame.
                    if ((cycle + 1) * scaledSampleRate <= count * sampleRate) {
                        break;
                    }
                    ensureOutputCapacity(1);
                    for (int ch = 0; ch < channelCount; ch++) {
                        final int leftIndex = frame * channelCount + ch;
                        final short left = pitchBuffer[leftIndex];
                        final short right = pitchBuffer[leftIndex + channelCount];
                        final int outputPosition = cycleCount * sampleRate;
                        final int nextInputPosition = (cycleIndex + 1) * scaledSampleRate;
                        final int leftWeight = nextInputPosition - outputPosition;
                        final int interpolationFrames = nextInputPosition - cycleIndex * scaledSampleRate;
                        outputBuffer[outputCount * channelCount + ch] =
                                (short) (((interpolationFrames - leftWeight) * right + left * leftWeight) / interpolationFrames);
                    }
                    cycleCount++;
                    outputCount++;
                }
                cycle++;
                cycleIndex = cycle;
                // After sampleRate input frames, exactly scaledSampleRate output frames must have
                // been produced. Resetting here keeps products small.
                if (cycle == sampleRate) {
                    cycleIndex = 0;
                    Assertions.checkState(count == scaledSampleRate);
                    cycleCount = 0;
                }
                frame++;
            }

            int readOffset = size - 1;
            // Keeps the last frame as the left side of the next interpolation.
            if (readOffset != 0) {
                // Keep the last frame for the next interpolation
                System.arraycopy(
                        pitchBuffer, readOffset * channelCount,
                        pitchBuffer, 0,
                        (size - readOffset) * channelCount);
                pitchCount -= readOffset;
            }
        }
    }

    /**
     * New capacity is old + old/2 + request, e.g. 1356 with 100 gives 2134. This always covers the
     * request because count never exceeds capacity.
     */
    public final void ensureOutputCapacity(final int frameCount) {
        if (outputCount + frameCount > outputCapacity) {
            outputCapacity += (outputCapacity / 2) + frameCount;
            outputBuffer = Arrays.copyOf(outputBuffer, outputCapacity * channelCount);
        }
    }

    public final void ensureInputCapacity(final int frameCount) {
        if (inputCount + frameCount > inputCapacity) {
            inputCapacity += (inputCapacity / 2) + frameCount;
            inputBuffer = Arrays.copyOf(inputBuffer, inputCapacity * channelCount);
        }
    }
}
