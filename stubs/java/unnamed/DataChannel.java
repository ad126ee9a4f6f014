// Stand-in for mp4parser DataSource: a seekable source of box bytes.
package unnamed;

import java.io.IOException;

public interface DataChannel {
    long position() throws IOException;

    void seek(long position) throws IOException;
}
