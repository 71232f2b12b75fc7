// Adapter of the home spinner's entries (all apps / locked apps).
package app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public final class SpinnerAdapter extends ArrayAdapter<String> {
    public SpinnerAdapter(Context context, List<String> items) {
        // When the spinner is closed, each string is shown with the platform's simple_spinner_item
        // row.
        super(context, android.R.layout.simple_spinner_item, items);
        // The open list uses the platform's dropdown row layout instead.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
