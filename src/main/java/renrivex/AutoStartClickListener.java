/*
 * Handles a click on the FAQ screen in one of three ways, chosen by kind. Kind 0 only shows a
 * toast saying battery optimizations are already ignored. Kind 1 asks the system to exempt the app
 * from battery optimizations. Any other value tries to open the device maker's auto-start
 * settings: it matches Build.BRAND against a list of brands, starts the matching settings activity
 * through AutoStartLauncher, and reports the outcome with a toast. The activity supplies the
 * strings, the power manager, the request code and the toast context.
 */
package renrivex;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.faq.ViewFAQ;

import java.util.Locale;

import app.applocker.AutoStartLauncher;

import kotlin.jvm.internal.Intrinsics;

import app.toast.ToastUtils;

public final class AutoStartClickListener implements View.OnClickListener {
  public final ViewFAQ faq;
  /**
   * Selects the branch taken in onClick and is fixed at construction, so each instance always
   * performs the same action.
   */
  public final int kind;

  @Override
  public final void onClick(View v) {
    switch (this.kind) {
      case 0:
        {
          String message = faq.getString(R.string.battery_optimizations_already_ignoring);
          ToastUtils.showToast(faq, message);
          return;
        }
      case 1:
        {
          Intent intent = new Intent();
          // Only asks when the app is not yet exempt; if it already is, the click does nothing and
          // shows no message.
          if (!faq.powerManager.isIgnoringBatteryOptimizations(faq.getPackageName())) {
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The system request screen expects its target as a package: URI naming this app.
            intent.setData(Uri.parse("package:" + faq.getPackageName()));
            try {
              // The result comes back to the activity tagged with batteryOptimizationRequestCode;
              // if starting the request throws, the catch shows a settings-not-found toast
              // instead.
              faq.startActivityForResult(intent, faq.batteryOptimizationRequestCode);
            } catch (Exception e) {
              String message = faq.getString(R.string.battery_optimizations_settings_not_found);
              ToastUtils.showToast(faq, message);
            }
          }
          return;
        }
      default:
        {
          // Built from the activity on each click and used below for the installed-package checks
          // and component launches.
          AutoStartLauncher launcher = new AutoStartLauncher(faq);
          // Lower-cases the brand so it compares against the lowercase names below however the
          // device reports it, whatever the device language.
          String brand = Build.BRAND.toLowerCase(Locale.ROOT);
          // Tries the vendor's auto-start settings screen, falling back to alternatives.
          boolean opened = true;
          if (Intrinsics.areEqual(brand, "asus")) {
            // Checking the package first sends a device without the vendor app straight to the
            // manual-enable toast, without a failing launch.
            if (launcher.isPackageInstalled("com.asus.mobilemanager")) {
              try {
                launcher.startComponent(
                    "com.asus.mobilemanager",
                    "com.asus.mobilemanager.powersaver.PowerSaverSettings");
              } catch (Exception e) {
                e.printStackTrace();
                try {
                  // Second attempt with an alternative activity name held by the launcher, tried
                  // only when the first component could not be started.
                  launcher.startComponent(
                      "com.asus.mobilemanager", launcher.asusFallbackActivity);
                } catch (Exception e1) {
                  e1.printStackTrace();
                  opened = false;
                }
              }
            } else {
              opened = false;
            }
          } else if (Intrinsics.areEqual(brand, "xiaomi")
              || Intrinsics.areEqual(brand, "redmi")) {
            if (launcher.isPackageInstalled("com.miui.securitycenter")) {
              try {
                launcher.startComponent(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity");
              } catch (Exception e) {
                e.printStackTrace();
                opened = false;
              }
            } else {
              opened = false;
            }
          } else if (Intrinsics.areEqual(brand, "letv")) {
            if (launcher.isPackageInstalled("com.letv.android.letvsafe")) {
              try {
                launcher.startComponent(
                    "com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.AutobootManageActivity");
              } catch (Exception e) {
                e.printStackTrace();
                opened = false;
              }
            } else {
              opened = false;
            }
          } else if (Intrinsics.areEqual(brand, "honor")) {
            if (launcher.isPackageInstalled("com.huawei.systemmanager")) {
              try {
                // Honor builds and starts the intent directly on the activity instead of going
                // through the launcher, and has no fallback, unlike the huawei branch below that
                // targets the same activity.
                Intent intent = new Intent();
                intent.setComponent(
                    new ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                faq.startActivity(intent);
              } catch (Exception e) {
                e.printStackTrace();
                opened = false;
              }
            } else {
              opened = false;
            }
          } else if (Intrinsics.areEqual(brand, "huawei")) {
            if (launcher.isPackageInstalled("com.huawei.systemmanager")) {
              try {
                launcher.startComponent(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity");
              } catch (Exception e) {
                e.printStackTrace();
                try {
                  launcher.startComponent(
                      "com.huawei.systemmanager", launcher.huaweiFallbackActivity);
                } catch (Exception e1) {
                  e1.printStackTrace();
                  opened = false;
                }
              }
            } else {
              opened = false;
            }
          } else if (Intrinsics.areEqual(brand, "oppo")) {
            // Either package being installed is enough to start the chain: the ColorOS activity,
            // then the oppo safe fallback, then a ColorOS fallback. With only one package present,
            // the attempts that name the other one fail and fall through to the next.
            if (launcher.isPackageInstalled("com.coloros.safecenter")
                || launcher.isPackageInstalled("com.oppo.safe")) {
              try {
                launcher.startComponent(
                    "com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity");
              } catch (Exception e) {
                e.printStackTrace();
                try {
                  launcher.startComponent("com.oppo.safe", launcher.oppoSafeFallbackActivity);
                } catch (Exception e1) {
                  e1.printStackTrace();
                  try {
                    launcher.startComponent(
                        "com.coloros.safecenter", launcher.colorOsFallbackActivity);
                  } catch (Exception e2) {
                    e2.printStackTrace();
                    opened = false;
                  }
                }
              }
            } else {
              opened = false;
            }
          } else if (Intrinsics.areEqual(brand, "vivo")) {
            // Same three-step chain as oppo: the iqoo activity, then the vivo permission manager
            // fallback, then an iqoo fallback; only the last failure clears opened.
            if (launcher.isPackageInstalled("com.iqoo.secure")
                || launcher.isPackageInstalled("com.vivo.permissionmanager")) {
              try {
                launcher.startComponent(
                    "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
              } catch (Exception e) {
                e.printStackTrace();
                try {
                  launcher.startComponent(
                      "com.vivo.permissionmanager", launcher.vivoPermissionFallbackActivity);
                } catch (Exception e1) {
                  e1.printStackTrace();
                  try {
                    launcher.startComponent("com.iqoo.secure", launcher.iqooFallbackActivity);
                  } catch (Exception e2) {
                    e2.printStackTrace();
                    opened = false;
                  }
                }
              }
            } else {
              opened = false;
            }
          } else if (Intrinsics.areEqual(brand, "nokia")) {
            if (launcher.isPackageInstalled("com.evenwell.powersaving.g3")) {
              try {
                launcher.startComponent(
                    "com.evenwell.powersaving.g3",
                    "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity");
              } catch (Exception e) {
                e.printStackTrace();
                opened = false;
              }
            } else {
              opened = false;
            }
          } else if (Intrinsics.areEqual(brand, "samsung")) {
            if (launcher.isPackageInstalled("com.samsung.android.lool")) {
              try {
                launcher.startComponent(
                    "com.samsung.android.lool",
                    "com.samsung.android.sm.ui.battery.BatteryActivity");
              } catch (Exception e) {
                e.printStackTrace();
                opened = false;
              }
            } else {
              opened = false;
            }
          } else if (Intrinsics.areEqual(brand, "oneplus")
              && launcher.isPackageInstalled("com.oneplus.security")) {
            try {
              launcher.startComponent(
                  "com.oneplus.security",
                  "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
            } catch (Exception e) {
              e.printStackTrace();
              opened = false;
            }
          } else {
            // Any brand not listed above gets no launch attempt and ends with the manual-enable
            // toast.
            opened = false;
          }
          // opened only means that a settings screen was started without an exception; the user's
          // choice on that screen is not checked here.
          if (opened) {
            String message = faq.getString(R.string.auto_start_permission_enabled);
            ToastUtils.showToast(faq, message);
          } else {
            String message =
                faq.getString(R.string.manually_enable_auto_start_for_a_better_experience);
            ToastUtils.showToast(faq, message);
          }
          return;
        }
    }
  }

  /**
   * kind is stored as given; every value other than 0 and 1 takes the auto-start path.
   */
  public AutoStartClickListener(ViewFAQ viewFAQ, int kind) {
    this.kind = kind;
    this.faq = viewFAQ;
  }
}
