// Parcelable.Creator shared by several classes; kind 26 creates app.model.Intruder.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Intruder;

public final class TypedCreator implements Parcelable.Creator {
    public final int kind;

    public TypedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Reads two strings and then a long, matching Intruder's package, path and time arguments;
        // the parcel must have been written in that order.
        return new Intruder(in.readString(), in.readString(), in.readLong());
    }

    @Override
    public Object[] newArray(int size) {
        // Returns an empty Intruder array of the requested length.
        return new Intruder[size];
    }
}
