/*
 * Receives a fragment result as a request key and a Bundle, and when the bundle's
 * "shouldRequestPermission" flag is true, calls lockApp("") on the host activity. invoke only
 * casts its two arguments and forwards them in swapped order to onPermissionResult. The host
 * activity must be a HomeActivity, or the cast fails.
 */
package app.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.rallanor.mxapplocker.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * One handler serves two fragments. Kind 0 expects fragment to be an AppListFragment, and
 * any other kind expects an AppsListFragment. A mismatched pair fails at the cast.
 */
public final class PermissionResultListener extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Selects the branch, which in turn decides which fragment class the cast in
     * onPermissionResult expects.
     */
    public final int kind;
    public final Fragment fragment;

    @Override
    public final Object invoke(Object requestKey, Object bundle) {
        switch (this.kind) {
            case 0:
                // The arguments arrive as key, then bundle, and are passed bundle first.
                // Non-String or non-Bundle arguments fail at these casts.
                onPermissionResult((Bundle) bundle, (String) requestKey);
                return Unit.INSTANCE;
            default:
                onPermissionResult((Bundle) bundle, (String) requestKey);
                return Unit.INSTANCE;
        }
    }

    public final void onPermissionResult(Bundle bundle, String requestKey) {
        switch (this.kind) {
            case 0:
                // Both branches reject a null key or bundle before reading the flag.
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // getBoolean yields false when the key is absent, so a result without the flag
                // does nothing.
                if (bundle.getBoolean("shouldRequestPermission")) {
                    AppListFragment appListFragment = (AppListFragment) this.fragment;
                    appListFragment.getClass();
                    ((HomeActivity) appListFragment.requireActivity()).lockApp("");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (bundle.getBoolean("shouldRequestPermission")) {
                    AppsListFragment appsListFragment = (AppsListFragment) this.fragment;
                    appsListFragment.getClass();
                    ((HomeActivity) appsListFragment.requireActivity()).lockApp("");
                    return;
                }
                return;
        }
    }

    public PermissionResultListener(int kind, Fragment fragment) {
        // Arity 2, because invoke takes the request key and then the result bundle.
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }
}
