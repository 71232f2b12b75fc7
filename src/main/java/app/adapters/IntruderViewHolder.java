package app.adapters;

import androidx.appcompat.widget.j4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class IntruderViewHolder extends RecyclerView.ViewHolder {
    public final j4_2 binding;

    /**
     * The binding's root becomes the item view that RecyclerView recycles.
     */
    public IntruderViewHolder(j4_2 binding) {
        super(binding.b());
        this.binding = binding;
    }
}
