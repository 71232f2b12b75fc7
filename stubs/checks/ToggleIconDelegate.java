// Stand-in for Material's password-toggle end-icon delegate (refreshIcon after a text change).
package checks;

public class ToggleIconDelegate {
    public boolean iconRefreshed;

    public void refreshIcon(boolean animate) { iconRefreshed = true; }
}
