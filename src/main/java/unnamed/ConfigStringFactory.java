/*
 * Supplies the config string held by the module's config, through get() or the static
 * provideString; both throw NullPointerException when that string is null.
 */
package unnamed;

import java.util.Objects;

public final class ConfigStringFactory implements InstanceFactory {
    public final ConfigModule module;

    public ConfigStringFactory(ConfigModule module) {
        this.module = module;
    }

    public static String provideString(ConfigModule module) {
        String str = module.config.configString;
        Objects.requireNonNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    @Override
    public Object get() {
        return provideString(module);
    }
}
