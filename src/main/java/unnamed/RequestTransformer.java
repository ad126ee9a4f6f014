package unnamed;

/**
 * Turns a send request into a response and rewrites transport events.
 */
public interface RequestTransformer {
    BackendResponse create(BackendRequest request);

    TransportEvent transform(TransportEvent event);
}
