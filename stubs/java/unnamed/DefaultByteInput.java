// Stand-in for ExoPlayer DefaultExtractorInput: reads whole byte runs from a stream.
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultByteInput implements ByteInput {
    public final InputStream stream;

    public DefaultByteInput(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Reads exactly length bytes. Returns false if the input ends before the first byte and that
     * is allowed; an end anywhere else throws EOFException.
     */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int done = 0;
        while (done < length) {
            int n = stream.read(target, offset + done, length - done);
            if (n == -1) {
                if (allowEndOfInput && done == 0) {
                    return false;
                }
                throw new EOFException();
            }
            done += n;
        }
        return true;
    }
}
