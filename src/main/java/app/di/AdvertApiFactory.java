package app.di;

import retrofit2.Retrofit;

import app.remote.AdvertApi;

/**
 * Same pattern as the other API factories: looks up the Retrofit in the scope and returns the AdvertApi
 * it builds for that class.
 */
public final class AdvertApiFactory extends cd.j_2 implements bd.p_2 {
    public static final AdvertApiFactory INSTANCE = new AdvertApiFactory();

    public AdvertApiFactory() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 receiver = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", receiver);
        cd.i_2.f("it", it);
        return (AdvertApi) ((Retrofit) receiver.a(null, cd.u.a(Retrofit.class), null)).create(AdvertApi.class);
    }
}
