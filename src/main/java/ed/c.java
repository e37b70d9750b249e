/*
 * Abstract source of ints with two draws and two shared instances: b, taken from wc.b_2.a during
 * class initialisation, and a, which forwards both draws to b.
 */
package ed;

import java.io.Serializable;

public abstract class c
{
    public static final a_2 a;
    public static final c b;

    static {
        // This a_2 is the nested class below, not ed.a_2; it reads c.b only when called, so
        // creating it before b is assigned is harmless.
        a = new a_2();
        b = wc.b_2.a.b();
    }

    public abstract int a();

    public abstract int b(final int bound);

    // Default instance that forwards every call to the platform implementation
    public static final class a_2 extends c implements Serializable
    {
        @Override
        public final int a() {
            return c.b.a();
        }

        @Override
        public final int b(final int bound) {
            return c.b.b(bound);
        }
    }
}
