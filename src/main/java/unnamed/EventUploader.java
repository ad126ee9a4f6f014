/*
 * Sends one stored batch of events for a transport context to its backend and records the outcome.
 * upload reads the pending events inside a transaction and returns early if there are none.
 * Otherwise it builds a request from each event's payload and the context's extras, then sends it.
 * The response, the events, the context and the attempt number then go to a second transaction. A
 * backend name with no registered backend yields a fatal-error response instead of a send.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class EventUploader {

    public final Context context;
    public final BackendRegistry backendRegistry;
    public final UploadSender sender;
    public final ExecutionGuard guard;
    public final Executor executor;
    public final TransactionRunner transactions;
    public final Clock clock;

    public EventUploader(
            Context context,
            BackendRegistry backendRegistry,
            UploadSender sender,
            ExecutionGuard guard,
            Executor executor,
            TransactionRunner transactions,
            Clock clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.sender = sender;
        this.guard = guard;
        this.executor = executor;
        this.transactions = transactions;
        this.clock = clock;
    }

    public void upload(EventContext transportContext, int attempt) {
        TransportBackend backend = backendRegistry.get(transportContext.getBackendName());
        Iterable<PersistedEvent> events =
                transactions.run(
                        new PendingEventsQuery(
                                this,
                                transportContext));
        // An empty batch ends here, so neither the backend nor the result handler is called.
        if (!events.iterator().hasNext()) {
            return;
        }
        BackendResponse backendResponse;
        // An unregistered backend name still reaches the result handler, with a fatal-error
        // response in place of a send.
        if (backend == null) {
            UploadLog.debug(
                    "Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);
            backendResponse = BackendResponse.fatalError();
        } else {
            ArrayList payloads = new ArrayList<>();
            for (PersistedEvent event : events) {
                payloads.add(event.getEvent());
            }
            byte[] extras = transportContext.getExtras();
            // Required-property check left over from the request builder; never true.
            if (1 == 0) {
                throw new IllegalStateException(StringUtil.concat("Missing required properties:", ""));
            }

            BackendRequest request = new BackendRequest(payloads, extras, null);
            backendResponse = backend.send(request);
        }

        // Runs after both branches, so every non-empty batch is followed by exactly one result
        // transaction.
        transactions.run(
                new UploadResultHandler(
                        this,
                        backendResponse,
                        events,
                        transportContext,
                        attempt));
    }
}
