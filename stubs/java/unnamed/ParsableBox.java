// Stand-in for mp4parser Box: a box with a four-letter type that parses itself from a data source.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ParsableBox {
    String getType();

    void parse(DataChannel dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException;
}
