/*
 * Pairs one relay with the background executor as a one-element immutable set, either for load
 * events or for content events. The one-argument constructor leaves timer null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class RequestSetFactory {
    public final AdRepository repository;
    public final LoadTimer timer;

    public RequestSetFactory(AdRepository repository) {
        this.repository = repository;
        this.timer = null;
    }

    public RequestSetFactory(AdRepository repository, LoadTimer timer) {
        this.repository = repository;
        this.timer = timer;
    }

    public Set<ListenerEntry<LoadEventListener>> buildRequestSet(AdEventRelay selfListener) {
        return Collections.singleton(
                new ListenerEntry<>(selfListener, AdExecutors.background));
    }

    public Set<ListenerEntry<ContentEventListener>> buildResponseSet(AdEventRelay fullScreenContentCallback) {
        return Collections.singleton(
                new ListenerEntry<>(fullScreenContentCallback, AdExecutors.background));
    }
}
