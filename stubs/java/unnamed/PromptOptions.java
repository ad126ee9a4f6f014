// Stand-in for the tap-target prompt library's options (renamed): how a PromptView looks; colours are colour resource ids.
package unnamed;

import android.graphics.Typeface;
import android.view.View;

public class PromptOptions {
    public final View target;
    public final CharSequence title;
    public final CharSequence description;
    public int outerCircleColor;
    public float outerCircleAlpha = 0.96f;
    public int targetCircleColor;
    public float titleTextSize = 20;
    public int titleTextColor;
    public float descriptionTextSize = 18;
    public int descriptionTextColor;
    public Typeface titleTypeface;
    public Typeface descriptionTypeface;
    public boolean drawShadow;
    public boolean cancelable = true;
    public boolean tintTarget = true;
    public boolean transparentTarget;
    public int targetRadius = 44;

    public PromptOptions(View target, CharSequence title, CharSequence description) {
        this.target = target;
        this.title = title;
        this.description = description;
    }
}
