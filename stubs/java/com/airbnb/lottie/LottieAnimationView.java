// Stand-in for Lottie's LottieAnimationView: shows a plain placeholder shape; setAnimation(name) opens the named asset, so a missing one fails.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class LottieAnimationView extends ImageView {
    private String mAnimationName;
    private boolean mLoop;
    private boolean mAnimating;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(0x553F51B5);
        setImageDrawable(placeholder);
    }

    public void setAnimation(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            byte[] buffer = new byte[4096];
            while (in.read(buffer) != -1) {
                // The composition is not parsed; reading checks that the asset is there.
            }
        } catch (IOException e) {
            throw new IllegalStateException("Unable to open asset " + assetName, e);
        }
        mAnimationName = assetName;
    }

    public void loop(boolean loop) {
        mLoop = loop;
    }

    public void playAnimation() {
        mAnimating = true;
    }
}
