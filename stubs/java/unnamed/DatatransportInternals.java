// Stand-in for Firebase datatransport internals: plain types with only the members the transport files use; nothing is sent.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

interface Provider<T> { T get(); } // javax.inject Provider, also the base of InstanceFactory
final class ClockContextFactory { ClockContextFactory(Context context, Clock wall, Clock monotonic) {} }
interface EventStore { Iterable<EventContext> loadActiveContexts(); }
final class ContextEventStore { ContextEventStore(Context context, EventStore store) {} }
final class DatabaseSchema {
    interface Migration { void migrate(SQLiteDatabase db); }
}
interface ExecutionGuard { interface Section { Object execute(); } }
final class EventContext { String getBackendName() { return ""; } byte[] getExtras() { return null; } }
final class WorkStarter {
    EventStore eventStore; Scheduler scheduler;
    interface Scheduler { void schedule(EventContext context, int attempt); }
}
interface BackendRegistry { TransportBackend get(String name); }
interface UploadSender {}
interface TransactionRunner { <T> T run(Object work); }
final class PendingEventsQuery { PendingEventsQuery(EventUploader uploader, EventContext context) {} }
/**
 * Returns a new empty event on each call, unlike datatransport, which returns the stored event.
 */
final class PersistedEvent { TransportEvent getEvent() { return new TransportEvent(); } }
final class TransportEvent {}
final class BackendRequest { BackendRequest(Iterable<?> events, byte[] extras, Object unused) {} }
/**
 * The response here has no status, unlike datatransport, whose fatalError carries a FATAL_ERROR
 * status.
 */
final class BackendResponse { static BackendResponse fatalError() { return new BackendResponse(); } }
final class UploadResultHandler { UploadResultHandler(EventUploader u, BackendResponse r, Iterable<PersistedEvent> events, EventContext c, int attempt) {} }
final class StringUtil { static String concat(String a, String b) { return a + b; } }
final class UploadLog { static void debug(String tag, String fmt, Object arg) { android.util.Log.d(tag, String.format(fmt, arg)); } }
