/*
 * Keeps the intruder row binding beside its root card view so the intruder adapter can fill the
 * preview, icon and text fields.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IntruderItemBinding;

public final class IntruderViewHolder extends RecyclerView.ViewHolder {
    public final IntruderItemBinding binding;

    public IntruderViewHolder(IntruderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
