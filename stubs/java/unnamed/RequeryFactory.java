// Stand-in for androidx ViewModelProvider.OnRequeryFactory (renamed): the base of keyed model factories.
package unnamed;

public class RequeryFactory {
}
