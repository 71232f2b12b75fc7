/*
 * Acts as three callbacks for the home screen: completion of a review-info request, ad SDK
 * initialisation, and consent dialog dismissal. A successful review task either launches the
 * review flow or yields an already completed task, and a failed one shows the app's ReviewSheet
 * instead. Initialisation opens the consent dialog only when consent applies, and passes this
 * object as its dismiss listener, so onDismiss runs afterwards.
 */
package app.home.listeners;

import android.content.Intent;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinUserService;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewInfoImpl;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;

import app.ui.sheets.ReviewSheet;
import callbacks.ActionCompleteListener;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActivityCallbacks implements OnCompleteListener,
    AppLovinSdk.SdkInitializationListener,
    AppLovinUserService.OnConsentDialogDismissListener {

  public final HomeActivity activity;

  public HomeActivityCallbacks(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onComplete(Task task) {
    Intrinsics.checkNotNullParameter(task, "task");
    // When isSuccessful() is false the in-app review flow is skipped and the app's own ReviewSheet
    // is offered instead.
    if (task.isSuccessful()) {
      ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
      Intrinsics.checkNotNullParameter(reviewInfo, "task.result");
      ReviewManager reviewManager = activity.reviewManager;
      if (reviewManager == null) {
        // reviewManager must be set on the activity before this callback fires, or an
        // uninitialized-property exception is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
        throw null;
      }
      // The cast assumes the concrete implementation, because noOp and confirmationIntent are read
      // directly from it.
      ReviewInfoImpl info = (ReviewInfoImpl) reviewInfo;
      Task request;
      if (info.noOp) {
        // Nothing to show: hand back an already completed task
        request = new Task();
        // The completed flag and result are written under the task's lock, and a second completion
        // attempt is rejected.
        synchronized (request.lock) {
          if (request.complete) {
            throw new IllegalStateException("Task is already complete");
          }
          request.complete = true;
          request.result = null;
        }
        // Listeners registered so far are notified only after the task is marked complete.
        request.listeners.flush(request);
      } else {
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", info.confirmationIntent);
        // The decor view's current system UI visibility flags travel with the intent.
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        TaskCompletionSource source = new TaskCompletionSource();
        // The receiver holds the manager's handler and the completion source, and the source's
        // task becomes the request returned from this branch.
        intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, source));
        activity.startActivity(intent);
        request = source.task;
      }
      Intrinsics.checkNotNullParameter(request, "reviewManager.launchReviewFlow(this, reviewInfo)");
      // Both branches reach this line, so the listener is attached whether or not a dialog was
      // launched.
      request.addOnCompleteListener(new ActionCompleteListener(4));
    } else {
      ReviewSheet reviewSheet = new ReviewSheet();
      // A finishing activity cannot host the sheet. Any exception from show is printed and swallowed,
      // so a failed sheet never crashes the callback.
      if (!activity.isFinishing()) {
        try {
          reviewSheet.show(activity.getSupportFragmentManager(), "reviewSheet");
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public final void onDismiss() {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // The stored consent value is read and written straight back, so no new value from the dialog
    // is applied here.
    boolean hasConsent = AppLovinPrivacySettings.hasUserConsent(activity);
    AppLovinPrivacySettings.setHasUserConsent(hasConsent, activity);
  }

  @Override
  public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(configuration, "configuration");
    AppLovinSdkConfiguration.ConsentDialogState consentDialogState = configuration.getConsentDialogState();
    // For any other dialog state no dialog is shown, so onDismiss is never reached from this path.
    if (consentDialogState == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
      AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
      AppLovinUserService userService = sdk.getUserService();
      userService.showConsentDialog(activity, this);
    }
  }
}
