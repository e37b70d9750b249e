/*
 * Holds the module built once, when the class loads, from DataModuleDefinition's registrations.
 */
package app.di;

import app.di.core.ModuleBuilder;
import app.di.dsl.LiveDataExtensions;

public final class DataModule {

    public static final ModuleBuilder module = LiveDataExtensions.createModule(DataModuleDefinition.INSTANCE);
}
