/*
 * Holds an int read once from the config source's value at construction.
 */
package unnamed;

public final class IntHolder {
    public int val;

    public IntHolder(ConfigSource configProvider, ConfigListener listener) {
        val = configProvider.value;
    }

}
