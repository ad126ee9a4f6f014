package unnamed;

/**
 * Turns a send request into a response and rewrites transport events.
 */
public interface RequestTransformer {
    SendResponse create(SendRequest request);

    TransportEvent transform(TransportEvent event);
}
