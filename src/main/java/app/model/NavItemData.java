/*
 * Immutable navigation entry with a title and an icon resource id. The only constructor fixes
 * isAdItem to false and the two ad strings to empty, and equals and hashCode compare all five
 * fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class NavItemData {
  public final String title;
  public final boolean isAdItem;
  public final String adPkgName;
  public final int iconRes;
  public final String adIconUrl;

  public NavItemData(String title, int iconRes) {
    this.title = title;
    this.iconRes = iconRes;
    isAdItem = false;
    adPkgName = "";
    adIconUrl = "";
  }

  @Override
  public final int hashCode() {
    // title is dereferenced directly, so a null title throws here; isAdItem contributes 1 or 0 to
    // the fold.
    return (((31 * title.hashCode() + (isAdItem ? 1 : 0)) * 31 + adPkgName.hashCode()) * 31 + iconRes) * 31 + adIconUrl.hashCode();
  }

  @Override
  public final String toString() {
    return "NavItemData(title=" + title + ", isAdItem=" + isAdItem + ", adPkgName=" + adPkgName + ", iconRes=" + iconRes + ", adIconUrl=" + adIconUrl + ")";
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj)
      return !(obj instanceof NavItemData) ? false: !Intrinsics.areEqual(title, ((NavItemData) obj).title) ? false: isAdItem != ((NavItemData) obj).isAdItem ? false: !Intrinsics.areEqual(adPkgName, ((NavItemData) obj).adPkgName) ? false: iconRes != ((NavItemData) obj).iconRes ? false: Intrinsics.areEqual(adIconUrl, ((NavItemData) obj).adIconUrl);
    return true;
  }
}
