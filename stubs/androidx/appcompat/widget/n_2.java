// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (R8 name): e = its menu,
// g = presenter callback, A = id of the open submenu's item, m() = isOverflowMenuShowing.
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.OnReceiveContentCallback;

public class n_2 {
    public MenuModel e;
    public OnReceiveContentCallback g;
    public int A;
    public boolean overflowShowing;

    public boolean m() { return overflowShowing; }
}
