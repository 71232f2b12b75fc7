// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public enum ConsentDialogState { UNKNOWN, APPLIES, DOES_NOT_APPLY }

    public ConsentDialogState getConsentDialogState() {
        return ConsentDialogState.DOES_NOT_APPLY;
    }
}
