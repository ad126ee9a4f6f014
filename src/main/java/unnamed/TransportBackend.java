/*
 * Contract for sending backend requests and decorating transport events.
 */
package unnamed;

public interface TransportBackend {
    BackendResponse send(BackendRequest request);

    TransportEvent decorate(TransportEvent event);
}
