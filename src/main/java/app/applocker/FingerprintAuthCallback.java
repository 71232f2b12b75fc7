/*
 * Forwards biometric prompt results to the MessageCallback held by the owning BiometricChecker. An
 * error becomes a localized prefix, a space and the system error text, passed to onError; a
 * success calls onAuthenticated on the callback's host. If the owner has no callback, both results
 * are dropped.
 */
package app.applocker;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;

import app.lock.BaseLockActivity;
import app.lock.MessageCallback;
import com.rallanor.mxapplocker.release.R;

public final class FingerprintAuthCallback extends BiometricPrompt.AuthenticationCallback {
  public final BiometricChecker owner;
  public final Activity activity;

  public FingerprintAuthCallback(BiometricChecker biometricAuthenticator, BaseLockActivity checkActivity) {
    this.owner = biometricAuthenticator;
    this.activity = checkActivity;
  }

  @Override
  public final void onAuthenticationError(int errorCode, CharSequence errString) {
    super.onAuthenticationError(errorCode, errString);
    // The callback is read when the event fires, so one assigned after construction is still used.
    MessageCallback callback = this.owner.callback;
    if (callback != null) {
      StringBuilder sb = new StringBuilder();
      sb.append(this.activity.getString(R.string.fingerprint_auth_initial_error));
      sb.append(" ");
      // Example: with prefix P and errString "Too many attempts", onError receives "P Too many
      // attempts".
      sb.append(errString);
      callback.onError(sb.toString());
    }
  }

  @Override
  public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
    super.onAuthenticationSucceeded(authenticationResult);
    MessageCallback callback = this.owner.callback;
    if (callback != null) {
      callback.host.onAuthenticated();
    }
  }
}
