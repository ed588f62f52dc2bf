/*
 * Shows one transaction as a row with an icon, title, frequency subtitle, next-date line and
 * coloured amount, plus a popup menu managed by PopupRowView. The constructor inflates the layout
 * and caches the child views. setData fills the row from one TransactionViewData, choosing between
 * literal text and resource-id sources. It then hands StylePopupMenuFunction to the parent as the
 * menu styling function, which titles and colours the edit and cancel items.
 */
package com.garvolia.phoenix.ui.transactionview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import ca.pcfinancial.bank.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.garvolia.phoenix.api.swagger.models.ScheduledInstructionJO;
import com.garvolia.phoenix.ui.CompositeAccountImageView;
import com.garvolia.phoenix.ui.PopupRowView;

import app.transaction.data.TransactionViewData;
import app.dashboard.model.CollectionUtils;
import app.util2.ExtensionsKt;

public final class TransactionView extends PopupRowView {
    public final CompositeAccountImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView nextScheduledDateView;
    public final TextView amountView;

    public TransactionView(Context context) {
        this(context, null);
    }

    public TransactionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransactionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout's children under this view, so the
        // findViewById lookups below must run after this call or they would find nothing.
        LayoutInflater.from(context).inflate(R.layout.view_transaction, this, true);
        setFocusable(true);

        iconView = findViewById(R.id.transaction_view_icon);
        titleView = findViewById(R.id.transaction_view_title);
        subtitleView = findViewById(R.id.transaction_view_subtitle);
        nextScheduledDateView = findViewById(R.id.transaction_view_next_scheduled_date);
        amountView = findViewById(R.id.transaction_view_amount);

    }

    /**
     * Turns a known frequency value into a localized label and shows any other string as given.
     * Intrinsics.areEqual is null-safe, so a null subtitle reaches the else branch, becomes an
     * empty string, and the view is then set to GONE.
     */
    private void setupSubTitle(String subtitle) {
        TextView subtitleTextView = this.subtitleView;
        String subTitleString;
        if (Intrinsics.areEqual(subtitle, ScheduledInstructionJO.FrequencyEnum.ONCE.getValue())) {
            subTitleString = this.getResources().getString(R.string.once_label);
        } else if (Intrinsics.areEqual(subtitle,ScheduledInstructionJO.FrequencyEnum.WEEKLY.getValue())) {
            subTitleString = this.getResources().getString(R.string.weekly_label);
        } else if (Intrinsics.areEqual(subtitle,ScheduledInstructionJO.FrequencyEnum.BI_WEEKLY.getValue())) {
            subTitleString = this.getResources().getString(R.string.biweekly_label);
        } else if (Intrinsics.areEqual(subtitle,ScheduledInstructionJO.FrequencyEnum.MONTHLY.getValue())) {
            subTitleString = this.getResources().getString(R.string.monthly_label);
        } else {
            subTitleString = subtitle != null ? subtitle : "";
        }
        subtitleTextView.setText(subTitleString);


        // Visibility follows the text just set, so an unrecognised frequency string is still shown
        // while an empty one takes no space.
        CharSequence text = subtitleTextView.getText();
        if (text.length() == 0) {
            subtitleTextView.setVisibility(View.GONE);
        } else {
            subtitleTextView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The label and date are joined by plain concatenation, which this lint suppression permits; a
     * null date hides the line rather than showing the label alone.
     */
    @SuppressLint("SetTextI18n")
    private void setupSecondSubTitle(String subtitle) {
        if (subtitle != null) {
            nextScheduledDateView.setText(getResources().getString(R.string.next_colon_label) + " " + subtitle);
            CollectionUtils.show(nextScheduledDateView);
        } else {
            CollectionUtils.hide(nextScheduledDateView);
        }
    }





    /**
     * Binds one data object to the row. A reused view keeps any value this method skips, such as
     * the previous title when both title fields are null, or the previous amount colour when no
     * colour id is given.
     */
    public void setData(TransactionViewData data){

        String imageName = data.imageName;
        Integer imageNameResId = data.imageNameResId;
        Integer imageResId = data.imageResId;
        // (null, 2, null): the third argument is left at its default value
        CollectionUtils.show(iconView);
        // Icon sources are tried in order: an image name, then a string resource resolved to a
        // name, then a drawable id. With none of them, the icon that was just shown is hidden
        // again.
        if (imageName != null) {
            ExtensionsKt.setImageFromName(iconView, imageName, null, 2, null);
        } else if (imageNameResId != null) {
            CompositeAccountImageView compositeAccountImageView = iconView;
            String name = getContext().getString(imageNameResId);
            ExtensionsKt.setImageFromName(compositeAccountImageView, name, null, 2, null);
        } else if (imageResId != null){
            iconView.setImageFromDrawable(imageResId);
        } else {
            CollectionUtils.hide(iconView);
        }

        String title = data.title;
        Integer titleResId = data.titleResId;
        // Literal text wins over the resource id when both are present.
        if (title != null){
            titleView.setText(title);
        }
        else if(titleResId != null){
            titleView.setText(titleResId);
        }


        setupSubTitle(data.subtitle);
        setupSecondSubTitle(data.nextScheduledDate);
        setMenu(data.popupMenuResId);

        Number amountColorResId = data.amountColorResId;
        // The colour resource id is turned into a colour int with ContextCompat.getColor before it
        // is applied.
        if (amountColorResId != null) {
            int amountColor = amountColorResId.intValue();
            Context context = getContext();
            amountView.setTextColor(androidx.core.content.ContextCompat.getColor(context, amountColor));
        }
        amountView.setText(data.amount);

        // A new styling function is created on each bind and holds this view so it can read its
        // context when styling.
        setMenuStylingFunc(new StylePopupMenuFunction(this));

    }

    /**
     * Hand-built Kotlin function reference to stylePopupMenu(PopupMenu). getName, getOwner and
     * getSignature supply the reflection metadata such a reference carries, while invoke does the
     * work.
     */
    private final class StylePopupMenuFunction extends FunctionReference implements Function1 {
        private final TransactionView view;

        StylePopupMenuFunction(TransactionView transactionView) {
            super(1, transactionView);
            this.view = transactionView;
        }

        @Override
        public final String getName() {
            return "stylePopupMenu";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(TransactionView.class);
        }

        @Override
        public final String getSignature() {
            return "stylePopupMenu(Landroidx/appcompat/widget/PopupMenu;)V";
        }

        /**
         * The argument must be a PopupMenu. The edit item gets the edit_button title in teal_blue
         * and the cancel item gets the cancel_button title in its own colour. Unit.INSTANCE is
         * returned because a Unit-returning Kotlin function needs it.
         */
        @Override
        public Object invoke(Object p1) {
            PopupMenu popupMenu = (PopupMenu) p1;
            final TransactionView transactionView = this.view;

            MenuItem editMenuItem = popupMenu.getMenu().findItem(R.id.menu_popup_scheduled_transaction_edit);
            Context context = transactionView.getContext();
            ExtensionsKt.setTitleWithColor(editMenuItem, context, R.string.edit_button, R.color.teal_blue);

            MenuItem cancelMenuItem = popupMenu.getMenu().findItem(R.id.menu_popup_scheduled_transaction_cancel);
            Context context2 = transactionView.getContext();
            ExtensionsKt.setTitleWithColor(cancelMenuItem, context2, R.string.cancel_button, R.color.pcfred);

            return Unit.INSTANCE;
        }
    }

}
