package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.se;

public final class AppGridViewHolder extends RecyclerView.ViewHolder {
    public final se binding;

    public AppGridViewHolder(se binding) {
        super(binding.c());
        this.binding = binding;
    }
}
