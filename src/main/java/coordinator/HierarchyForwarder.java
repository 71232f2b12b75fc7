package coordinator;

import android.view.View;
import android.view.ViewGroup;

import coordinator.CoordinatorLayout;

/**
 * Passes hierarchy callbacks on to the listener set on the layout, if one is set.
 */
public final class HierarchyForwarder implements ViewGroup.OnHierarchyChangeListener {

  public final CoordinatorLayout layout;

  public HierarchyForwarder(CoordinatorLayout _layout) {
  	this.layout = _layout;
  }

  @Override
  public final void onChildViewAdded(View view, View view2) {
    ViewGroup.OnHierarchyChangeListener onhierarchychangelistener = layout.mOnHierarchyChangeListener;
    if(onhierarchychangelistener != null)
      onhierarchychangelistener.onChildViewAdded(view, view2);
  }

  @Override
  public final void onChildViewRemoved(View view, View view2) {
    CoordinatorLayout coordinatorlayout = layout;
    // The layout updates dependent children for the removal before the user listener sees it.
    // Additions are only forwarded.
    coordinatorlayout.onChildViewsChanged(2);
    ViewGroup.OnHierarchyChangeListener onhierarchychangelistener = coordinatorlayout.mOnHierarchyChangeListener;
    if(onhierarchychangelistener != null)
      onhierarchychangelistener.onChildViewRemoved(view, view2);
  }
}
