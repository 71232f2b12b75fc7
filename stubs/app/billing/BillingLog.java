// Stand-in for Play Billing's log-entry builder (placed in app.*): an entry from a response code,
// a reason and the billing result; logging is dropped here, so the entry is the result itself.
package app.billing;

public final class BillingLog {
    private BillingLog() {
    }

    public static Object entry(int type, int reason, Object billingResult) {
        return billingResult;
    }
}
