package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.se;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final se binding;

    /**
     * The binding's root becomes the item view RecyclerView recycles.
     */
    public AppViewHolder(se binding) {
        super(binding.c());
        this.binding = binding;
    }
}
