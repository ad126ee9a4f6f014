// Stand-in for the tap-target prompt library's view: an overlay that circles the target view with a title and description; tapping the target or (if cancelable) outside ends it.
package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptView extends FrameLayout {
    public interface Listener {
        void onTargetClick(PromptView view);

        void onTargetDismissed(PromptView view, boolean userInitiated);
    }

    public final PromptOptions options;
    public final Listener listener;
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTargetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] mLocation = new int[2];
    private final int[] mSelfLocation = new int[2];
    private float mCenterX, mCenterY, mTargetRadius;

    public PromptView(Activity activity, ViewGroup parent, ViewGroup boundingParent, PromptOptions options,
                      Listener listener) {
        super(activity);
        this.options = options;
        this.listener = listener;
        // drawShadow and tintTarget are never read, and the circles appear at once at full size,
        // while the tap-target library draws a shadow, tints the target and animates the prompt
        // in.
        setWillNotDraw(false);
        mOuterPaint.setColor(activity.getColor(options.outerCircleColor));
        mOuterPaint.setAlpha((int) (255 * options.outerCircleAlpha));
        mTargetPaint.setColor(activity.getColor(options.targetCircleColor));
        if (options.transparentTarget) {
            mTargetPaint.setAlpha(0x40);
        }
        float density = getResources().getDisplayMetrics().density;
        mTargetRadius = options.targetRadius * density;
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * density);
        texts.setPadding(padding, padding, padding, padding);
        texts.addView(text(options.title, options.titleTextSize, options.titleTextColor, options));
        texts.addView(text(options.description, options.descriptionTextSize, options.descriptionTextColor, options));
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView text(CharSequence value, float size, int colorRes, PromptOptions options) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(getContext().getColor(colorRes));
        view.setTypeface(value == options.title ? options.titleTypeface : options.descriptionTypeface);
        return view;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        options.target.getLocationInWindow(mLocation);
        getLocationInWindow(mSelfLocation);
        mCenterX = mLocation[0] - mSelfLocation[0] + options.target.getWidth() / 2f;
        mCenterY = mLocation[1] - mSelfLocation[1] + options.target.getHeight() / 2f;
        View texts = getChildAt(0);
        int textTop = (int) (mCenterY + mTargetRadius);
        if (textTop + texts.getHeight() > getHeight()) {
            textTop = (int) Math.max(0, mCenterY - mTargetRadius - texts.getHeight());
        }
        texts.offsetTopAndBottom(textTop - texts.getTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float outer = Math.max(mTargetRadius * 2, getChildAt(0).getHeight() + mTargetRadius);
        canvas.drawCircle(mCenterX, mCenterY, outer, mOuterPaint);
        canvas.drawCircle(mCenterX, mCenterY, mTargetRadius, mTargetPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        float dx = event.getX() - mCenterX;
        float dy = event.getY() - mCenterY;
        if (dx * dx + dy * dy <= mTargetRadius * mTargetRadius) {
            listener.onTargetClick(this);
        } else if (options.cancelable) {
            dismiss(false);
        }
        return true;
    }

    /** Removes the overlay and reports the end. */
    public void dismiss(boolean clicked) {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        listener.onTargetDismissed(this, clicked);
    }
}
