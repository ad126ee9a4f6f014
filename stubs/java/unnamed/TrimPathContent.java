// Stand-in for Lottie's TrimPathContent (renamed): keeps the start..end fraction (shifted by offset) of the paths it trims.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content {
    public final String name;
    public final ShapeTrimPath.Type type;
    public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    public float start;
    public float end = 1f;
    public float offset;

    public TrimPathContent(String name, ShapeTrimPath.Type type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
