// Stand-in for the tap-target prompt library's options: how a PromptView looks; colours are colour resource ids.
package unnamed;

import android.graphics.Typeface;
import android.view.View;

public class PromptOptions {
    public final View target;
    public final CharSequence title;
    public final CharSequence description;
    public int outerCircleColor;
    public float outerCircleAlpha;
    public int targetCircleColor;
    public float titleTextSize;
    public int titleTextColor;
    public float descriptionTextSize;
    public int descriptionTextColor;
    public Typeface titleTypeface;
    public Typeface descriptionTypeface;
    public boolean drawShadow;
    public boolean cancelable;
    public boolean tintTarget;
    public boolean transparentTarget;
    public int targetRadius;

    public PromptOptions(View target, CharSequence title, CharSequence description) {
        this.target = target;
        this.title = title;
        this.description = description;
    }
}
