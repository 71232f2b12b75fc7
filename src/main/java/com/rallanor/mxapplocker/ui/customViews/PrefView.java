/*
 * Settings row built in code from three layout attributes. It reads title, checkable and summary,
 * then lays out a vertical title-and-info column that takes the free width, and appends a switch
 * only for checkable rows. Clicks belong to the row itself; the switch only displays a state that
 * callers set through setChecked. Enabling and disabling also set the opacity, so collapse leaves
 * a hidden, dimmed row and expand restores full opacity.
 */
package com.rallanor.mxapplocker.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * One settings row: a title, an info line under it and, for rows declared android:checkable, a
 * switch. Layout attributes: android:title, android:summary (initial info), android:checkable.
 * A collapsed row is hidden and disabled; loading marks a row whose work is still running.
 */
public class PrefView extends LinearLayout {
    // Sorted by attribute id, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.checkable, android.R.attr.summary};

    public boolean loading;
    public final TextView titleView;
    public final TextView infoView;
    public final SwitchCompat switchView;

    public PrefView(Context context) {
        this(context, null);
    }

    public PrefView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styled = context.obtainStyledAttributes(attrs, ATTRS);
        // Indexes 0, 1 and 2 follow the order of ATTRS: title, checkable, summary.
        CharSequence title = styled.getText(0);
        boolean checkable = styled.getBoolean(1, false);
        CharSequence info = styled.getText(2);
        // Recycled at once because all three values have already been copied out.
        styled.recycle();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels; the sides get the full pad, top and bottom get half, and the minimum
        // height is four pads, which is 64 dp.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(pad, pad / 2, pad, pad / 2);
        setMinimumHeight(pad * 4);
        setClickable(true);
        setFocusable(true);
        TypedValue ripple = new TypedValue();
        // The ripple background is set only when the theme resolves selectableItemBackground;
        // otherwise the row keeps no background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true)) {
            setBackgroundResource(ripple.resourceId);
        }

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setText(title);
        texts.addView(titleView);
        infoView = new TextView(context);
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        texts.addView(infoView);
        // A missing summary becomes null, which setInfo treats like empty text, so the info line
        // is hidden.
        setInfo(info == null ? null : info.toString());

        if (checkable) {
            switchView = new SwitchCompat(context);
            // The row takes the click; the switch only shows the state.
            switchView.setClickable(false);
            switchView.setFocusable(false);
            addView(switchView);
        } else {
            switchView = null;
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getInfo() {
        return infoView.getText();
    }

    public void setInfo(String info) {
        infoView.setText(info);
        // Null or empty text hides the info line, so the title stands alone in the column.
        infoView.setVisibility(TextUtils.isEmpty(info) ? View.GONE : View.VISIBLE);
    }

    public void setChecked(boolean checked) {
        // Rows that are not checkable have no switch, so setChecked is ignored for them and
        // isChecked always reports false.
        if (switchView != null) {
            switchView.setChecked(checked);
        }
    }

    public boolean isChecked() {
        return switchView != null && switchView.isChecked();
    }

    public void expand() {
        setVisibility(View.VISIBLE);
        setEnabled(true);
    }

    public void collapse() {
        setVisibility(View.GONE);
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled rows are drawn at half opacity; every setEnabled call, including those from
        // expand and collapse, updates it.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
