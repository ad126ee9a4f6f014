// Stand-in for mp4parser's container box base: where a box's content lies in its data source.
package unnamed;

import java.io.IOException;

public abstract class BasicBox {
    public DataChannel dataSource;
    public long startPosition;
    public long endPosition;
    public BoxParser boxParser;

    public abstract void initContainer(DataChannel dataSource, long contentSize, BoxParser boxParser) throws IOException;

    public abstract void accept(BoxVisitor visitor);
}
