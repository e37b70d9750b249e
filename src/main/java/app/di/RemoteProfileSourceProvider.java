/*
 * Wraps the ComplaintApi requested from the receiver in a RemoteProfileSource.
 * RepositoryModuleDefinition registers this INSTANCE under the RemoteProfileSource class token.
 */
package app.di;

import app.remote.ComplaintApi;
import app.network.repositories.RemoteProfileSource;

public final class RemoteProfileSourceProvider extends cd.j_2 implements bd.p_2 {
    public static final RemoteProfileSourceProvider INSTANCE = new RemoteProfileSourceProvider();

    public RemoteProfileSourceProvider() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 receiver = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", receiver);
        cd.i_2.f("it", it);
        return new RemoteProfileSource((ComplaintApi) receiver.a(null, cd.u.a(ComplaintApi.class), null));
    }
}
