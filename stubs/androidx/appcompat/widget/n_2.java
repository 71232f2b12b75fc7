// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (R8 name): e = its menu,
// g = presenter callback, A = id of the open submenu's item, m() = isOverflowMenuShowing.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class n_2 {
    public MenuBuilder e;
    public MenuPresenter.Callback g;
    public int A;
    public boolean overflowShowing;

    /**
     * Returns the field as set; the real ActionMenuPresenter checks whether its overflow popup is
     * showing.
     */
    public boolean m() { return overflowShowing; }
}
