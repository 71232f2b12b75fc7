/*
 * Relays child add and remove events from a CoordinatorLayout to whatever listener the layout
 * holds in mOnHierarchyChangeListener, reading it afresh on each event.
 */
package coordinator;

import android.view.View;
import android.view.ViewGroup;

import coordinator.CoordinatorLayout;

public final class HierarchyForwarder implements ViewGroup.OnHierarchyChangeListener {

  public final CoordinatorLayout layout;

  public HierarchyForwarder(CoordinatorLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void onChildViewAdded(View parent, View child) {
    ViewGroup.OnHierarchyChangeListener listener = layout.mOnHierarchyChangeListener;
    if(listener != null)
      listener.onChildViewAdded(parent, child);
  }

  @Override
  public final void onChildViewRemoved(View parent, View child) {
    // On removal, the layout's own onChildViewsChanged(2) runs before the external listener is
    // told; additions are only forwarded.
    layout.onChildViewsChanged(2);
    ViewGroup.OnHierarchyChangeListener listener = layout.mOnHierarchyChangeListener;
    if(listener != null)
      listener.onChildViewRemoved(parent, child);
  }
}
