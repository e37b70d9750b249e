/*
 * Passed to setListener on the BillingClient that BillingConnector builds, to receive purchase
 * updates.
 */
package app.billing2;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchaseListener implements PurchasesUpdatedListener {}
