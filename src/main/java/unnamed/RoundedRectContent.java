/*
 * Builds and caches an Android Path for an animated rounded rectangle, driven by keyframe
 * animations for position, size and corner radius. The constructor registers each animation with
 * the layer and subscribes to its changes. Any change clears the cache and invalidates the
 * drawable, so the next getPath call rebuilds the outline. setContents attaches preceding
 * simultaneous trim paths; these are applied to each rebuilt path, and their changes also clear
 * the cache.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * This draws a {@link RoundedRectangle} shape.
 *
 * It does not support different x and y radii for now.
 */
public class RoundedRectContent implements BaseKeyframeAnimation.AnimationListener, PathContent, KeyPathElementContent {

  /**
   * Set to false whenever an animation or attached trim path changes; getPath rebuilds only while
   * this is false.
   */
  public boolean pathCached;
  public final Path path = new Path();
  public final RectF rect = new RectF();
  /**
   * Collects the trim paths found in setContents and applies them to each rebuilt path.
   */
  public PathGroup pathGroup = new PathGroup();
  public final String name;
  public final boolean hidden;
  public final LottieDrawable lottieDrawable;
  public final BaseKeyframeAnimation<?, PointF> position;
  public final BaseKeyframeAnimation<?, PointF> size;
  public final BaseKeyframeAnimation<?, Float> cornerRadius;

  public RoundedRectContent(LottieDrawable lottieDrawable, BaseLayer layer, RoundedRectangle roundedRect) {
    name = roundedRect.name;
    hidden = roundedRect.hidden;
    this.lottieDrawable = lottieDrawable;
    position = roundedRect.position.createAnimation();
    size = roundedRect.size.createAnimation();
    cornerRadius = roundedRect.cornerRadius.createAnimation();

    layer.addAnimation(position);
    layer.addAnimation(size);
    layer.addAnimation(cornerRadius);
    position.listeners.add(this);
    size.listeners.add(this);
    cornerRadius.listeners.add(this);
  }

  @Override
  public void onValueChanged() {
    // Clearing the flag before invalidating ensures the redraw rebuilds the path from the new
    // animation values.
    pathCached = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        // Only trim paths of type SIMULTANEOUSLY are attached and listened to; other types are
        // left alone here.
        if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          pathGroup.trimPaths.add(trimPath);
          trimPath.listeners.add(this);
        }
      }
    }
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (pathCached) {
      return path;
    }

    // The same Path object is reset and reused, so any previously returned reference changes on
    // rebuild.
    path.reset();

    // A hidden rectangle yields an empty path, which is cached like any other.
    if (hidden) {
      pathCached = true;
      return path;
    }

    PointF size = this.size.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;

    // A null cornerRadius means square corners; otherwise the animation is read as a
    // FloatKeyframeAnimation.
    float radius = cornerRadius == null ? 0f : ((FloatKeyframeAnimation) cornerRadius).getFloatValue();
    float maxRadius = Math.min(halfWidth, halfHeight);
    // Clamps the radius to half the shorter side. For size 100x40 and radius 30, halfWidth 50 and
    // halfHeight 20 give a radius of 20, so the short sides become full semicircles.
    if (radius > maxRadius) {
      radius = maxRadius;
    }

    PointF position = this.position.getValue();
    // Starts on the right edge just below the top-right corner and runs clockwise in screen
    // coordinates: right edge, bottom-right arc, bottom edge, bottom-left arc, left edge, top-left
    // arc, top edge, top-right arc.
    path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
    path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
    if (radius > 0) {
      // Each corner arc sits in a 2r by 2r box tucked into that corner; with forceMoveTo false,
      // arcTo joins the arc to the preceding line.
      rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
          position.x + halfWidth, position.y + halfHeight);
      path.arcTo(rect, 0, 90, false);
    }
    path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
    if (radius > 0) {
      rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
          position.x - halfWidth + 2 * radius, position.y + halfHeight);
      path.arcTo(rect, 90, 90, false);
    }
    path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
    if (radius > 0) {
      rect.set(position.x - halfWidth, position.y - halfHeight,
          position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 180, 90, false);
    }
    path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
    if (radius > 0) {
      rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
          position.x + halfWidth, position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 270, 90, false);
    }
    path.close();

    // Trim paths are applied after the outline is closed, so they act on the complete shape.
    pathGroup.applyTo(path);

    pathCached = true;
    return path;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    // A callback replaces the matching animation's value callback; any other property is ignored.
    if (property == LottieProperty.RECTANGLE_SIZE) {
      size.valueCallback = (LottieValueCallback<PointF>) callback;
    } else if (property == LottieProperty.POSITION) {
      position.valueCallback = (LottieValueCallback<PointF>) callback;
    } else if (property == LottieProperty.CORNER_RADIUS) {
      cornerRadius.valueCallback = (LottieValueCallback<Float>) callback;
    }
  }
}
