/*
 * Implements k_2 and j_2 by exposing its executors, config and providers through single-letter
 * getters, and by starting a Play Billing connection. The caller must first register a state
 * listener with a(i_2); until then, b() does nothing. Once a listener is set, b() posts a task to
 * the callback executor. That task builds a BillingClient with pending purchases enabled and
 * connects it through a BillingConnectionListener that holds both executors and this connector.
 */
package app.billing2;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.i_2;
import com.yandex.metrica.impl.ob.j_2;
import com.yandex.metrica.impl.ob.k_2;
import com.yandex.metrica.impl.ob.m_2;

import java.util.concurrent.Executor;

import p8.c;

public final class BillingConnector implements k_2, j_2 {
    public final Context context;
    public final Executor workExecutor;
    public final Executor callbackExecutor;

    /**
     * Stored under the l and o_2 types that e() and f() return, although the constructor takes c
     * and d_2 values.
     */
    public final com.yandex.metrica.impl.ob.l config;
    public final com.yandex.metrica.impl.ob.o_2 vendorProvider;
    public final m_2 sendingProvider;

    /**
     * Set by a(i_2); while it is null, b() posts nothing.
     */
    public i_2 stateListener;

    public BillingConnector(
            final Context context,
            final Executor workExecutor,
            final Executor callbackExecutor,
            final com.yandex.metrica.impl.ob.c config,
            final com.yandex.metrica.impl.ob.d_2 vendorProvider,
            final m_2 sendingProvider
    ) {
        this.context = context;
        this.workExecutor = workExecutor;
        this.callbackExecutor = callbackExecutor;
        this.config = config;
        this.vendorProvider = vendorProvider;
        this.sendingProvider = sendingProvider;
    }

    /**
     * The interface fixes the getter names: a() returns the work executor and c() returns the
     * callback executor, so these two must not be swapped.
     */
    @Override
    public final Executor a() {
        return workExecutor;
    }

    @Override
    public final synchronized void a(final i_2 stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public final m_2 d() {
        return sendingProvider;
    }

    @Override
    public final com.yandex.metrica.impl.ob.l e() {
        return config;
    }

    @Override
    public final com.yandex.metrica.impl.ob.o_2 f() {
        return vendorProvider;
    }

    @Override
    public final void b() {
        if (stateListener != null) {
            // The client is built and connected inside the posted task, so both steps run on
            // callbackExecutor, not on the thread that called b().
            callbackExecutor.execute(new c(1) {
                @Override
                public final void a() {
                    final Context context = BillingConnector.this.context;
                    final Executor workExecutor = BillingConnector.this.workExecutor;
                    final Executor callbackExecutor = BillingConnector.this.callbackExecutor;
                    final BillingConnector connector = BillingConnector.this;

                    final BillingClient billingClient = BillingClient
                            .newBuilder(context)
                            .setListener(new PurchaseListener())
                            .enablePendingPurchases()
                            .build();

                    new BillingSetup();
                    // The argument order must match BillingConnectionListener's constructor: the
                    // worker executor first, then the callback executor, then this connector.
                    billingClient.startConnection(new BillingConnectionListener(
                            workExecutor,
                            callbackExecutor,
                            connector
                    ));
                }
            });
        }
    }

    @Override
    public final Executor c() {
        return callbackExecutor;
    }
}
