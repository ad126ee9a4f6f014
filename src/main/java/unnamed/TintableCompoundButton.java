/*
 * Lets a compound button take a button tint color list and a tint mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableCompoundButton {

    void setSupportButtonTintList(final ColorStateList tint);

    void setSupportButtonTintMode(final PorterDuff.Mode tintMode);

}
