/*
 * Reads variable-length integers whose first byte's highest set bit gives the total length, from 1
 * to 8 bytes. readState records that the first byte and the length are already held in scratch, so
 * a call that ends early can be retried and reads only the remaining bytes.
 */
package unnamed;

import java.io.IOException;

public final class VarintReader {
    /**
     * Index i holds the marker bit for a value of i+1 bytes.
     */
    public static final long[] lengthMasks = {
            0b1000_0000,
            0b0100_0000,
            0b0010_0000,
            0b0001_0000,
            0b0000_1000,
            0b0000_0100,
            0b0000_0010,
            0b0000_0001
    };

    public final byte[] scratch = new byte[8];
    public int readState;
    public int varintLength;

    public final long readVarint(ByteInput input, boolean allowEndOfInput,
                           boolean removeMarker, int maxLength)
            throws IOException, InterruptedException {
        if (readState == 0) {
            if (!((DefaultByteInput) input).readFully(scratch, 0, 1, allowEndOfInput)) {
                // -1 is returned when the read of the first byte reports false.
                return -1;
            }

            // For example, a first byte of 0x40 matches mask index 1, which gives a length of 2.
            varintLength = findLengthMask(scratch[0] & 0xFF);

            // Only a first byte of zero has no marker bit.
            if (varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }

            readState = 1;
        }

        // A value longer than maxLength is not read further: the state resets, -2 is returned, and
        // its remaining bytes stay in the input.
        if (varintLength > maxLength) {
            readState = 0;
            return -2;
        }

        if (varintLength != 1) {
            ((DefaultByteInput) input).readFully(scratch, 1, varintLength - 1, false);
        }

        // The state is reset before parsing so the next call starts with a new first byte.
        readState = 0;
        return parseVarint(scratch, varintLength, removeMarker);
    }

    public static long parseVarint(byte[] scratch, int length, boolean removeMarker) {
        long value = scratch[0] & 0xFFL;
        if (removeMarker) {
            // Only the marker bit is cleared. For bytes 0x40 0x05, removeMarker gives 0x00 and
            // then 5; without it the result is 0x4005.
            value &= ~lengthMasks[length - 1];
        }
        for (int i = 1; i < length; i++) {
            // The remaining bytes are appended big-endian.
            value = (value << 8) | (scratch[i] & 0xFFL);
        }
        return value;
    }

    public static int findLengthMask(int value) {
        for (int i = 0; i < lengthMasks.length; i++) {
            if ((value & lengthMasks[i]) != 0) {
                return i + 1;
            }
        }
        return -1;
    }
}
