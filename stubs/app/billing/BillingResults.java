// Stand-in for Play Billing's BillingResults constants (placed in app.*): FAILED = the
// service is unavailable.
package app.billing;

import com.android.billingclient.api.BillingResult;

public final class BillingResults {
    public static final BillingResult FAILED = new BillingResult(2, "Service unavailable.");
}
