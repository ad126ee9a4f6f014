// Stand-in for androidx ViewModelProvider.Factory (renamed): makes models.
package unnamed;

public interface ModelFactory {
}
