/*
 * Holds a fixed list of ten package names in one static field, built once when the class is
 * loaded.
 */
package app.applocker;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SafePackageList {
  public static final List safePackages = CollectionsKt.listOf(new String[]{"com.android.settings", "com.android.vending", "com.android.systemui", "com.android.contacts", "com.google.android.gm", "com.android.chrome", "com.google.android.calender", "com.google.android.apps.docs", "com.google.android.youtube", "com.android.mms"});
}
