package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/**
 * Reflective call with view and activity that records two timing values and, when enabled, a
 * detail string.
 */
public final class ReflectiveCallTask extends ReflectiveTask {
    public final Activity activity;
    public final View view;

    public ReflectiveCallTask(ReflectionClient reflectionClient, String str, String str2, SignalMessage.Builder builder, int i, View view, Activity activity2) {
        super(reflectionClient, str, str2, builder, i, 62);
        this.view = view;
        this.activity = activity2;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // With no view the method is never called and no values are set.
        if (this.view != null) {
            boolean booleanValue = AdClientRegistry.instance.flags.read(AdFlags.collectViewDetails).booleanValue();
            // Static call; the result array holds two Longs, plus a String at index 2 when details
            // were requested.
            Object[] objArr = (Object[]) this.method.invoke(null, this.view, this.activity, booleanValue);
            // The builder is shared, so all writes are made under its lock.
            synchronized (this.timing) {
                GeneratedMessageLite.Builder builder = this.timing;
                long longValue = ((Long) objArr[0]).longValue();
                // A builder already built must be copied before mutating, so the built message
                // stays unchanged.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                SignalMessage.setFirstValue((SignalMessage) builder.instance, longValue);
                GeneratedMessageLite.Builder builder2 = this.timing;
                long longValue2 = ((Long) objArr[1]).longValue();
                if (builder2.isBuilt) {
                    builder2.copyOnWrite();
                    builder2.isBuilt = false;
                }
                SignalMessage.setSecondValue((SignalMessage) builder2.instance, longValue2);
                // Index 2 is read only when details were requested, since the array may be shorter
                // otherwise.
                if (booleanValue) {
                    GeneratedMessageLite.Builder builder3 = this.timing;
                    String str = (String) objArr[2];
                    if (builder3.isBuilt) {
                        builder3.copyOnWrite();
                        builder3.isBuilt = false;
                    }
                    SignalMessage.setDetailValue((SignalMessage) builder3.instance, str);
                }
            }
        }
    }
}
