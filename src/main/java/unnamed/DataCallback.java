/*
 * Callback that receives a log entry once its data is ready.
 */
package unnamed;

public interface DataCallback {

    void onDataReady(LogEntry logData);
}
