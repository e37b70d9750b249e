package app.di;

import app.remote.FilterApi;

/**
 * Resolves the shared cf.b0_2 instance from the scope and asks it for a FilterApi; the result is
 * registered as a single, so one instance is reused.
 */
public final class FilterApiFactory extends cd.j_2 implements bd.p_2 {
    public static final FilterApiFactory INSTANCE = new FilterApiFactory();

    public FilterApiFactory() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 receiver = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", receiver);
        cd.i_2.f("it", it);
        return (FilterApi) ((cf.b0_2) receiver.a(null, cd.u.a(cf.b0_2.class), null)).b(FilterApi.class);
    }
}
