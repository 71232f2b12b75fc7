// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder: a submenu of a parent menu, opened
// from item.
package menu;

public class SubMenuModel extends MenuModel {
    public static class Item {
        public final int id;

        public Item(int id) { this.id = id; }
    }

    public final MenuModel parent;
    public final Item item;

    public SubMenuModel(MenuModel parent, Item item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() { return parent.getRootMenu(); }
}
