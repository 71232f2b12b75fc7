// Stand-in for com.applovin.sdk.AppLovinUserService: the consent dialog is dismissed at once.
package com.applovin.sdk;

import android.app.Activity;

public class AppLovinUserService {
    public interface OnConsentDialogDismissListener {
        void onDismiss();
    }

    public void showConsentDialog(Activity activity, OnConsentDialogDismissListener listener) {
        listener.onDismiss();
    }
}
