/*
 * Mutable holder for a single ModuleConfig, null until something assigns it.
 */
package unnamed;

public final class ConfigHolder {
   public ModuleConfig config;
}
