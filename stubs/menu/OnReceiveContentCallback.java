// Stand-in for androidx.appcompat MenuPresenter.Callback (invented name).
package menu;

public interface OnReceiveContentCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuModel subMenu);
}
