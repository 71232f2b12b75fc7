/*
 * Attaches a suppressed exception to its cause. It uses the platform Throwable.addSuppressed on
 * KitKat or later and falls back to the Kotlin base implementation on older API levels.
 */
package app.errors;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import kotlin.internal.PlatformImplementations;

public class ThrowableSuppressionStrategy extends PlatformImplementations {
  @Override
  public final void addSuppressed(Throwable cause, Throwable exception) {
    Intrinsics.checkNotNullParameter(cause, "cause");
    Intrinsics.checkNotNullParameter(exception, "exception");
    // Read on each call, so the choice follows the current value of ApiVersion.sdkInt.
    Integer sdkInt = ApiVersion.sdkInt;
    // An unknown version is treated as supporting suppressed exceptions
    if(sdkInt == null || sdkInt.intValue() >= Build.VERSION_CODES.KITKAT)
      cause.addSuppressed(exception);
    else
      super.addSuppressed(cause, exception);
  }
  
  public ThrowableSuppressionStrategy() {}
}
