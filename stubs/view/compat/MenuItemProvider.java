// Stand-in for androidx.core.view.MenuProvider (invented name; no member is called).
package view.compat;

public interface MenuItemProvider {
}
