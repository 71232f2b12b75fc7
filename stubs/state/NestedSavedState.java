// Stand-in for androidx.customview.view.AbsSavedState with the super state readable as a field.
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class NestedSavedState extends AbsSavedState {
    public final Parcelable superState;

    protected NestedSavedState(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }

    protected NestedSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.superState = getSuperState();
    }
}
