// Stand-in for androidx LinearLayoutManager: places the RecyclerView's children one after another, vertically or horizontally.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    final int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /** Every caller lays out forwards (reverseLayout false). */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
    }

    /** Items per row (vertical) or column (horizontal); one here. */
    int getSpanCount() {
        return 1;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    int[] measureChildren(int widthSpec, int heightSpec) {
        boolean vertical = mOrientation == VERTICAL;
        int span = getSpanCount();
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSize = MeasureSpec.getSize(crossSpec) - crossPadding;
        int crossMode = MeasureSpec.getMode(crossSpec);
        int cell = span > 1 ? crossSize / span : crossSize;
        int main = 0;
        int maxCross = 0;
        int count = getChildCount();
        for (int start = 0; start < count; start += span) {
            int lineMain = 0;
            int lineCross = 0;
            for (int i = start; i < Math.min(count, start + span); i++) {
                View child = getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
                int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
                int childCross = getChildMeasureSpec(cell + crossPadding, span > 1 ? MeasureSpec.EXACTLY : crossMode,
                        crossPadding + crossMargins, vertical ? lp.width : lp.height, false);
                int childMain = getChildMeasureSpec(MeasureSpec.getSize(mainSpec), MeasureSpec.getMode(mainSpec),
                        mainPadding + mainMargins, vertical ? lp.height : lp.width, true);
                child.measure(vertical ? childCross : childMain, vertical ? childMain : childCross);
                int measuredMain = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
                int measuredCross = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
                lineMain = Math.max(lineMain, measuredMain + mainMargins);
                lineCross += span > 1 ? cell : measuredCross + crossMargins;
            }
            main += lineMain;
            maxCross = Math.max(maxCross, lineCross);
        }
        int contentMain = main + mainPadding;
        int contentCross = maxCross + crossPadding;
        mContentWidth = vertical ? contentCross : contentMain;
        mContentHeight = vertical ? contentMain : contentCross;
        return new int[]{mContentWidth, mContentHeight};
    }

    @Override
    void layoutChildren() {
        boolean vertical = mOrientation == VERTICAL;
        int span = getSpanCount();
        int crossSize = (vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom());
        int cell = span > 1 ? crossSize / span : crossSize;
        int count = getChildCount();
        int main = 0;
        for (int start = 0; start < count; start += span) {
            int cross = 0;
            int lineMain = 0;
            for (int i = start; i < Math.min(count, start + span); i++) {
                View child = getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int crossPos = span > 1 ? (i - start) * cell : cross;
                int left, top;
                if (vertical) {
                    left = getPaddingLeft() + crossPos + lp.leftMargin;
                    top = getPaddingTop() + main + lp.topMargin;
                } else {
                    left = getPaddingLeft() + main + lp.leftMargin;
                    top = getPaddingTop() + crossPos + lp.topMargin;
                }
                child.layout(left, top, left + width, top + height);
                cross += vertical ? width + lp.leftMargin + lp.rightMargin : height + lp.topMargin + lp.bottomMargin;
                lineMain = Math.max(lineMain, vertical ? height + lp.topMargin + lp.bottomMargin : width + lp.leftMargin + lp.rightMargin);
            }
            main += lineMain;
        }
    }
}
