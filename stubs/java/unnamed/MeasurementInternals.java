// Stand-in for Firebase Analytics (gms-measurement) internals: plain types with only the members the measurement files use; nothing is measured or uploaded.
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

interface ValueSupplier { Object get(); }
final class ConfigFlag<T> { final T value; ConfigFlag(T value) { this.value = value; } }
final class ConfigKeys { static final ConfigFlag<Long> REFERRER_REFRESH_INTERVAL = new ConfigFlag<>(0L); }
final class LongFlags {
    final long value; LongFlags(long value) { this.value = value; }
    LongFlags get() { return this; }
    Object getValue() { return value; } Object getCount() { return value; } Object getFlagValue() { return value; }
    Object getTime() { return value; } Object read() { return value; } Object currentValue() { return value; }
    LongFlags getFlags() { return this; }
}
final class CountFlags { static final CountFlags instance = new CountFlags(); final LongFlags supplier = new LongFlags(0); }
final class UploadConfigHolder { static final LongFlags INSTANCE = new LongFlags(0); }
final class SessionConfigHolder { static final SessionConfigHolder INSTANCE = new SessionConfigHolder(); final LongFlags supplier = new LongFlags(0); }
final class ServiceConfigHolder { static final ServiceConfigHolder INSTANCE = new ServiceConfigHolder(); final LongFlags supplier = new LongFlags(0); }
final class ValueFlags { static final LongFlags instance = new LongFlags(0); }
final class TimeFlags { static final LongFlags instance = new LongFlags(0); }
final class LongFlagReader { static final LongFlags instance = new LongFlags(0); }
final class SecondaryFlagReader { static final SecondaryFlagReader instance = new SecondaryFlagReader(); final LongFlags delegate = new LongFlags(0); }
final class MeasurementCore {
    final Clock clock = new Clock();
    final Config config = new Config();
    private final PersistedState state = new PersistedState();
    Scheduler getScheduler() { return new Scheduler(); }
    /**
     * Always reports measurement as disabled, whatever the app's settings, where the real service
     * decides from its configuration.
     */
    boolean isDisabled() { return true; }
    PersistedState getPersistedState() { return state; }
    /**
     * The thread check passes on any thread, and post and requestUpdate drop their work instead of
     * running it on the measurement worker thread as the real scheduler does.
     */
    static final class Scheduler { void checkOnWorkerThread() {} void requestUpdate(AtomicReference<?> ref) {} void post(Runnable r) {} }
    /**
     * Returns the flag's built-in default for every app, with no per-app or server-sent override.
     */
    static final class Config { long getLong(String appId, ConfigFlag<Long> flag) { return flag.value; } }
    static final class PersistedState { final Value<String> referrerUrl = new Value<>(""); final Value<Long> referrerTimestamp = new Value<>(0L); }
    static final class Value<T> { T v; Value(T v) { this.v = v; } T get() { return v; } void set(T v) { this.v = v; } }
}
final class EngineHolder { ServiceEngine engine; }
final class ServiceEngine {
    final Store store = new Store();
    void checkThread() {} void ensureInitialized() {} void processRequest(AppRequest r) {}
    static final class Store { Session session() { return new Session(); } }
    static final class Session { void reset() {} }
}
final class AppRequest { String packageName; }
final class SessionTracker { ServiceHandle service; void update(long id, boolean force) {} static final class ServiceHandle { MeasurementCore.Scheduler scheduler() { return new MeasurementCore.Scheduler(); } } }
final class ServiceHost { RequestProcessor processor; }
/**
 * findApp finds no app for any id and returns null.
 */
final class RequestProcessor { void checkWorkerThread() {} AppRecord findApp(String appId) { return null; } void applyWithoutValue(PendingRequest r, AppRecord a) {} void applyWithValue(PendingRequest r, AppRecord a) {} }
final class AppRecord {}
final class PendingRequest { String appId; Payload payload; static final class Payload { Object value() { return null; } } }
interface UploadCallback {}
final class UploadResult implements Runnable {
    UploadResult(String appId, UploadCallback cb, int code, Throwable error, byte[] body, java.util.Map<?, ?> headers) {}
    public void run() {}
}
final class Uploader {
    Services services = new Services(); Runtime runtime = new Runtime();
    void ensureInitialized() {}
    HttpURLConnection openConnection(URL url) throws java.io.IOException { return (HttpURLConnection) url.openConnection(); }
    static final class Services { Compressor compressor() { return new Compressor(); } }
    static final class Compressor {
        byte[] compress(byte[] data) throws java.io.IOException {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gz = new java.util.zip.GZIPOutputStream(out)) { gz.write(data); }
            return out.toByteArray();
        }
    }
    static final class Runtime { Logger logger() { return new Logger(); } MeasurementCore.Scheduler scheduler() { return new MeasurementCore.Scheduler(); } }
    static final class Logger {
        final LogWrapper detailLog = new LogWrapper(new EventLogger(), android.util.Log.VERBOSE, true, false);
        final ErrorLog errorLog = new ErrorLog();
    }
    static final class ErrorLog { void logWithPair(String msg, Object a, Object b) { android.util.Log.e("Measurement", msg + " " + a, (Throwable) (b instanceof Throwable ? b : null)); } }
}
final class PropertyManager { Host host; static final class Host { DataStore getStorage() { return new DataStore(); } } }
/**
 * runTask runs the task at once on the calling thread rather than on a worker.
 */
final class DataStore { void ensureOnWorker() {} void ensureInitialized() {} RequestConfig buildConfig(boolean b) { return new RequestConfig(); } void runTask(Runnable r) { r.run(); } }
final class RequestConfig {}
final class UserPropertyQuery implements Runnable {
    UserPropertyQuery(DataStore s, AtomicReference ref, String name, String origin, RequestConfig config, boolean force) {}
    public void run() {}
}
