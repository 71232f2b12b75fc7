// Stand-in for androidx.appcompat.view.menu.MenuBuilder (invented name).
package menu;

public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() { return this; }

    public void close(boolean allMenusAreClosing) { closed = true; }
}
