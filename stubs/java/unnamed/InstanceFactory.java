// Stand-in for dagger Factory: a Provider seen untyped.
package unnamed;

public interface InstanceFactory extends Provider<Object> {
}
