package app.di;

import retrofit2.Retrofit;

import app.remote.ComplaintApi;

/**
 * Looks up Retrofit in the scope and returns the ComplaintApi it builds; fails if Retrofit has no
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
        return (ComplaintApi) ((Retrofit) receiver.a(null, cd.u.a(Retrofit.class), null)).create(ComplaintApi.class);
    }
}
