/*
 * Reflective task that measures a view and stores the result as a nested ViewMetrics message in
 * the signal message builder. The resolved static method receives the view, the display metrics
 * and the extended flag. It returns a string that ViewMetricsResult parses into a position and
 * sizes. X, y and width are set whenever a view is present, and height only when the flag is on.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends ReflectiveTask {
    public final View view;

    public ViewMetricsTask(ReflectionClient client, String className, String methodName, SignalMessage.Builder builder, int eventCode, View view) {
        super(client, className, methodName, builder, eventCode, 57);
        this.view = view;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // Without a view, nothing is measured and the signal builder is left as it is.
        if (this.view != null) {
            // The flag is read once so that the reflective call and the height check see the same
            // value.
            Boolean extended = AdClientRegistry.instance.flags.read(AdFlags.extendedViewMetrics);
            DisplayMetrics displayMetrics = this.client.context.getResources().getDisplayMetrics();
            String metrics = (String) this.method.invoke(null, this.view, displayMetrics, extended);
            ViewMetricsResult result = new ViewMetricsResult(metrics);
            GeneratedMessageLite.Builder builder = SignalMessage.ViewMetrics.newBuilder();
            long x = result.x;
            // Each setter is preceded by copy-on-write so that a built builder is not changed in
            // place.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalMessage.ViewMetrics.setX((SignalMessage.ViewMetrics) builder.instance, x);
            long y = result.y;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalMessage.ViewMetrics.setY((SignalMessage.ViewMetrics) builder.instance, y);
            long width = result.width;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalMessage.ViewMetrics.setWidth((SignalMessage.ViewMetrics) builder.instance, width);
            if (extended) {
                long height = result.height;
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                SignalMessage.ViewMetrics.setHeight((SignalMessage.ViewMetrics) builder.instance, height);
            }
            // The nested message is built before it is attached to the signal message.
            SignalMessage.ViewMetrics viewMetrics = (SignalMessage.ViewMetrics) builder.build();
            // The same copy-on-write step guards the outer builder before the nested message is
            // attached.
            if (signalBuilder.isBuilt) {
                signalBuilder.copyOnWrite();
                signalBuilder.isBuilt = false;
            }
            SignalMessage.setViewMetrics((SignalMessage) signalBuilder.instance, viewMetrics);
        }
    }
}
