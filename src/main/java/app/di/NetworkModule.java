/*
 * Holds the module built once, when the class loads, from NetworkModuleDefinition's registrations.
 */
package app.di;

import app.di.core.ModuleBuilder;
import app.di.dsl.LiveDataExtensions;

public final class NetworkModule {

    public static final ModuleBuilder module = LiveDataExtensions.createModule(NetworkModuleDefinition.INSTANCE);
}
