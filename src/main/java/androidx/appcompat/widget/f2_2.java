// The home spinner's item listener (R8-merged app lambda): the chosen entry, 0 = all apps and
// 1 = locked apps, goes to the view model's counter, which both app lists observe.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import app.home.listeners.PurchaseAcknowledger;

public final class f2_2 implements AdapterView.OnItemSelectedListener {
    public final PurchaseAcknowledger host;

    public f2_2(PurchaseAcknowledger host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        host.activity.viewModel.counter.g(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
