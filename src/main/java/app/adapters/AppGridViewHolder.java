/*
 * Wraps one inflated list-item binding so the grid variant of the app adapter can reach its row
 * views when binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppListItemBinding;

public final class AppGridViewHolder extends RecyclerView.ViewHolder {
    public final AppListItemBinding binding;

    public AppGridViewHolder(AppListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
