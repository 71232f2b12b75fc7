// Stand-in for com.android.billingclient.api.BillingResult under its R8 field names: b = response
// code, c = debug message.
package com.android.billingclient.api;

public class BillingResult {
    public final int b;
    public final String c;

    public BillingResult(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }

    public int getResponseCode() {
        return b;
    }
}
