/*
 * Immutable, parcelable record of a package name, an image path and a time stamp, with equals and
 * hashCode over all three fields. writeToParcel emits them in constructor order, and the static
 * CREATOR is what Android uses to rebuild instances.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.TypedCreator;

public final class Intruder implements Parcelable {

  public final String packageName;
  public final String imagePath;
  public final long timeStamp;
  public static final Parcelable.Creator<Intruder> CREATOR = new TypedCreator(26);

  /**
   * Throws before any field is set if the package name or image path is null.
   */
  public Intruder(String pname, String imgPath, long stamp) {
    Intrinsics.checkNotNullParameter(pname, "pname");
    Intrinsics.checkNotNullParameter(imgPath, "imgPath");
    packageName = pname;
    imagePath = imgPath;
    timeStamp = stamp;
  }

  @Override
  public final int hashCode() {
    return 31 * (31 * packageName.hashCode() + imagePath.hashCode()) + (int)(timeStamp ^ timeStamp >>> 32);
  }

  @Override
  public final int describeContents() {
    // 0 means the parcel flattens no file descriptors or other special objects.
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj)
      return !(obj instanceof Intruder) ? false: !Intrinsics.areEqual(packageName, ((Intruder) obj).packageName) ? false: !Intrinsics.areEqual(imagePath, ((Intruder) obj).imagePath) ? false: timeStamp == ((Intruder) obj).timeStamp;
    return true;
  }

  @Override
  public final String toString() {
    return "Intruder(pname=" + packageName + ", imgPath=" + imagePath + ", timeStamp=" + timeStamp + ")";
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // Order matters: two strings and then a long, and a reader must consume them in the same
    // sequence.
    out.writeString(packageName);
    out.writeString(imagePath);
    out.writeLong(timeStamp);
  }
}
