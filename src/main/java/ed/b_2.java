/*
 * Gives a_2 its Random by reading the b_2$a holder created in the constructor and casting what it
 * returns.
 */
package ed;

import runtime.Intrinsics;

import java.util.Random;

public final class b_2 extends a_2
{
    public final b_2$a c;

    public b_2() {
        this.c = new b_2$a();
    }

    @Override
    public final Random c() {
        final Object value = this.c.get();
        Intrinsics.e("implStorage.get()", value);
        return (Random)value;
    }
}
