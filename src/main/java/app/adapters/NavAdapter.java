/*
 * Fills a RecyclerView with navigation entries, each a custom NavItem view showing a title and an
 * icon. Ad entries take their icon from a URL and get 2 px padding; other entries use an icon
 * resource and get 8 px padding. Each row root gets an ActionClickListener built from the entry,
 * the selector 2 and this adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.binding.NavItemBinding;
import app.home.listeners.ActionClickListener;
import app.home.listeners.PurchaseAcknowledger;
import app.model.NavItemData;

import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.customViews.NavItem;

import java.util.List;

public final class NavAdapter
                        extends RecyclerView.Adapter {
    /**
     * NavItemData entries, one per row, indexed by position.
     */
    public final List navItems;
    public final PurchaseAcknowledger listener;

    public NavAdapter(List navItems, PurchaseAcknowledger listener) {
        this.navItems = navItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // Inflates navigation_item without attaching, then requires a navItem child; if it is
        // absent a NullPointerException names that view's resource.
        View view = LayoutInflater.from(context).inflate(R.layout.navigation_item, parent, false);
        NavItem navItem = ViewBindings.findChildViewById(view, R.id.navItem);
        if (navItem != null) {
            // The layout root is cast to ConstraintLayout.
            return new NavItemViewHolder(new NavItemBinding((ConstraintLayout) view, navItem, 0));
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.navItem)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NavItemViewHolder holder = (NavItemViewHolder) viewHolder;
        NavItemData navItemData = (NavItemData) navItems.get(position);

        NavItemBinding navItemBinding = holder.binding;
        ((NavItem) navItemBinding.navItem).setTitle(navItemData.title);
        // Padding is set in both branches because a recycled row may have held the other kind of
        // entry.
        if (navItemData.isAdItem) {
            ((NavItem) navItemBinding.navItem).setIconUrl(navItemData.adIconUrl);
            NavItem navItem = (NavItem) navItemBinding.navItem;
            // The NavItem's padding field and its icon's padding are set together to the same
            // value.
            navItem.padding = 2;
            navItem.binding.icon.setPadding(2, 2, 2, 2);
        } else {
            NavItem navItem = (NavItem) navItemBinding.navItem;
            navItem.padding = 8;
            navItem.binding.icon.setPadding(8, 8, 8, 8);
            ((NavItem) navItemBinding.navItem).setIconUrl(navItemData.iconRes);
        }
        ((ConstraintLayout) navItemBinding.root).setOnClickListener(
                new ActionClickListener(navItemData, 2, this)
        );
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size.
        return navItems.size();
    }
}
