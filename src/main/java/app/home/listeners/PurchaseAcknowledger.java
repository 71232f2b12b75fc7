/*
 * Goes through a list of purchases and hands each one to HomeActivity for acknowledgement when its
 * purchase state is not 4 and it is not already acknowledged.
 */
package app.home.listeners;

import com.android.billingclient.api.Purchase;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAcknowledger {

  public final HomeActivity activity;

  public PurchaseAcknowledger(HomeActivity activity2) {
    this.activity = activity2;
  }

  public void acknowledgePurchases(List<Purchase> productList) {
    Intrinsics.checkNotNullParameter(productList, "productList");
    for (Purchase purchase : productList) {
      // A purchaseState of 4 maps to 2, and any other value maps to 1, including a missing key,
      // which defaults to 1. For example, 0 gives 1, while 4 gives 2 and is skipped.
      int state = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
      if (state == 1) {
        // A missing acknowledged key defaults to true, so such a purchase is not acknowledged.
        if (!purchase.c.optBoolean("acknowledged", true)) {
          HomeActivity.acknowledgePurchase(activity, purchase);
        }
      }
    }
  }
}
