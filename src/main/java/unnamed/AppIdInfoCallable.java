/*
 * Collects app identity values from an analytics helper into one AppIdInfo when run as a Callable.
 * If analytics is disabled for the context, it returns an AppIdInfo with every field null.
 * Otherwise each missing string becomes an empty string. The app id origin is cached on the helper
 * and filled under its lock. A timeout value is attached only when the instance id reads TIME_OUT.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AppIdInfoCallable implements Callable {
    public final AsyncProvider owner;

    @Override
    public final Object call() {
        AsyncProvider asyncProvider = this.owner;
        if (!asyncProvider.analytics.isEnabled(asyncProvider.context)) {
            return new AppIdInfo(null, null, null, null, null);
        }
        String gmpAppId = asyncProvider.analytics.getGmpAppId(asyncProvider.context);
        if (gmpAppId == null) {
            gmpAppId = "";
        }
        String appInstanceId = asyncProvider.analytics.getAppInstanceId(asyncProvider.context);
        if (appInstanceId == null) {
            appInstanceId = "";
        }
        String instanceIdOrigin = asyncProvider.analytics.getAppInstanceIdOrigin(asyncProvider.context);
        if (instanceIdOrigin == null) {
            instanceIdOrigin = "";
        }
        AnalyticsHelper analytics = asyncProvider.analytics;
        Context context = asyncProvider.context;
        String appIdOrigin;
        if (!analytics.isEnabled(context)) {
            appIdOrigin = null;
        } else {
            synchronized (analytics.lock) {
                appIdOrigin = analytics.appIdOrigin;
                // The cached origin is filled only while it is null, under the helper's lock.
                // Without the measurement API, the fixed fallback value is stored.
                if (appIdOrigin == null) {
                    if (AnalyticsHelper.hasMeasurementApi(context)) {
                        analytics.appIdOrigin = analytics.invokeMeasurement("getAppIdOrigin", analytics.appIdOrigin, MeasurementCalls::getAppIdOrigin);
                    } else {
                        analytics.appIdOrigin = "fa";
                    }
                    appIdOrigin = analytics.appIdOrigin;
                }
            }
        }
        if (appIdOrigin == null) {
            appIdOrigin = "";
        }
        Long timeoutValue = null;
        // Example: an instance id of TIME_OUT reads the timeout flag into the result, while any
        // other id leaves the timeout null.
        if ("TIME_OUT".equals(appInstanceId)) {
            timeoutValue = AdClientRegistry.instance.flags.read(AdFlags.appIdTimeout);
        }
        return new AppIdInfo(gmpAppId, appInstanceId, instanceIdOrigin, appIdOrigin, timeoutValue);
    }

    public AppIdInfoCallable(AsyncProvider asyncProvider) {
        this.owner = asyncProvider;
    }
}
