// The home search field's text watcher (R8-merged app lambda): each edit is sent to the
// activity's search subject, which debounces it before filtering.
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.home.listeners.PurchaseAcknowledger;

public final class z2_2 implements TextWatcher {
    public final PurchaseAcknowledger host;

    public z2_2(PurchaseAcknowledger host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        host.activity.getCompositeDisposable().onNext(s == null ? "" : s.toString());
    }
}
