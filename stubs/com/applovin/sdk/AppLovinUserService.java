// Stand-in for com.applovin.sdk.AppLovinUserService: the consent dialog stores the user's answer
// (userConsents, set by a test) as AppLovinPrivacySettings does, then is dismissed at once.
package com.applovin.sdk;

import android.app.Activity;

public class AppLovinUserService {
    public interface OnConsentDialogDismissListener {
        void onDismiss();
    }

    public static boolean userConsents;

    public void showConsentDialog(Activity activity, OnConsentDialogDismissListener listener) {
        AppLovinPrivacySettings.setHasUserConsent(userConsents, activity);
        listener.onDismiss();
    }
}
