// Stand-in for an unattributed library's application component (ConfiguredServiceFactory).
package unnamed;

public interface AppComponent {
}
