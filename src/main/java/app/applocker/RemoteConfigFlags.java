/*
 * Holds one RemoteFlag for each Firebase Remote Config value, each built when the class loads from
 * a RemoteConfigSupplier of the matching kind; shouldLoadBannerAds reads the banner flag as a
 * Boolean.
 */
package app.applocker;

import flags.RemoteFlag;

public abstract class RemoteConfigFlags {
  public static final RemoteFlag admRatioFlag;
  public static final RemoteFlag appLockedFlag;
  public static final RemoteFlag bannerAdsFlag;
  public static final RemoteFlag intruderViewsFlag;
  public static final RemoteFlag remoteConfigFlag;
  public static final RemoteFlag settingsUsedFlag;

  static {
    remoteConfigFlag = new RemoteFlag(RemoteConfigSupplier.remoteConfigSupplier);
    admRatioFlag = new RemoteFlag(RemoteConfigSupplier.admRatioSupplier);
    bannerAdsFlag = new RemoteFlag(RemoteConfigSupplier.bannerAdsSupplier);
    appLockedFlag = new RemoteFlag(RemoteConfigSupplier.appLockedSupplier);
    settingsUsedFlag = new RemoteFlag(RemoteConfigSupplier.settingsUsedSupplier);
    intruderViewsFlag = new RemoteFlag(RemoteConfigSupplier.intruderViewsSupplier);
  }

  public static boolean shouldLoadBannerAds() {
    // The cast depends on bannerAdsSupplier producing a Boolean; any other value type would throw
    // ClassCastException here.
    return ((Boolean) bannerAdsFlag.getValue()).booleanValue();
  }

}
