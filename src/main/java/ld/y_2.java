package ld;

/** The obfuscated name of kotlinx.coroutines.CoroutineScope. */
public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
