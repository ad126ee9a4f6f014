/*
 * Represents a box of type "moov" whose content is skipped rather than read as child boxes.
 * Parsing records whether 16 header bytes remained, then stores the data source, the start and end
 * positions and the parser.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MovieBox extends BasicBox implements ParsableBox {

    public String type = "moov";

    public boolean largeBox;


    @Override
    public final String getType() {
        return type;
    }


    public MovieBox() {
    }


    @Override
    public final void parse(DataChannel dataSource, ByteBuffer headerBuffer, long contentSize, BoxParser boxParser) throws IOException {
        dataSource.position();
        // largeBox is true only when exactly 16 bytes remain in headerBuffer.
        largeBox = headerBuffer.remaining() == 16;
        initContainer(dataSource, contentSize, boxParser);
    }

    @Override
    public final void initContainer(DataChannel dataSource, long contentSize, BoxParser boxParser) throws IOException {
        this.dataSource = dataSource;
        startPosition = dataSource.position();
        // Seeking past the content leaves the source at the next box, so endPosition equals
        // startPosition plus contentSize.
        dataSource.seek(dataSource.position() + contentSize);
        endPosition = dataSource.position();
        this.boxParser = boxParser;
    }

    @Override
    public final void accept(BoxVisitor visitor) {

    }
}
