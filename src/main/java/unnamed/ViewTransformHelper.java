/*
 * Helpers for view geometry. One reads a view's transition alpha relative to an alpha saved in a
 * tag, and one sets a view's four edges directly. Two more build, by recursing up to the top
 * parent, either the view-to-root matrix or its inverse.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

public class ViewTransformHelper {

  public void captureValues(View view) {
    throw null;
  }

  public void clearNonTransitionAlpha(View view) {
    throw null;
  }

  public float getTransitionAlpha(View view) {
    // The tag holds a saved non-transition alpha. Dividing isolates the transition part: alpha 0.5
    // with a saved 0.5 gives 1.0. Without a tag, the raw alpha is returned.
    Float saved = (Float) view.getTag(R.id.save_non_transition_alpha);
    if (saved != null) {
      return view.getAlpha() / saved;
    } else {
      return view.getAlpha();
    }
  }

  /**
   * Sets the edges without a layout pass, so a later layout can override them.
   */
  public void setFrame(View view, int left, int top, int right, int bottom) {
    view.setLeft(left);
    view.setTop(top);
    view.setRight(right);
    view.setBottom(bottom);
  }

  public void setTransitionAlpha(View view, float alpha) {
    throw null;
  }

  /**
   * Recursing first applies the root's terms first, then subtracts the parent's scroll, offsets by
   * the view's position and adds its own transform. The result maps view coordinates to root
   * coordinates, and it accumulates onto whatever matrix is passed in.
   */
  public void computeMatrixFromRoot(View view, Matrix matrix) {
    ViewParent parent = view.getParent();
    if (parent instanceof View) {
      View parentView = (View) parent;
      computeMatrixFromRoot(parentView, matrix);
      matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
    }
    matrix.preTranslate(view.getLeft(), view.getTop());
    Matrix viewMatrix = view.getMatrix();
    if (!viewMatrix.isIdentity()) {
      matrix.preConcat(viewMatrix);
    }
  }

  /**
   * Mirrors computeMatrixFromRoot with post operations and negated offsets, mapping root
   * coordinates into the view. A view matrix that cannot be inverted is silently left out.
   */
  public void computeInverseMatrix(View view, Matrix inverseMatrix) {
    ViewParent parent = view.getParent();
    if (parent instanceof View) {
      View parentView = (View) parent;
      computeInverseMatrix(parentView, inverseMatrix);
      inverseMatrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
    }
    inverseMatrix.postTranslate(-view.getLeft(), -view.getTop());
    Matrix viewMatrix = view.getMatrix();
    if (!viewMatrix.isIdentity()) {
      Matrix inverse = new Matrix();
      if (viewMatrix.invert(inverse)) {
        inverseMatrix.postConcat(inverse);
      }
    }
  }
}
