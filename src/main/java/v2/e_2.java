/*
 * A static forwarder: e passes the Koin module and the definition unchanged to
 * ModuleRegistrar.register.
 */
package v2;

import app.di.definition.SingleFactoryDefinition;
import app.di.registry.ModuleRegistrar;

import org.koin.core.module.Module;

/** The obfuscated name of the definition registration. */
public final class e_2 {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private e_2() {
    }

    public static void e(Module module, SingleFactoryDefinition definition) {
        ModuleRegistrar.register(module, definition);
    }
}
