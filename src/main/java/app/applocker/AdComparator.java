/*
 * Orders AppItem objects by application name by delegating to the kind-0 function in
 * ContextFoldOperation.
 */
package app.applocker;

import java.util.Comparator;

public final class AdComparator implements Comparator {

  @Override
  public final int compare(Object obj, Object obj2) {
    return ((Number) ContextFoldOperation.adNameComparator.invoke(obj, obj2)).intValue();
  }
}
