// Stand-in for Play Billing's cached purchase list (R8 name): g = the purchases queryPurchases
// returns. Empty (unpaid) unless a test adds one.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static final List<Purchase> g = new ArrayList<>();
}
