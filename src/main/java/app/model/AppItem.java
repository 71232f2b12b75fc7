/*
 * Mutable record describing one application: name, package, version, three long measurements, an
 * icon and a category. equals, hashCode and toString cover all eight fields in declaration order.
 */
package app.model;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;


public final class AppItem {

  public String applicationName;
  public String applicationPackageName;
  public String applicationVersion;
  public long applicationCreated;
  public long applicationModified;
  public long applicationSize;
  /**
   * transient keeps the Drawable out of Java serialization, but equals and hashCode still include
   * it.
   */
  transient public Drawable applicationIcon;
  public String category;

  /**
   * The three longs start at -1 and category at Miscellaneous until a caller fills them in.
   */
  public AppItem() {
    applicationName = "";
    applicationPackageName = "";
    applicationVersion = "";
    applicationCreated = -1L;
    applicationModified = -1L;
    applicationSize = -1L;
    applicationIcon = null;
    category = "Miscellaneous";
  }

  @Override
  public final int hashCode() {
    // Uses the usual 31-multiplier fold. Name, package name and category are dereferenced without
    // a null check, so they must be non-null when hashing, while a null version or icon adds 0.
    int nameHash = (applicationName.hashCode() * 31 + applicationPackageName.hashCode()) * 31;
    String version = applicationVersion;
    int versionHash = (nameHash + (version == null ? 0 : version.hashCode())) * 31;
    // Each long is folded to an int by xoring its high and low halves; for the default -1, -1 >>>
    // 32 is 0xFFFFFFFF, the xor leaves 0xFFFFFFFF00000000, and the int cast yields 0.
    return ((((versionHash + (int)(applicationCreated ^ applicationCreated >>> 32)) * 31 + (int)(applicationModified ^ applicationModified >>> 32)) * 31 + (int)(applicationSize ^ applicationSize >>> 32)) * 31 + ((applicationIcon != null) ? applicationIcon.hashCode(): 0)) * 31 + category.hashCode();
  }

  @Override
  public final String toString() {
    return "AppItem(applicationName=" + applicationName + ", applicationPackageName=" + applicationPackageName + ", applicationVersion=" + applicationVersion + ", applicationCreated=" + applicationCreated + ", applicationModified=" + applicationModified + ", applicationSize=" + applicationSize + ", applicationIcon=" + applicationIcon + ", category=" + category + ")";
  }

  @Override
  public final boolean equals(Object obj) {
    // Fields are compared in declaration order, with null-safe areEqual for objects and != for
    // longs, stopping at the first mismatch; an object that isn't an AppItem gives false.
    if (this != obj)
      return obj instanceof AppItem ? (Intrinsics.areEqual(applicationName, ((AppItem) obj).applicationName) ? (Intrinsics.areEqual(applicationPackageName, ((AppItem) obj).applicationPackageName) ? (Intrinsics.areEqual(applicationVersion, ((AppItem) obj).applicationVersion) ? (applicationCreated != ((AppItem) obj).applicationCreated ?false : applicationModified != ((AppItem) obj).applicationModified ? false : applicationSize != ((AppItem) obj).applicationSize ? false : Intrinsics.areEqual(applicationIcon, ((AppItem) obj).applicationIcon) ? Intrinsics.areEqual(category, ((AppItem) obj).category) : false) : false) : false) : false) : false;
    return true;
  }
}
