package app.applocker;

import flags.RemoteFlag;

/**
 * Each flag wraps the supplier for the same key. Reading a supplier here loads
 * RemoteConfigSupplier, which creates it before it is used.
 */
public abstract class RemoteConfigFlags {
  public static final RemoteFlag admRatioFlag;
  public static final RemoteFlag appLockedFlag;
  public static final RemoteFlag bannerAdsFlag;
  public static final RemoteFlag intruderViewsFlag;
  public static final RemoteFlag remoteConfigFlag;
  public static final RemoteFlag settingsUsedFlag;

  static {
    RemoteConfigSupplier remoteConfigSuppler = RemoteConfigSupplier.remoteConfigSupplier;
    remoteConfigFlag = new RemoteFlag(remoteConfigSuppler);
    RemoteConfigSupplier remoteConfigSuppler2 = RemoteConfigSupplier.admRatioSupplier;
    admRatioFlag = new RemoteFlag(remoteConfigSuppler2);
    RemoteConfigSupplier remoteConfigSuppler3 = RemoteConfigSupplier.bannerAdsSupplier;
    bannerAdsFlag = new RemoteFlag(remoteConfigSuppler3);
    RemoteConfigSupplier remoteConfigSuppler4 = RemoteConfigSupplier.appLockedSupplier;
    appLockedFlag = new RemoteFlag(remoteConfigSuppler4);
    RemoteConfigSupplier remoteConfigSuppler5 = RemoteConfigSupplier.settingsUsedSupplier;
    settingsUsedFlag = new RemoteFlag(remoteConfigSuppler5);
    RemoteConfigSupplier remoteConfigSuppler6 = RemoteConfigSupplier.intruderViewsSupplier;
    intruderViewsFlag = new RemoteFlag(remoteConfigSuppler6);
  }

  public static boolean shouldLoadBannerAds() {
    // The cast works because bannerAdsFlag wraps the kind 5 supplier, which returns a Boolean. A
    // null value would throw on unboxing.
    return ((Boolean) bannerAdsFlag.getValue()).booleanValue();
  }

}
