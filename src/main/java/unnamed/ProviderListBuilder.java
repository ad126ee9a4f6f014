package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Counts of zero give shared immutable empty lists, so adding providers then fails; nonzero counts
 * only presize the lists.
 */
public final class ProviderListBuilder<T> {
    public final List<Provider<Collection<T>>> collectionProviders;
    public final List<Provider<T>> individualProviders;

    public ProviderListBuilder(int i, int i2, BuilderAccess builderAccess) {
        this.individualProviders = i == 0 ? Collections.emptyList() : new ArrayList<>(i);
        this.collectionProviders = i2 == 0 ? Collections.emptyList() : new ArrayList<>(i2);
    }

    public final ProviderSetFactory<T> build() {
        // The lists are handed over as they are, not copied.
        return new ProviderSetFactory<>(this.individualProviders, this.collectionProviders, null);
    }
}
