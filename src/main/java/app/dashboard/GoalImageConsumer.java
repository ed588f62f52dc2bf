/*
 * Shows a goal's picture once it arrives. The Pair's second value is base64 image data, which is
 * decoded into a bitmap, rounded, and placed in the holder's image view after the loading spinner
 * is hidden.
 */
package app.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.LoadingSpinner;

import app.ids.ViewIds;
import app.util2.ExtensionsKt;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GoalImageConsumer<T> implements Consumer {
    public final GoalsAdapter.GoalViewHolder holder;

    @Override
    public void accept(Object it) {
        Bitmap bitmap;
        String base64Data = (String) ((Pair) it).getSecond();
        // When the data is null or does not decode, a bundled failure image is loaded from the
        // item view's resources, so the spinner is still replaced by an image.
        if (base64Data == null || (bitmap = ExtensionsKt.decodeBase64Bitmap(base64Data)) == null) {
            View view = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.goal_overview_load_image_failed);
        }
        ((LoadingSpinner) holder.itemView.findViewById(ViewIds.goal_item_image_progress)).hide();
        ((ImageView) holder.itemView.findViewById(ViewIds.goal_item_image)).setImageDrawable(ExtensionsKt.createRoundedDrawable(bitmap));
    }

    public GoalImageConsumer(GoalsAdapter.GoalViewHolder holder) {
        this.holder = holder;
    }
}
