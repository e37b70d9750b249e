/*
 * Builds a module by running the declaration on a builder that wraps a new Koin Module, then
 * returns that builder.
 */
package app.di.dsl;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/** Koin's module { } for the decompiled declarations. */
public final class LiveDataExtensions {
    private LiveDataExtensions() {
    }

    public static ve.a_2 createModule(Function1 declaration) {
        ve.a_2 builder = new ve.a_2(new Module(false));
        declaration.invoke(builder);
        return builder;
    }
}
