// Stand-in for CircularProgressBar: draws a grey ring with an arc for progress out of progressMax.
package com.mikhaellopez.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;
    private float mProgressMax = 100f;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and both colours are fixed here, whereas the library reads them from XML
        // attributes.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(stroke);
        mBackgroundPaint.setColor(0xFFBDBDBD);
        mForegroundPaint.setStyle(Paint.Style.STROKE);
        mForegroundPaint.setStrokeWidth(stroke);
        mForegroundPaint.setColor(0xFF1E88E5);
    }

    public void setProgress(float progress) {
        mProgress = Math.min(progress, mProgressMax);
        invalidate();
    }

    public void setProgressMax(float progressMax) {
        mProgressMax = progressMax;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mBackgroundPaint.getStrokeWidth() / 2;
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(mRect, mBackgroundPaint);
        float sweep = 360f * mProgress / mProgressMax;
        canvas.drawArc(mRect, -90f, sweep, false, mForegroundPaint);
    }
}
