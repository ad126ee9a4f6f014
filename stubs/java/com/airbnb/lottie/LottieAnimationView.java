// Stand-in for Lottie's LottieAnimationView: shows a plain placeholder shape; setAnimation(name) opens the named asset, so a missing one fails.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(0x553F51B5);
        setImageDrawable(placeholder);
    }

    /** The composition is not parsed; opening it checks that the asset is there. */
    public void setAnimation(String assetName) {
        try {
            getContext().getAssets().open(assetName).close();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to open asset " + assetName, e);
        }
    }

    /** Nothing is animated here. */
    public void loop(boolean loop) {
    }

    public void playAnimation() {
    }
}
