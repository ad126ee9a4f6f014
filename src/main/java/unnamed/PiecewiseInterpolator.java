package unnamed;

import android.view.animation.Interpolator;

/**
 * Linear interpolation over evenly spaced samples; needs at least two values, or step becomes
 * infinite.
 */
public abstract class PiecewiseInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public PiecewiseInterpolator(float[] fArr) {
        this.values = fArr;
        this.step = 1.0f / ((float) (fArr.length - 1));
    }

    @Override // android.view.animation.Interpolator
    public float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        // The clamp keeps index+1 in bounds; e.g. 5 values, f=0.6 gives segment 2 with local
        // fraction 0.4.
        int min = Math.min((int) (f * ((float) (this.values.length - 1))), this.values.length - 2);
        float f2 = this.step;
        float[] fArr = this.values;
        return CommonUtils.lerp(fArr[min + 1], fArr[min], (f - (((float) min) * f2)) / f2, fArr[min]);
    }
}
