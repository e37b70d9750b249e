/*
 * A singleton ValueSupplier whose c() returns the current ConfigFlags supplier value, cast to int
 * and boxed.
 */
package app.account;

import flags.ConfigFlags;

import java.util.List;

public final class ConfigValueProvider implements ValueSupplier {
    public static final ConfigValueProvider INSTANCE = new ConfigValueProvider();

    @Override
    public final Object c() {
        List flags = FlagRegistry.ALL;
        return (int) ConfigFlags.SUPPLIER.get().value();
    }
}
