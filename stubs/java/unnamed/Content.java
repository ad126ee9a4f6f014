// Stand-in for Lottie's Content (renamed): a named piece of a shape layer that learns its neighbours.
package unnamed;

import java.util.List;

public interface Content {
    String getName();

    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
