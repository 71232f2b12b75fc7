/*
 * Ties a navigation row binding to the holder, using the binding's root cast to ConstraintLayout
 * as the item view the RecyclerView recycles.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NavItemBinding;

public final class NavItemViewHolder extends RecyclerView.ViewHolder {
    public final NavItemBinding binding;

    public NavItemViewHolder(NavItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
