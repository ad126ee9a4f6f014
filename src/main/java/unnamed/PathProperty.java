/*
 * Turns a PointF property into a Float property, so an animated fraction from 0 to 1 moves the
 * target along a Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

public class PathProperty<T> extends Property<T, Float> {
    public final PathMeasure measure;
    public final float pathLength;
    public final float[] position;
    public final PointF point;
    public final Property<T, PointF> property;
    public float fraction;

    public PathProperty(Property<T, PointF> property, Path path) {
        super(Float.class, property.getName());
        this.position = new float[2];
        this.point = new PointF();
        this.property = property;
        this.measure = new PathMeasure(path, false);
        // The path length is computed once here and reused by every set call.
        this.pathLength = measure.getLength();
    }

    @Override
    public Float get(T object) {
        // Returns the last fraction set, not a value read from the object; before any set it is 0.
        return this.fraction;
    }

    @Override
    public void set(T object, Float value) {
        this.fraction = value;
        // The fraction scales the whole length: on a 200-unit path, 0.25 gives the point 50 units
        // along it. No tangent is requested.
        measure.getPosTan(fraction * pathLength, position, null);
        point.x = position[0];
        point.y = position[1];
        // The same PointF instance is reused and passed on every call.
        property.set(object, point);
    }
}
