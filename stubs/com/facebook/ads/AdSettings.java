// Stand-in for com.facebook.ads.AdSettings (settings are only kept).
package com.facebook.ads;

public final class AdSettings {
    public static String[] dataProcessingOptions = new String[0];
    public static boolean videoAutoplay;
    public static boolean videoAutoplayOnMobile;

    public static void setDataProcessingOptions(String[] options) { dataProcessingOptions = options; }
    public static void setVideoAutoplay(boolean autoplay) { videoAutoplay = autoplay; }
    public static void setVideoAutoplayOnMobile(boolean autoplay) { videoAutoplayOnMobile = autoplay; }
}
