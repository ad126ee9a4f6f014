// Stand-in for mp4parser's container box base: where a box's content lies in its data source.
package unnamed;

import java.io.IOException;

public abstract class BasicBox {
    public DataChannel dataSource;
    public long startPosition;
    public long endPosition;
    public BoxFactory boxParser;

    public abstract void parseWriteSize(DataChannel dataSource, long contentSize, BoxFactory boxParser) throws IOException;

    public abstract void accept(BoxVisitor visitor);
}
