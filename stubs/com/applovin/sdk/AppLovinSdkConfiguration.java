// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration. Whether the consent dialog applies
// depends on the device's region: a test sets consentDialogState (APPLIES for an EU device).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public enum ConsentDialogState { UNKNOWN, APPLIES, DOES_NOT_APPLY }

    public static ConsentDialogState consentDialogState = ConsentDialogState.DOES_NOT_APPLY;

    public ConsentDialogState getConsentDialogState() {
        return consentDialogState;
    }
}
