// Stand-in for the tap-target prompt library's view target: prompt options aimed at one view.
package unnamed;

import android.view.View;

public class PromptTarget extends PromptOptions {
    public PromptTarget(View view, CharSequence title, CharSequence description) {
        super(view, title, description);
    }
}
