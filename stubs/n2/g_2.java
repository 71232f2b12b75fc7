// Stand-in for Play Billing's BillingResults constants (R8 name): b = OK.
package n2;

import com.android.billingclient.api.BillingResult;

public final class g_2 {
    public static final BillingResult b = new BillingResult(0, "");
}
