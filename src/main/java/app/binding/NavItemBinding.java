// View binding of R.layout.navigation_item (one drawer row).
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallanor.mxapplocker.ui.customViews.NavItem;

public final class NavItemBinding {
    /**
     * Both fields are typed as Object, so callers must cast root back to ConstraintLayout and
     * navItem to NavItem.
     */
    public final Object root;
    public final Object navItem;

    public NavItemBinding(ConstraintLayout root, NavItem navItem, int kind) {
        this.root = root;
        this.navItem = navItem;
    }
}
