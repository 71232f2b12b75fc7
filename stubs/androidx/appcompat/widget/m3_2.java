// Stand-in for an R8-merged Parcelable.Creator kind-switch; kind 2 is coordinator.SavedState's.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import coordinator.SavedState;

public final class m3_2 implements Parcelable.ClassLoaderCreator<SavedState> {
    public final int kind;

    public m3_2(int kind) { this.kind = kind; }

    @Override
    public SavedState createFromParcel(Parcel source, ClassLoader loader) { return new SavedState(source, loader); }

    @Override
    public SavedState createFromParcel(Parcel source) { return new SavedState(source, null); }

    @Override
    public SavedState[] newArray(int size) { return new SavedState[size]; }
}
