/*
 * Reports a cancelled fingerprint scan to the owning BiometricChecker's MessageCallback as an
 * error carrying the localized cancelled-by-user string; nothing is reported when no callback is
 * set.
 */
package app.applocker;

import android.app.Activity;
import android.content.Context;
import android.os.CancellationSignal;

import app.lock.BaseLockActivity;
import app.lock.MessageCallback;
import kotlin.jvm.internal.Intrinsics;
import com.rallanor.mxapplocker.release.R;

public final class FingerprintCancelListener implements CancellationSignal.OnCancelListener {
  public final BiometricChecker owner;
  public final Activity activity;

  public FingerprintCancelListener(BiometricChecker biometricAuthenticator, BaseLockActivity checkActivity) {
    this.owner = biometricAuthenticator;
    this.activity = checkActivity;
  }

  @Override
  public final void onCancel() {
    BiometricChecker biometricAuthenticator = this.owner;
    Intrinsics.checkNotNullParameter(biometricAuthenticator, "this$0");
    Context activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "$activity");
    // Read when cancellation fires rather than at construction, so whichever callback is set at
    // that moment receives the message.
    MessageCallback callback = biometricAuthenticator.callback;
    if (callback != null) {
      String string = activity.getString(R.string.fingerprint_auth_cancelled_by_user);
      Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str…t_auth_cancelled_by_user)");
      callback.onError(string);
    }
  }
}
