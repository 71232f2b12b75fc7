// Drawer row view: an icon and a title side by side. setIconUrl takes a drawable id, or a URL/path
// string for ad items.
package com.rallanor.mxapplocker.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Builds its children in code, so it needs no layout file; the one-argument constructor delegates
 * with null attributes.
 */
public final class NavItem extends LinearLayout {
    public final Binding binding;
    public int padding = 8;

    /** The row's two views. */
    public static final class Binding {
        public final ImageView icon;
        public final TextView title;

        Binding(ImageView icon, TextView title) {
            this.icon = icon;
            this.title = title;
        }
    }

    public NavItem(Context context) {
        this(context, null);
    }

    public NavItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 40 dp converted to pixels and used for both sides of the icon; at density 2.0 it is 80
        // px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        ImageView icon = new ImageView(context);
        addView(icon, new LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Width 0 with weight 1 lets the title take all the width that the icon and margin leave.
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        // A third of the icon size, rounded down by integer division: 80 px gives a 26 px gap.
        titleParams.setMarginStart(size / 3);
        addView(title, titleParams);
        binding = new Binding(icon, title);
    }

    public void setTitle(String text) {
        binding.title.setText(text);
    }

    /**
     * The int overload sets a drawable resource directly and synchronously.
     */
    public void setIconUrl(int drawableRes) {
        binding.icon.setImageResource(drawableRes);
    }

    public void setIconUrl(String url) {
        // Glide resolves the URL or path and loads it asynchronously, setting the icon when the
        // load completes.
        Glide.with(getContext()).load(url).into(binding.icon);
    }
}
