// Stand-in for dagger Factory, the same Provider as InstanceProvider seen untyped.
package unnamed;

public interface InstanceFactory extends InstanceProvider<Object> {
}
