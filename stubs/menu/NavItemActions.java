// Stand-in for androidx.appcompat MenuBuilder.Callback (name clash only with the app's
// app.home.listeners.NavItemActions).
package menu;

import android.view.MenuItem;

public interface NavItemActions {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
