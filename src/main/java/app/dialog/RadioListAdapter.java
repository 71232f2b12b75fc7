/*
 * Lists strings in custom_list_item rows, each with a text and a radio button, and checks only the
 * row at selectedPosition. The selection is fixed at construction, so showing a different choice
 * needs a new adapter.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rallanor.mxapplocker.release.R;
import kotlin.jvm.internal.Intrinsics;

public final class RadioListAdapter extends ArrayAdapter<String> {

    public final String[] items;
    public final int selectedPosition;

    public RadioListAdapter(String[] items, int selectedPosition, Context context) {
        super(context, R.layout.custom_list_item, R.id.item_text, items);
      this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // super.getView inflates or reuses the row and already fills item_text. The text is set
        // again below from the same array.
        View view = super.getView(position, convertView, parent);
        Intrinsics.checkNotNullExpressionValue(view, "super.getView(position, convertView, parent)");
        TextView itemText = view.findViewById(R.id.item_text);
        RadioButton radioButton = view.findViewById(R.id.radioBtn);
        itemText.setText(items[position]);
        // At most one row is checked. A selectedPosition outside the list leaves every row
        // unchecked.
        radioButton.setChecked(position == selectedPosition);
        return view;
    }




}
