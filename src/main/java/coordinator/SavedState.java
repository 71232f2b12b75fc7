package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.m3_2;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {

  public SparseArray childStates;
  public static final Parcelable.Creator<SavedState> CREATOR = new m3_2(2);

  /**
   * Reads the count, then the keys, then the states, in the order writeToParcel writes them after
   * the super state.
   */
  public SavedState(Parcel parcel,  ClassLoader assigner) {
    super(parcel, assigner);
    int i = parcel.readInt();
    int j = 0;
    int k = j;
    int keys[] = new int[i];
    parcel.readIntArray(keys);
    Parcelable states[] = parcel.readParcelableArray(assigner);
    // Keys were written in SparseArray order, which ascends, so append rebuilds the array cheaply.
    childStates = new SparseArray(i);
    for(; k < i; k++)
      childStates.append(keys[k], states[k]);
  }

  public SavedState(Parcelable parcelable) {
    super(parcelable);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(getSuperState(), i);
    int k = 0;
    // A null childStates is written as count 0 with empty arrays.
    int j = childStates != null ? childStates.size(): k;
    parcel.writeInt(j);
    int keys[];
    Parcelable states[];
    keys = new int[j];
    states = new Parcelable[j];
    int l = k;
    do {
    	if(l<j) {
		            // Keys and states stay paired by index.
		            keys[l] = childStates.keyAt(l);
		            states[l] = (Parcelable)childStates.valueAt(l);
		            l++;
		            continue;
		            }
		    parcel.writeIntArray(keys);
		    parcel.writeParcelableArray(states, i);
		    return;
    }while(true);
  }
}
