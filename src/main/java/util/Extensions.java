package util;

import kotlin.jvm.functions.Function0;

import core.Lazy;

/** Another name of the app's view and text helpers and of lazy() (through extensions.Extensions). */
public class Extensions extends extensions.Extensions {
    public static Lazy lazy(Function0 initializer) {
        return new Lazy(initializer);
    }
}
