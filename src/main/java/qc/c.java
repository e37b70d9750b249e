package qc;

/** The obfuscated name of kotlin.Lazy as the app's by-lazy fields declare it (v2.f_2.u makes a g_2). */
public interface c<T> extends kotlin.Lazy<T> {
}
