/*
 * Backs a RecyclerView of registrations. onCreateViewHolder inflates a row and links its holder to
 * this adapter. onBindViewHolder then resets the row and fills its label, colour, overflow menu,
 * icon and text from the item at that position. Because holders are recycled, each bind sets or
 * undoes every visual state that another status may have left behind. Menu clicks reach
 * TorviDexListener through a CbrMenuItemClickListener created per bind with the bound item.
 */
package app.torvidex;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.dashboard.model.CollectionUtils;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.PopupRowView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.PopupMenu;

/**
 * Lists the user's torvidex registrations. Each row's status decides its label and overflow
 * menu, and menu clicks go to the listener. Nothing here notifies the adapter, so whoever replaces
 * items must do it.
 */
public final class TorviDexAdapter extends RecyclerView.Adapter<TorviDexAdapter.TorviDexViewHolder> {
    /**
     * Required non-null by the constructor check.
     */
    public final TorviDexListener listener;
    /**
     * Starts empty, so getItemCount is 0 until the list is replaced.
     */
    public List<TorvidexAccountData> items = new ArrayList<>();

    public static final class TorviDexViewHolder extends RecyclerView.ViewHolder {
        public TorviDexViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "item");
            // Read once, when the row is freshly inflated and before any bind has recoloured it.
            this.defaultStatusColors = ((TextView) view.findViewById(ViewIds.torvidex_status_text)).getTextColors();
        }

        /** The adapter whose listener the row's menu reports to. */
        public TorviDexAdapter adapter;

        /** The status label's text colours as inflated, restored before each bind. */
        private final ColorStateList defaultStatusColors;

        /**
         * The constructor onCreateViewHolder uses, so that every holder it creates carries its
         * adapter.
         */
        public TorviDexViewHolder(View view, TorviDexAdapter adapter) {
            this(view);
            this.adapter = adapter;
        }

        // Shows the verified-account menu group and styles its edit item.
        public static final void bindMenu(TorviDexViewHolder holder, PopupMenu menu) {
            // A null holder fails with NullPointerException before the menu is touched.
            if (holder == null) {
                throw null;
            }
            // The pending group is hidden so only the verified group's items remain visible.
            menu.getMenu().setGroupVisible(R.id.menu_group_cbr_pending, false);
            menu.getMenu().setGroupVisible(R.id.menu_group_cbr_verified, true);
            MenuItem findItem = menu.getMenu().findItem(R.id.menu_cbr_account_edit);
            Intrinsics.checkExpressionValueIsNotNull((Object) findItem, "menu.findItem(R.id.menu_cbr_account_edit)");
            e.f.a.b.e.s.d.a(findItem, holder.itemView.getContext(), R.string.edit_button, R.color.black);
        }
    }

    public TorviDexAdapter(TorviDexListener torviDexListener) {
        // A null listener throws here rather than at the first menu click.
        Intrinsics.checkParameterIsNotNull(torviDexListener, "listener");
        this.listener = torviDexListener;
    }

    @Override
    public void onBindViewHolder(TorviDexViewHolder torviDexViewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(torviDexViewHolder, "viewHolder");
        TorvidexAccountData torvidexAccountData = items.get(i);
        Intrinsics.checkParameterIsNotNull(torvidexAccountData, "torvidexAccountData");
        View view = torviDexViewHolder.itemView;
        ((TextView) view.findViewById(ViewIds.torvidex_status_text)).setTextColor(torviDexViewHolder.defaultStatusColors);
        // Only ordinals 0, 1, 2 and 5 are handled. For any other status, the label, menu and
        // overflow keep whatever the recycled row last had.
        switch (torvidexAccountData.registrationStatus.ordinal()) {
            // Pending: the external-account menu with VerifiedMenuStyleReference as its styling
            // function.
            case 0:
                ((PopupRowView) view.findViewById(ViewIds.torvidex_view)).setMenu(R.menu.cbr_external_account);
                TextView textView = (TextView) view.findViewById(ViewIds.torvidex_status_text);
                Intrinsics.checkExpressionValueIsNotNull((Object) textView, "torvidex_status_text");
                textView.setText(view.getContext().getText(R.string.torvidex_status_pending_label));
                ((PopupRowView) view.findViewById(ViewIds.torvidex_view)).setMenuStylingFunc(new VerifiedMenuStyleReference(torviDexViewHolder));
                ((PopupRowView) view.findViewById(ViewIds.torvidex_view)).showOverflow();
                break;
            // Active: the same menu as pending, but with a green label and PopupMenuStyleReference
            // as its styling.
            case 1:
                TextView textView3 = (TextView) view.findViewById(ViewIds.torvidex_status_text);
                Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "torvidex_status_text");
                textView3.setText(view.getContext().getText(R.string.torvidex_status_active_label));
                ((TextView) view.findViewById(ViewIds.torvidex_status_text)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.all_good_green));
                ((PopupRowView) view.findViewById(ViewIds.torvidex_view)).setMenu(R.menu.cbr_external_account);
                ((PopupRowView) view.findViewById(ViewIds.torvidex_view)).setMenuStylingFunc(new PopupMenuStyleReference(torviDexViewHolder));
                ((PopupRowView) view.findViewById(ViewIds.torvidex_view)).showOverflow();
                break;
            // Expired: its own menu, and no styling function is set in this case.
            case 5:
                ((PopupRowView) view.findViewById(ViewIds.torvidex_view)).setMenu(R.menu.torvidex_expired_menu);
                TextView textView4 = (TextView) view.findViewById(ViewIds.torvidex_status_text);
                Intrinsics.checkExpressionValueIsNotNull((Object) textView4, "torvidex_status_text");
                textView4.setText(view.getContext().getText(R.string.torvidex_status_link_expired_label));
                ((PopupRowView) view.findViewById(ViewIds.torvidex_view)).showOverflow();
                break;
            // Under review: no menu is set and the overflow button is hidden, so the row offers no
            // actions.
            case 2:
                TextView textView5 = (TextView) view.findViewById(ViewIds.torvidex_status_text);
                Intrinsics.checkExpressionValueIsNotNull((Object) textView5, "torvidex_status_text");
                textView5.setText(view.getContext().getText(R.string.torvidex_status_under_review_label));
                ((PopupRowView) view.findViewById(ViewIds.torvidex_view)).overflowImage.setVisibility(View.GONE);
                break;
        }
        ((PopupRowView) view.findViewById(ViewIds.torvidex_view)).setMenuItemClickListener(new CbrMenuItemClickListener(torviDexViewHolder, torvidexAccountData));
        // Service ordinal 0 gets the email icon. Every other value gets the phone icon, each with
        // a matching content description.
        switch (torvidexAccountData.serviceType.ordinal()) {
            case 0:
                ((ImageView) view.findViewById(ViewIds.torvidex_image)).setImageResource(R.drawable.ic_email_button);
                ImageView imageView = (ImageView) view.findViewById(ViewIds.torvidex_image);
                Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "torvidex_image");
                imageView.setContentDescription(view.getContext().getString(R.string.alt_email_icon));
                break;
            default:
                ((ImageView) view.findViewById(ViewIds.torvidex_image)).setImageResource(R.drawable.ic_phone_button);
                ImageView imageView2 = (ImageView) view.findViewById(ViewIds.torvidex_image);
                Intrinsics.checkExpressionValueIsNotNull((Object) imageView2, "torvidex_image");
                imageView2.setContentDescription(view.getContext().getString(R.string.alt_mobile_icon));
                break;
        }
        TextView textView6 = (TextView) view.findViewById(ViewIds.torvidex_service_type);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView6, "torvidex_service_type");
        // The handle is shown in the service-type view and the account name in the description
        // view.
        textView6.setText(torvidexAccountData.directDepositHandle);
        TextView textView7 = (TextView) view.findViewById(ViewIds.torvidex_desc);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView7, "torvidex_desc");
        textView7.setText(torvidexAccountData.accountName);
    }

    @Override
    public int getItemCount() {
        // Reports the current list's size, so changes show only after the caller notifies the
        // adapter.
        return this.items.size();
    }

    @Override
    public TorviDexViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_auto_deposit_account_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "view");
        return new TorviDexViewHolder(view, this);
    }

    /**
     * The actions a row's menu can report to TorviDexListener together with that row's data.
     */
    public enum MenuAction {
        EDIT,
        DELETE,
        VERIFY,
        REMOVE
    }

    public interface TorviDexListener {
        void onMenuAction(MenuAction action, TorvidexAccountData accountData);
    }
}
