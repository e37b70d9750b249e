package ld;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** The obfuscated name of kotlinx.coroutines.GlobalScope: its one value is the field a. */
public final class v0_2 {
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private v0_2() {
    }
}
