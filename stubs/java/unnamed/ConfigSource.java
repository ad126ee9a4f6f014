// Stand-in for a config value source as IntHolder reads it (value); other libraries' ConfigSource members may be added here.
package unnamed;

public class ConfigSource {
    public int value;
}
