// Stand-in for Material's dropdown-menu end-icon delegate.
package checks;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public boolean dropdownShown;
    public boolean iconExpanded;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView) { this.autoCompleteView = autoCompleteView; }

    /**
     * Only stores the flag; Material's delegate also updates the end icon shown.
     */
    public void updateIcon(boolean expanded) { iconExpanded = expanded; }
}
