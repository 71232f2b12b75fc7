// The home spinner's item listener: the chosen entry, 0 = all apps and 1 = locked apps, goes to
// the view model's counter, which both app lists observe.
package app.home.listeners;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reaches the view model through host.activity at each selection, so host.activity must already be
 * set when the spinner first reports a selection.
 */
public final class FilterSelectedListener implements AdapterView.OnItemSelectedListener {
    public final PurchaseAcknowledger host;

    public FilterSelectedListener(PurchaseAcknowledger host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position goes straight through, so the spinner entries must stay in the order the
        // counter's values expect.
        host.activity.viewModel.counter.setValue(position);
    }

    /**
     * Clearing the selection leaves the counter at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
