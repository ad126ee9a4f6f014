/*
 * Drives a SwipeRefreshLayout by handing it each frame's interpolated time through
 * setAnimationProgress. The Transformation is left untouched, so the visible effect depends
 * entirely on how the layout uses that progress.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeProgressAnimation extends Animation {

    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeProgressAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        swipeRefreshLayout.setAnimationProgress(interpolatedTime);
    }
}
