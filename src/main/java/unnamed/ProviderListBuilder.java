/*
 * Holds the individual and collection provider lists for a set; build passes both lists to a new
 * ProviderSetFactory, with null as the third argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ProviderListBuilder<T> {
    public final List<Provider<Collection<T>>> collectionProviders;
    public final List<Provider<T>> individualProviders;

    public ProviderListBuilder(int individualCount, int collectionCount, BuilderAccess builderAccess) {
        // A zero count uses the shared immutable empty list, so nothing can be added to it; a
        // nonzero count only sets the ArrayList's starting capacity.
        this.individualProviders = individualCount == 0 ? Collections.emptyList() : new ArrayList<>(individualCount);
        this.collectionProviders = collectionCount == 0 ? Collections.emptyList() : new ArrayList<>(collectionCount);
    }

    public final ProviderSetFactory<T> build() {
        return new ProviderSetFactory<>(this.individualProviders, this.collectionProviders, null);
    }
}
