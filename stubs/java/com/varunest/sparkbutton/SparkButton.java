// Stand-in for SparkButton: a star icon that a tap toggles between checked and unchecked, reporting each toggle to its SparkEventListener.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SparkButton extends FrameLayout implements View.OnClickListener {
    private final ImageView mImageView;
    private SparkEventListener mListener;
    private boolean mChecked;

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
        setChecked(false);
    }

    public void setEventListener(SparkEventListener listener) {
        mListener = listener;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        mImageView.setImageResource(checked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    @Override
    public void onClick(View v) {
        setChecked(!mChecked);
        if (mListener != null) {
            // The three callbacks fire back to back with no animation between them, unlike
            // SparkButton, which animates the icon.
            mListener.onEventAnimationStart(mImageView, mChecked);
            mListener.onEvent(mImageView, mChecked);
            mListener.onEventAnimationEnd(mImageView, mChecked);
        }
    }
}
