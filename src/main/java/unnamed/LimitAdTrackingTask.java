/*
 * Reflective task that records a limit-ad-tracking state in a signal message builder. It first
 * stores the failure state. It then calls the resolved static method with the client's context and
 * replaces that state with true or false.
 */
package unnamed;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class LimitAdTrackingTask extends ReflectiveTask {
    public LimitAdTrackingTask(ReflectionClient client, String className, String methodName, SignalMessage.Builder builder, int eventCode) {
        super(client, className, methodName, builder, eventCode, 49);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        SignalState failure = SignalState.ENUM_FAILURE;
        // A built builder is copied before each write so that an already built message is not
        // changed.
        if (signalBuilder.isBuilt) {
            signalBuilder.copyOnWrite();
            signalBuilder.isBuilt = false;
        }
        SignalMessage.setLimitAdTracking((SignalMessage) signalBuilder.instance, failure);
        try {
            boolean limited = (Boolean) this.method.invoke(null, this.client.context);
            GeneratedMessageLite.Builder builder = this.signalBuilder;
            SignalState state = limited ? SignalState.ENUM_TRUE : SignalState.ENUM_FALSE;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalMessage.setLimitAdTracking((SignalMessage) builder.instance, state);
        } catch (InvocationTargetException e) {
            // A missing setting leaves the failure state in place; any other cause is rethrown.
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }
}
