// Stand-in for javax.inject Provider as used by the ads SDK's dagger factories (also seen as SetProvider, ValueProvider, bc4).
package unnamed;

public interface ObjectProvider<T> {
    T get();
}
