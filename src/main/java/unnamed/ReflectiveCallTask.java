/*
 * Reflective task that calls the resolved static method with the view, the activity and a flag,
 * then copies the returned array into the shared signal builder. Nothing is called when the view
 * is null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/**
 * Reflective call with view and activity that records two Long values and, when enabled, a
 * detail string.
 */
public final class ReflectiveCallTask extends ReflectiveTask {
    public final Activity activity;
    public final View view;

    public ReflectiveCallTask(ReflectionClient reflectionClient, String className, String methodName, SignalMessage.Builder builder, int eventCode, View view, Activity hostActivity) {
        // Event type 62 is fixed for this task and is what the base class logs along with the
        // timing.
        super(reflectionClient, className, methodName, builder, eventCode, 62);
        this.view = view;
        this.activity = hostActivity;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        if (this.view != null) {
            // The same flag goes to the reflected method and decides below whether results[2] is
            // read, so the array is read only as far as the method was asked to fill it.
            boolean withDetails = AdClientRegistry.instance.flags.read(AdFlags.collectViewDetails);
            Object[] results = (Object[]) this.method.invoke(null, this.view, this.activity, withDetails);
            // Locking the builder keeps writes from tasks that share it from interleaving.
            synchronized (this.signalBuilder) {
                GeneratedMessageLite.Builder builder = this.signalBuilder;
                long firstValue = (Long) results[0];
                // A builder that was already built copies its message before any change, so the
                // built message stays unchanged; clearing isBuilt lets the later setters in this
                // block skip the copy.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                SignalMessage.setFirstValue((SignalMessage) builder.instance, firstValue);
                GeneratedMessageLite.Builder builder2 = this.signalBuilder;
                long secondValue = (Long) results[1];
                if (builder2.isBuilt) {
                    builder2.copyOnWrite();
                    builder2.isBuilt = false;
                }
                SignalMessage.setSecondValue((SignalMessage) builder2.instance, secondValue);
                // The detail string is stored only when the flag was on, matching the call above.
                if (withDetails) {
                    GeneratedMessageLite.Builder builder3 = this.signalBuilder;
                    String detailValue = (String) results[2];
                    if (builder3.isBuilt) {
                        builder3.copyOnWrite();
                        builder3.isBuilt = false;
                    }
                    SignalMessage.setDetailValue((SignalMessage) builder3.instance, detailValue);
                }
            }
        }
    }
}
