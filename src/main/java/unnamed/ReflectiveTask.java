/*
 * Base for tasks that look up a method by class and method name through the client, run it through
 * the subclass's invoke, and log how long that took. call delegates to runTask, so a task can be
 * submitted to an executor, and the result is always null.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveTask implements Callable {
    public final ReflectionClient client;
    public final String className;
    public final int eventCode;
    public final int eventType;
    public final String methodName;
    /**
     * Set by runTask just before invoke, so it is non-null whenever invoke runs from there.
     */
    public Method method;
    public final GeneratedMessageLite.Builder signalBuilder;

    public ReflectiveTask(ReflectionClient reflectionClient, String targetClassName, String targetMethodName, GeneratedMessageLite.Builder builder, int code, int type) {
        this.client = reflectionClient;
        this.className = targetClassName;
        this.methodName = targetMethodName;
        this.signalBuilder = builder;
        this.eventCode = code;
        this.eventType = type;
    }

    public abstract void invoke() throws IllegalAccessException, InvocationTargetException;

    public Void runTask() throws Exception {
        try {
            // Timing starts before the lookup, so the logged duration includes finding the method.
            long nanoTime = System.nanoTime();
            this.method = this.client.findMethod(this.className, this.methodName);
            if (this.method == null) {
                // When the method is not found, the task ends without calling invoke or logging.
                return null;
            }
            invoke();
            EventLogger logger = this.client.eventLogger;
            if (logger != null) {
                int code = this.eventCode;
                // Integer.MIN_VALUE as the event code turns logging off for this task. The
                // duration is logged in microseconds: 2,500,000 ns logs 2500.
                if (code != Integer.MIN_VALUE) {
                    logger.log(this.eventType, code, (System.nanoTime() - nanoTime) / 1000, null, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException unused) {
            // Reflection failures are ignored
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        return runTask();
    }
}
