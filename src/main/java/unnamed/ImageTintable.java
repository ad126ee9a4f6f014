package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * This interface defines the backwards-compatible APIs needed to support image tinting
 */
public interface ImageTintable {

    /**
     * Applies a tint to the image view's drawable. Does not modify the current tint
     * mode, which is {@link android.graphics.PorterDuff.Mode#SRC_IN} by default.
     *
     * @param tint the tint to apply, may be null to clear tint
     *
     * @attr ref R.styleable#AppCompatImageView_tint
     *
     * @see #getSupportImageTintList()
     * @see android.graphics.drawable.Drawable#setTintList(ColorStateList)
     */
    void setSupportImageTintList(ColorStateList tint);

    /**
     * Return the tint applied to the image view's drawable, or null if no tint has been
     * applied. Does not indicate the current tint mode.
     *
     * @return the tint applied to the image view's drawable
     *
     * @attr ref R.styleable#AppCompatImageView_tint
     *
     * @see #setSupportImageTintList(ColorStateList)
     */
    ColorStateList getSupportImageTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportImageTintList(ColorStateList)} to the image view's
     * drawable.
     *
     * @param tintMode the blending mode used to apply the tint, may be
     *                 {@code null} to clear tint
     *
     * @attr ref R.styleable#AppCompatImageView_tintMode
     *
     * @see #getSupportImageTintMode()
     * @see android.graphics.drawable.Drawable#setTintMode(Mode)
     */
    void setSupportImageTintMode(PorterDuff.Mode tintMode);

    /**
     * Return the blending mode used to apply the tint to the image view's
     * drawable, or null if no tint has been applied. Does not indicate if
     * a tint is currently applied.
     *
     * @return the blending mode used to apply the tint to the image view's
     *         drawable
     *
     * @attr ref R.styleable#AppCompatImageView_tintMode
     *
     * @see #setSupportImageTintMode(Mode)
     */
    PorterDuff.Mode getSupportImageTintMode();
}
