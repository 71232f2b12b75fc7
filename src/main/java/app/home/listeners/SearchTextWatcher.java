// The home search field's text watcher: each edit is sent to the activity's search subject,
// which debounces it before filtering.
package app.home.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only afterTextChanged acts; the other two callbacks are empty, so each edit sends one value
 * carrying the final text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final PurchaseAcknowledger host;

    public SearchTextWatcher(PurchaseAcknowledger host) {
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
        // A null Editable is sent as an empty string, so the subject never receives null.
        host.activity.getSearchTextSubject().onNext(s == null ? "" : s.toString());
    }
}
