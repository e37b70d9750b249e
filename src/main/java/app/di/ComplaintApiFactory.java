package app.di;

import app.remote.ComplaintApi;

/**
 * Looks up cf.b0_2 in the scope and returns the ComplaintApi it builds; fails if cf.b0_2 has no
 * definition in any loaded module.
 */
public final class ComplaintApiFactory extends cd.j_2 implements bd.p_2 {
    public static final ComplaintApiFactory INSTANCE = new ComplaintApiFactory();

    public ComplaintApiFactory() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 receiver = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", receiver);
        cd.i_2.f("it", it);
        return (ComplaintApi) ((cf.b0_2) receiver.a(null, cd.u.a(cf.b0_2.class), null)).b(ComplaintApi.class);
    }
}
