/*
 * Saved instance state that carries, besides the superclass state, a sparse array of per-child
 * Parcelables keyed by int. The parcel holds the super state, a count, an int array of keys and a
 * Parcelable array of values, and the reading constructor consumes them in that same order.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.m3_2;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {

  public SparseArray childStates;
  public static final Parcelable.Creator<SavedState> CREATOR = new m3_2(2);

  public SavedState(Parcel parcel, ClassLoader loader) {
    super(parcel, loader);
    int size = parcel.readInt();
    // The key array is sized from the written count, so readIntArray, which requires matching
    // lengths, accepts it.
    int keys[] = new int[size];
    parcel.readIntArray(keys);
    Parcelable states[] = parcel.readParcelableArray(loader);
    childStates = new SparseArray(size);
    for(int index = 0; index < size; index++)
      childStates.append(keys[index], states[index]);
  }

  /**
   * Leaves childStates null; writeToParcel then writes a count of 0 and two empty arrays.
   */
  public SavedState(Parcelable parcelable) {
    super(parcelable);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(getSuperState(), flags);
    int size = childStates != null ? childStates.size(): 0;
    parcel.writeInt(size);
    int keys[];
    Parcelable states[];
    keys = new int[size];
    states = new Parcelable[size];
    int index = 0;
    do {
      if(index<size) {
        keys[index] = childStates.keyAt(index);
        states[index] = (Parcelable)childStates.valueAt(index);
        index++;
        continue;
      }
      parcel.writeIntArray(keys);
      parcel.writeParcelableArray(states, flags);
      return;
    }while(true);
  }
}
