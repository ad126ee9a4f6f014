// Stand-in for an unattributed library's service configuration (ConfiguredServiceFactory).
package unnamed;

public interface Configuration {
}
