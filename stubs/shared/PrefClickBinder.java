// Stand-in for an R8-merged Parcelable.Creator kind-switch; kind 25 is tracing.ElapsedTimer's
// (reads wall, elapsed, uptime in the order writeToParcel writes them).
package shared;

import android.os.Parcel;
import android.os.Parcelable;

import tracing.ElapsedTimer;

public final class PrefClickBinder implements Parcelable.Creator<ElapsedTimer> {
    public final int kind;

    public PrefClickBinder(int kind) { this.kind = kind; }

    @Override
    public ElapsedTimer createFromParcel(Parcel source) {
        long wall = source.readLong();
        long elapsed = source.readLong();
        long uptime = source.readLong();
        return new ElapsedTimer(wall, elapsed, uptime);
    }

    @Override
    public ElapsedTimer[] newArray(int size) { return new ElapsedTimer[size]; }
}
