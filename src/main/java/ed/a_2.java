/*
 * Serves both int draws of c by forwarding them to the Random that subclasses return from c().
 */
package ed;

import java.util.Random;

public abstract class a_2 extends c
{
    public abstract Random c();

    @Override
    public final int a() {
        return this.c().nextInt();
    }

    @Override
    public final int b(final int bound) {
        return this.c().nextInt(bound);
    }
}
