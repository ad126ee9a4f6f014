/*
 * Maps the general start, end and size queries of OrientationHelper onto the horizontal axis of a
 * RecyclerView.LayoutManager, so layout code can measure children without knowing the axis.
 * Decorated start and end extend the decorated bounds by the child's left and right margins, and
 * the "InOther" methods answer for the vertical axis. The two transformed methods write into the
 * shared tmpRect, so each result must be read before the next such call.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalOrientationHelper extends OrientationHelper {
    @Override
    public final int getDecoratedEnd(final View view) {
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        // For example, a decorated right edge of 500 and a right margin of 8 give 508.
        return layoutManager.getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public final int getDecoratedMeasurement(final View view) {
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        // The size includes both horizontal margins, so a decorated width of 200 with margins of 8
        // and 8 gives 216.
        return layoutManager.getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    @Override
    public final int getDecoratedMeasurementInOther(final View view) {
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override
    public final int getDecoratedStart(final View view) {
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        // For example, a decorated left edge of 100 and a left margin of 8 give 92.
        return layoutManager.getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public final int getEnd() {
        // This is the raw width with padding included; getEndAfterPadding subtracts it.
        return this.layoutManager.getWidth();
    }

    @Override
    public final int getEndAfterPadding() {
        // The width minus the right padding, e.g. 1080 with padding 16 gives 1064.
        return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
    }

    @Override
    public final int getEndPadding() {
        return this.layoutManager.getPaddingRight();
    }

    @Override
    public final int getMode() {
        return this.layoutManager.getWidthMode();
    }

    @Override
    public final int getModeInOther() {
        return this.layoutManager.getHeightMode();
    }

    @Override
    public final int getStartAfterPadding() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public final int getTotalSpace() {
        // The width minus both paddings, e.g. 1080 minus 16 and 16 gives 1048.
        return this.layoutManager.getWidth() - this.layoutManager.getPaddingLeft() - this.layoutManager.getPaddingRight();
    }

    @Override
    public final int getTransformedEndWithDecoration(final View view) {
        // The bounding box includes decorations and any view transform, and tmpRect is overwritten
        // by the next transformed call.
        this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.right;
    }

    @Override
    public final int getTransformedStartWithDecoration(final View view) {
        this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.left;
    }

    @Override
    public final void offsetChildren(final int n) {
        // A positive n moves every child to the right by n pixels.
        this.layoutManager.offsetChildrenHorizontal(n);
    }

    public HorizontalOrientationHelper(final RecyclerView.LayoutManager m) {
        super(m, null);
    }
}
