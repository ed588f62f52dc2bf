/*
 * Binds a list row holding two image call-to-action buttons. create inflates the row, and the
 * constructor looks up both buttons once. bind then configures each button from an
 * ImageCtaButtonType or hides it, and hides the whole row when neither type is given. Because
 * holders are recycled, bind sets the visibility of the row and of each button on every call.
 */
package app.transactions.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.ImageCTAButton;

import app.ids.ViewIds;
import app.ui.common.ImageCtaButtonType;
import app.util.AppUtils;

public final class DualCtasViewHolder extends RecyclerView.ViewHolder {
    /**
     * Looked up once and not null-checked, so a layout missing this id fails only when bind
     * touches the button.
     */
    public final ImageCTAButton leftButton;
    public final ImageCTAButton rightButton;

    public DualCtasViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        this.leftButton = (ImageCTAButton) view2.findViewById(ViewIds.left_button);
        View view3 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
        this.rightButton = (ImageCTAButton) view3.findViewById(ViewIds.right_button);
    }

    /**
     * Row visibility: two null types give GONE (8), and anything else gives VISIBLE (0). For
     * example, (type, null) shows the row with only the left button.
     */
    public final void bind(ImageCtaButtonType leftCta, ImageCtaButtonType rightCta) {
        if (leftCta == null && rightCta == null) {
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            Intrinsics.checkNotNullParameter(view, "$this$hide");
            view.setVisibility(8);
        } else {
            View view2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
            Intrinsics.checkNotNullParameter(view2, "$this$show");
            view2.setVisibility(0);
        }
        if (leftCta != null) {
            this.leftButton.setButtonType(leftCta);
            ImageCTAButton imageCTAButton = this.leftButton;
            // The listener comes from the button type itself and replaces whatever an earlier
            // binding set.
            imageCTAButton.setOnClickListener(leftCta.clickListener);
            ImageCTAButton imageCTAButton2 = this.leftButton;
            Intrinsics.checkExpressionValueIsNotNull(imageCTAButton2, "leftButton");
            Intrinsics.checkNotNullParameter(imageCTAButton2, "$this$show");
            imageCTAButton2.setVisibility(0);
        } else {
            ImageCTAButton imageCTAButton3 = this.leftButton;
            Intrinsics.checkExpressionValueIsNotNull(imageCTAButton3, "leftButton");
            Intrinsics.checkNotNullParameter(imageCTAButton3, "$this$hide");
            // GONE is used rather than INVISIBLE, so the hidden button takes no layout space.
            imageCTAButton3.setVisibility(8);
        }
        if (rightCta != null) {
            this.rightButton.setButtonType(rightCta);
            ImageCTAButton imageCTAButton4 = this.rightButton;
            imageCTAButton4.setOnClickListener(rightCta.clickListener);
            ImageCTAButton imageCTAButton5 = this.rightButton;
            Intrinsics.checkExpressionValueIsNotNull(imageCTAButton5, "rightButton");
            Intrinsics.checkNotNullParameter(imageCTAButton5, "$this$show");
            imageCTAButton5.setVisibility(0);
            // Returns early, so the hide code below runs only for a null right type.
            return;
        }
        ImageCTAButton imageCTAButton6 = this.rightButton;
        Intrinsics.checkExpressionValueIsNotNull(imageCTAButton6, "rightButton");
        Intrinsics.checkNotNullParameter(imageCTAButton6, "$this$hide");
        imageCTAButton6.setVisibility(8);
    }

    public static final DualCtasViewHolder create(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Builds the holder from the view_dual_ctas_with_divider layout, passing the parent and
        // false to the inflate helper.
        return new DualCtasViewHolder(AppUtils.inflateLayout(parent, R.layout.view_dual_ctas_with_divider, parent, false,
                "LayoutInflater.from(pare\u2026(layoutId, parent, false)"));
    }
}
