/*
 * Turns one click into one of three outcomes picked by action: leaving the not-responding screen
 * for the system app-details page of a package, restarting the app from its launcher activity, or
 * running a navigation-drawer entry of the home screen. The drawer branch matches the entry title
 * against localized string resources. Depending on the match it opens a screen, launches the store
 * page or a share chooser, finishes the activity, or validates a full-version purchase query.
 * Fields are set once in the constructor and read on each click, so one instance serves repeated
 * clicks.
 */
package app.home.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.billing.BillingLog;
import com.google.android.gms.internal.ads.qz0;
import com.google.android.gms.internal.play_billing.g2_2;
import com.rallanor.mxapplocker.billing.PaymentsManagerWrapper;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.AppNotResponding;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.faq.ViewFAQ;
import com.rallanor.mxapplocker.ui.activities.intruders.ViewIntrudersActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.NavAdapter;
import app.applocker.MixpanelTracker;
import app.billing.BillingConnection;
import app.billing.BillingResults;
import app.billing.QueryProduct;
import app.billing.flow.FlowParamsBuilder;
import app.billing.product.ProductBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.collections.Lists;
import app.model.NavItemData;
import app.store.StoreLauncher;
import app.toast.ToastUtils;

/**
 * Shared click listener whose action selects the branch and fixes what target and payload must be:
 * 0 is AppNotResponding with a package name, 1 is a Dialog with a HomeActivity, and any other
 * value is a NavItemData with a NavAdapter. A mismatched pair throws ClassCastException on
 * click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target, payload;

    @Override
    public void onClick(View v) {
        Object target = this.target;
        Object payload = this.payload;
        switch (action) {
            case 0: {
                AppNotResponding appNotResponding = (AppNotResponding) target;
                String appPackageName = (String) payload;
                Intrinsics.checkNotNullParameter(appNotResponding, "this$0");
                Intrinsics.checkNotNullParameter(appPackageName, "$appPackageName");
                // The screen finishes before the settings intent starts, so it leaves the back
                // stack. The data URI has the form package:name, which is what the
                // details-settings action reads to pick the app.
                appNotResponding.finish();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", appPackageName, null));
                appNotResponding.startActivity(intent);
                return;
            }
            case 1: {
                Dialog dialog = (Dialog) target;
                HomeActivity homeActivity = (HomeActivity) payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                dialog.dismiss();
                // getLaunchIntentForPackage can return null when the package has no launcher
                // entry; checkNotNull then throws a NullPointerException instead of restarting.
                Intent launchIntentForPackage = homeActivity.getPackageManager().getLaunchIntentForPackage(homeActivity.getPackageName());
                Intrinsics.checkNotNull(launchIntentForPackage);
                // makeRestartActivityTask builds an intent that clears the task and starts the
                // launcher component as its new root. It must be started before the exit, because
                // the exit ends the process and nothing after it runs.
                homeActivity.startActivity(Intent.makeRestartActivityTask(launchIntentForPackage.getComponent()));
                Runtime.getRuntime().exit(0);
                return;
            }
            default: {
                NavItemData navItemData = (NavItemData) target;
                NavAdapter navAdapter = (NavAdapter) payload;
                Intrinsics.checkNotNullParameter(navItemData, "$navItem");
                Intrinsics.checkNotNullParameter(navAdapter, "this$0");
                // Ad entries return after the title null-check with no further effect, so a tap on
                // one does nothing here.
                boolean isAdItem = navItemData.isAdItem;
                String title = navItemData.title;
                PurchaseAcknowledger navItemActions = navAdapter.listener;
                if (isAdItem) {
                    navItemActions.getClass();
                    Intrinsics.checkNotNullParameter(title, "title");
                    return;
                }
                navItemActions.getClass();
                Intrinsics.checkNotNullParameter(title, "title");
                HomeActivity homeActivity = navItemActions.activity;
                // Titles are compared with the string for the current locale, so an entry whose
                // title matches none of the resources below falls through to the final empty
                // branch.
                if (Intrinsics.areEqual(title, homeActivity.getString(R.string.remove_ads))) {
                    homeActivity.closeDrawer();
                    // Two analytics events are sent before any billing work: a plain counter event
                    // and a CheckOut event carrying plugin_id full_version. A JSONException while
                    // building that payload is only printed, and the purchase path continues.
                    MixpanelTracker mixPanelHelper = homeActivity.getMixPanelHelper();
                    mixPanelHelper.trackEvent("TotalCheckOuts");
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("plugin_id", "full_version");
                        mixPanelHelper.trackEventWithData("CheckOut", jSONObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    PaymentsManagerWrapper paymentsManagerWrapper = homeActivity.paymentsManager;
                    // A null payments manager throws UninitializedPropertyAccessException, the
                    // Kotlin error for reading an unset lateinit property. By then the drawer is
                    // already closed and both events already sent.
                    if (paymentsManagerWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsManager");
                        throw null;
                    }
                    // Build and validate the product query for the full version purchase
                    ProductBuilder productBuilder = new ProductBuilder((qz0) null);
                    productBuilder.productId = "full_version";
                    // The type is copied from the payments manager and checked before the id; the
                    // value first_party throws because this builder carries no serialized doc id.
                    if ("first_party".equals(productBuilder.productType = paymentsManagerWrapper.productType)) {
                        throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                    }
                    if ((String) productBuilder.productId == null) {
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                    if ((String) productBuilder.productType == null) {
                        throw new IllegalArgumentException("Product type must be provided.");
                    }
                    List list = Lists.listOf(new QueryProduct(productBuilder));
                    if (list.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // Collects the distinct product types, leaving out play_pass_subs. For
                    // example, one product of type T gives a set of size 1 and passes, while two
                    // products of different non-play-pass types give size 2 and throw. With the
                    // single product built above, the set never exceeds one.
                    HashSet set = new HashSet<>();
                    for (QueryProduct product : (List<QueryProduct>) list) {
                        if (!"play_pass_subs".equals(product.productType)) {
                            set.add(product.productType);
                        }
                    }
                    if (set.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    g2_2.p((List) list);
                    // When a billing client exists, an entry with BillingResults.FAILED is logged
                    // and an error toast is shown.
                    BillingConnection billingConnection = paymentsManagerWrapper.billingClient;
                    if (billingConnection != null) {
                        billingConnection.logger.log(BillingLog.entry(2, 7, BillingResults.FAILED));
                        ArrayList list1 = new ArrayList<>();
                        if (!list1.isEmpty()) {
                            for (Object o : list1) {
                                qz0.y(o);
                                new FlowParamsBuilder().setParams(null);
                            }
                            if (list1.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            qz0.y(list1.get(0));
                            ToastUtils.show(homeActivity, "Something went wrong");
                        } else {
                            ToastUtils.show(homeActivity, "Something went wrong");
                        }
                    }
                    // Read again from the wrapper, so the toast appears when no client was set and
                    // the block above was skipped.
                    if (paymentsManagerWrapper.billingClient == null) {
                        ToastUtils.show(homeActivity, "Something went wrong");
                    }
                    return;
                } else if (Intrinsics.areEqual(title, homeActivity.getString(R.string.intruders))) {
                    homeActivity.closeDrawer();
                    homeActivity.startActivity(new Intent(homeActivity, ViewIntrudersActivity.class));
                    return;
                } else if (Intrinsics.areEqual(title, homeActivity.getString(R.string.faq))) {
                    homeActivity.closeDrawer();
                    homeActivity.startActivity(new Intent(homeActivity, ViewFAQ.class));
                    return;
                } else if (Intrinsics.areEqual(title, homeActivity.getString(R.string.rate_us))) {
                    homeActivity.closeDrawer();
                    String packageName = homeActivity.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    StoreLauncher.openStorePage(homeActivity, packageName);
                    return;
                } else if (Intrinsics.areEqual(title, homeActivity.getString(R.string.share))) {
                    homeActivity.closeDrawer();
                    // A text/plain send intent whose body is the share text, a newline and the
                    // store details link for this package. It is wrapped in a chooser, so the user
                    // picks the target app each time.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, homeActivity.getString(R.string.share_app_extra_subject));
                    intent.putExtra(Intent.EXTRA_TEXT, homeActivity.getString(R.string.share_app_extra_text) + "\n" + "https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName());
                    homeActivity.startActivity(Intent.createChooser(intent, homeActivity.getString(R.string.share_app_via)));
                    return;
                } else if (Intrinsics.areEqual(title, homeActivity.getString(R.string.exit))) {
                    homeActivity.closeDrawer();
                    homeActivity.finish();
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Argument order is target, action, payload, while the fields are declared action first.
     * Callers must pass a target and payload that match the action as listed above.
     */
    public ActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
