/*
 * Lists recorded intruder captures; each row shows the captured photo, the icon and label of the
 * app named by the record's package, and a formatted timestamp. Rows are inflated from
 * intruder_item and bound by hand, with a check that every required child view exists. Images are
 * loaded into the row views through Glide. Tapping the inner rootView opens the details screen
 * through IntruderClickListener, which receives the whole list and the tapped index.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.databinding.IntruderItemBinding;
import app.home.listeners.SimpleActionClickListener;
import app.model.Intruder;
import util.AppInfoUtils;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.rallanor.mxapplocker.release.R;

import java.util.ArrayList;

public final class IntruderAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflation and app lookups; IntruderClickListener later casts it to
     * ViewIntrudersActivity, so it must be that activity.
     */
    public final Context context;
    /**
     * Intruder records indexed by position and passed whole to the click listener; not
     * null-checked in the constructor, only during bind.
     */
    public final ArrayList intruders;

    public IntruderAdapter(Context context, ArrayList intruderList) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.intruders = intruderList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IntruderViewHolder intruderViewHolder = (IntruderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(intruderViewHolder, "holder");
        Context context = this.context;
        ArrayList intruderList = this.intruders;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intruderList, "intruders");
        // The element is null-checked before the cast; a null entry throws with the message
        // intruders[position].
        Object obj = intruderList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "intruders[position]");
        Intruder intruder = (Intruder) obj;
        IntruderItemBinding binding = intruderViewHolder.binding;

        RequestManager previewRequests = Glide.with(binding.imgPreview.getContext());
        // Builds a Drawable request directly from the manager's Glide instance and context, then
        // loads the stored image path into the large preview.
        RequestBuilder previewRequest = new RequestBuilder(previewRequests.glide,
                previewRequests, Drawable.class, previewRequests.context).load(intruder.imagePath);

        previewRequest.into(binding.imgPreview);
        RequestManager iconRequests = Glide.with(binding.imgAppIconPreview.getContext());
        // The app icon is resolved as a Drawable first and then given to Glide for the small icon
        // view.
        iconRequests.load(AppInfoUtils.getApplicationIcon(context,
                intruder.packageName)).into(binding.imgAppIconPreview);
        binding.txtTitle.setText(AppInfoUtils.getApplicationLabel(context, intruder.packageName));
        binding.txtDescription.setText(IntruderDateFormatter.format(intruder.timeStamp));
        // A tap on the inner rootView opens the details screen; the listener set on the outer card
        // root below is attached to a different view and does not replace this one.
        binding.rootView.setOnClickListener(new IntruderClickListener(context, position, intruderList));
        // Taps on the card root go to a SimpleActionClickListener built with selector 6.
        SimpleActionClickListener listener = new SimpleActionClickListener(6);
        binding.getRoot().setOnClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToRoot false so the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.intruder_item, parent, false);
        // missingId is advanced before each lookup so that, when one fails, it names the view that
        // was not found; for example, if imgPreview is absent the exception reports
        // R.id.imgPreview.
        int missingId = R.id.imageContainer;
        ConstraintLayout imageContainer = ViewBindings.findChildViewById(view, R.id.imageContainer);
        if (imageContainer != null) {
            missingId = R.id.imgAppIconPreview;
            ImageView imgAppIconPreview = ViewBindings.findChildViewById(view, R.id.imgAppIconPreview);
            if (imgAppIconPreview != null) {
                missingId = R.id.imgPreview;
                ImageView imgPreview = ViewBindings.findChildViewById(view, R.id.imgPreview);
                if (imgPreview != null) {
                    missingId = R.id.rootView;
                    ConstraintLayout rootView = ViewBindings.findChildViewById(view, R.id.rootView);
                    if (rootView != null) {
                        missingId = R.id.txtDescription;
                        TextView txtDescription = ViewBindings.findChildViewById(view, R.id.txtDescription);
                        if (txtDescription != null) {
                            missingId = R.id.txtTitle;
                            TextView txtTitle = ViewBindings.findChildViewById(view, R.id.txtTitle);
                            if (txtTitle != null) {
                                // All six children were found; the layout root is cast to
                                // CardView, so that must be the root type in intruder_item.
                                IntruderItemBinding binding = new IntruderItemBinding((CardView) view, imageContainer, imgAppIconPreview, imgPreview,
                                        rootView, txtDescription, txtTitle);
                                return new IntruderViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message appends the resource name stored
        // in missingId.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        // Size of the intruder list; a null list throws here.
        return this.intruders.size();
    }
}
