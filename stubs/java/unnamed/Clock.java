// Stand-in for a library clock as ConfiguredServiceFactory names it (a type only); other libraries' Clock members may be added here.
package unnamed;

public interface Clock {
}
