/*
 * Wraps an item binding whose root becomes the holder's view; the list variant of the app adapter
 * casts to this type.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppListItemBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final AppListItemBinding binding;

    public AppViewHolder(AppListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
