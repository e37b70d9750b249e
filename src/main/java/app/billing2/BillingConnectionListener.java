/*
 * Holds the worker executor, the callback executor and the connector that BillingConnector.b()
 * passes to BillingClient.startConnection as the connection-state listener.
 */
package app.billing2;

import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.j_2;

import java.util.concurrent.Executor;

public final class BillingConnectionListener implements BillingClientStateListener {
    public final Executor workerExecutor;
    public final Executor callbackExecutor;
    /**
     * Typed as the j_2 interface, while the constructor takes the concrete BillingConnector, which
     * implements j_2.
     */
    public final j_2 connector;

    public BillingConnectionListener(
            final Executor workerExecutor,
            final Executor callbackExecutor,
            final BillingConnector connector
    ) {
        this.workerExecutor = workerExecutor;
        this.callbackExecutor = callbackExecutor;
        this.connector = connector;
    }
}
