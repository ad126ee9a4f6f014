// Stand-in for ExoPlayer DataSource: opens a data spec and reads its bytes.
package unnamed;

import java.io.IOException;

public interface DataSourceContext {
    /** Returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpecHolder dataSpec) throws IOException;

    /** Returns the number of bytes read, or -1 at the end of the data. */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    void close() throws IOException;
}
