// Stand-in for Play Billing's BillingClient (invented name): c = its log sink. Unpaid: no purchase
// flow completes.
package payments;

import android.content.Context;

import callbacks.PurchaseListener;

public final class BillingConnection extends app.billing.BillingConnection {
    public final Context context;
    public final PurchaseListener listener;
    public final BillingLogger c = logger;

    public BillingConnection(Context context, PurchaseListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
