package y2;

import app.di.dsl.LiveDataExtensions;

import kotlin.jvm.functions.Function1;

/** The obfuscated name of Koin's module { }. */
public final class a_2 {
    private a_2() {
    }

    public static ve.a_2 y(Function1 declaration) {
        return LiveDataExtensions.createModule(declaration);
    }
}
