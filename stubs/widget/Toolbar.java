// Stand-in for androidx.appcompat.widget.Toolbar as its R8-renamed internals are read:
// c = the ActionMenuView (v = its presenter), I = the MenuHostHelper (b = its MenuProvider list),
// Q = the menu-builder callback. The real Toolbar keeps these private, so the code reads them here.
package widget;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.n_2;
import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public static final class MenuView { public n_2 v; }
    public static final class MenuHost { public final Object b = new CopyOnWriteArrayList<Object>(); }

    public final MenuView c = new MenuView();
    public final MenuHost I = new MenuHost();
    public MenuBuilder.Callback Q;

    public Toolbar(Context context) { super(context); }
}
