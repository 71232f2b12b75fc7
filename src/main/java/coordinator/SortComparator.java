/*
 * One Comparator whose ordering depends on kind. Kind 0 puts views with higher Z first, kind 2
 * orders views by top edge, kind 1 orders r_2 entries by several fields, kind 3 uses natural
 * order, kind 4 sorts Intruders newest first, and any other kind puts constructors with more
 * parameters first.
 */
package coordinator;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;

import app.model.Intruder;

import java.lang.reflect.Constructor;
import java.util.Comparator;

public final class SortComparator implements Comparator {

  public final int kind;

  public final int compareViews(View first, View second) {
    switch (kind) {
      case 0:
        float firstZ = ViewCompat.getZ(first);
        float secondZ = ViewCompat.getZ(second);
        // Higher Z sorts first; for example, Z 8 against Z 2 gives -1.
        return firstZ > secondZ ? -1 : (firstZ < secondZ ? 1 : 0);
    }
    // Kind 2 reaches here, ordering by top edge ascending; tops 40 and 10 give 30, so the second
    // view sorts first.
    return first.getTop() - second.getTop();
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    switch (kind) {
    case 0:
      return compareViews((View) obj, (View) obj2);
    case 1: {
        r_2 first = (r_2) obj;
        r_2 second = (r_2) obj2;
        RecyclerView recyclerview = first.d;
        int i = 1;
        // Entries whose d is non-null come before those whose d is null; after that a true a comes
        // first, then the larger b, then the smaller c.
        if ((recyclerview == null ? 1 : 0) != (second.d == null ? 1 : 0)) {
              return recyclerview != null ? -i : i;
        }
        if  (first.a != second.a) 
            return first.a ? -i: i;
        i = second.b - first.b;
        if (i != 0) 
            return i;
        i = first.c - second.c;
        if (i != 0) 
            return i;
        return 0;
      }
      case 2:
      return compareViews((View) obj, (View) obj2);
      case 3:
        return ((Comparable) obj).compareTo((Comparable) obj2);
      case 4: {
        // Newest time stamp first
        Long secondTime = ((Intruder) obj2).timeStamp;
        Long firstTime = ((Intruder) obj).timeStamp;
        return secondTime == firstTime ? 0 : secondTime != null ? (firstTime == null ? 1 : secondTime.compareTo(firstTime)) : -1;
      }
      default: {
        // Counts are compared second against first, so longer constructors sort earlier; for
        // example, counts 3 and 1 put the three-parameter constructor first.
        Integer secondCount = Integer.valueOf(((Constructor) obj2).getParameterTypes().length);
        Integer firstCount = Integer.valueOf(((Constructor) obj).getParameterTypes().length);
        return secondCount == firstCount ? 0 : secondCount != null ? (firstCount == null ? 1 : ((Comparable) secondCount).compareTo(firstCount)): -1;
      }
     }
  }

  public SortComparator(int kind) {
    this.kind = kind;
  }
}
