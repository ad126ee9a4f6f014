/*
 * Interpolator over a table of evenly spaced values. Inputs at or beyond 0 and 1 return exactly 0
 * and 1; other inputs pick a segment and pass its two values and the local fraction to
 * CommonUtils.lerp.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public PiecewiseInterpolator(float[] table) {
        this.values = table;
        // Width of one segment in input units; a table of 5 values gives 0.25. The table needs at
        // least two values.
        this.step = 1.0f / ((float) (table.length - 1));
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // The clamp keeps index+1 in bounds; e.g. 5 values, input=0.6 gives segment 2 with local
        // fraction 0.4.
        int min = Math.min((int) (input * ((float) (this.values.length - 1))), this.values.length - 2);
        float stepSize = this.step;
        float[] table = this.values;
        // The local fraction is the offset from the segment start divided by the segment width,
        // running from 0 to 1 inside the segment.
        return CommonUtils.lerp(table[min + 1], table[min], (input - (((float) min) * stepSize)) / stepSize, table[min]);
    }
}
