/*
 * Reads one Firebase Remote Config value, chosen by the kind fixed at construction, whenever
 * invoke is called. invoke decides whether the value is read as a String, an Integer or a Boolean,
 * and the matching read method picks the key by the same kind. Each read goes to
 * FirebaseRemoteConfig.getInstance() again, so it returns whatever value is current at that
 * moment.
 */
package app.applocker;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSupplier extends Lambda<Object> implements Function0<Object> {
  public final int kind;

  public static final RemoteConfigSupplier settingsUsedSupplier = new RemoteConfigSupplier(4);
  public static final RemoteConfigSupplier bannerAdsSupplier = new RemoteConfigSupplier(5);
  public static final RemoteConfigSupplier intruderViewsSupplier = new RemoteConfigSupplier(7);
  public static final RemoteConfigSupplier appLockedSupplier = new RemoteConfigSupplier(3);
  public static final RemoteConfigSupplier remoteConfigSupplier = new RemoteConfigSupplier(6);
  public static final RemoteConfigSupplier admRatioSupplier = new RemoteConfigSupplier(0);

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return readString();
      case 1:
        return readInt();
      case 2:
        return readString();
      case 3:
        return readInt();
      case 4:
        return readInt();
      case 5:
        return readBoolean();
      case 6:
        return readBoolean();
      default:
        return readInt();
    }
  }

  /**
   * Kind 5 reads shouldLoadBannerAds; every other kind, which from invoke can only be kind 6,
   * reads shouldUseRemoteConfig.
   */
  public final Boolean readBoolean() {
    switch (this.kind) {
      case 5:
        return Boolean.valueOf(FirebaseRemoteConfig.getInstance().getBoolean("shouldLoadBannerAds"));
      default:
        return FirebaseRemoteConfig.getInstance().getBoolean("shouldUseRemoteConfig");
    }
  }

  /**
   * Kind 0 reads AdmPercentRatio; any other kind, which from invoke can only be kind 2, reads
   * appAdsInfo.
   */
  public final String readString() {
    switch (this.kind) {
      case 0:
        return FirebaseRemoteConfig.getInstance().getString("AdmPercentRatio");
      default:
        return FirebaseRemoteConfig.getInstance().getString("appAdsInfo");
    }

  }

  /**
   * Keys by kind: 1 reads adsCount, 3 appLocked, 4 settingsUsed, and any other kind
   * totalViewIntrudersDetailsSeen.
   */
  public final Integer readInt() {
    Number num;
    switch (this.kind) {
      case 1:
        num = Long.valueOf(FirebaseRemoteConfig.getInstance().getLong("adsCount"));
        break;
      case 3:
        num = Long.valueOf(FirebaseRemoteConfig.getInstance().getLong("appLocked"));
        break;
      case 4:
        num = Long.valueOf(FirebaseRemoteConfig.getInstance().getLong("settingsUsed"));
        break;
      default:
        num = Long.valueOf(FirebaseRemoteConfig.getInstance().getLong("totalViewIntrudersDetailsSeen"));
        break;
    }
    // Narrowing the long to int keeps only its low 32 bits; for example 4294967297 becomes 1.
    return Integer.valueOf((int) num.longValue());
  }


  public RemoteConfigSupplier(int kind) {
    // The value 0 is the arity recorded by the Lambda base class.
    super(0);
    this.kind = kind;
  }
}
