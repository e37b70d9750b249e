package app.di;

import retrofit2.Retrofit;

import app.remote.FilterApi;

/**
 * Resolves the shared Retrofit instance from the scope and asks it for a FilterApi; the result is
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
        return (FilterApi) ((Retrofit) receiver.a(null, cd.u.a(Retrofit.class), null)).create(FilterApi.class);
    }
}
