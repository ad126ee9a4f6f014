// Stand-in for androidx ViewModel (renamed): the base of what a model factory makes.
package unnamed;

public abstract class Model {
}
