/*
 * Extends the menu toggle adapter with one extra row after the menu items that shows a logo and,
 * on tap, asks the presenter's attached view to open it. The item count and view types reserve the
 * last position for that row, onCreateViewHolder inflates its own layout for it, and
 * onBindViewHolder wires its click in place of the base binding. MenuItemType supplies the icon,
 * label and visibility used to build each row and, through its ordinal, the id that the presenter
 * dispatches on.
 */
package e.a.a.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.menu.toggle.MenuToggleAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuAdapter extends MenuToggleAdapter {
    // View type of the CDIC logo row shown after the last menu item
    private static final int DESCRIPTION_INDEX_AFTER_LAST = 12345;
    /**
     * Kept here, apart from the base class's listener, so the logo row's click can reach the
     * presenter's view.
     */
    public final MorePresenter presenter;

    public MoreMenuAdapter(MenuToggleAdapter.MenuItem[] data, MorePresenter menuItemSelectedListener) {
        super(data, menuItemSelectedListener);
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(menuItemSelectedListener, "menuItemSelectedListener");
        this.presenter = menuItemSelectedListener;
    }

    @Override
    public int getItemCount() {
        // One more than the number of items: with 7 items the count is 8 and position 7 is the
        // logo row.
        return this.items.length + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Only the final position gets the logo view type; every menu row shares type 0.
        return i == getItemCount() - 1 ? DESCRIPTION_INDEX_AFTER_LAST : 0;
    }

    @Override
    public void onBindViewHolder(MenuToggleAdapter.MenuItemViewHolder menuItemViewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(menuItemViewHolder, "holder");
        // The logo row returns before the base binding because its position has no entry in items.
        if (menuItemViewHolder instanceof LogoViewHolder) {
            menuItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // The view is read at click time and is null once detached, in which case
                    // nothing opens.
                    MoreView moreView = (MoreView) MoreMenuAdapter.this.presenter.getView();
                    if (moreView != null) {
                        moreView.openCdicLogo();
                    }
                }
            });
            return;
        }
        // Sets the row's text to black, then lets the base class bind the item's data.
        View view = menuItemViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ((TextView) view.findViewById(ViewIds.textView)).setTextColor(ContextCompat.getColor(menuItemViewHolder.rootView.getContext(), R.color.black));
        super.onBindViewHolder(menuItemViewHolder, i);
    }

    @Override
    public MenuToggleAdapter.MenuItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        if (i != DESCRIPTION_INDEX_AFTER_LAST) {
            return super.onCreateViewHolder(viewGroup, i);
        }
        // Inflated without attaching to the parent, because RecyclerView attaches holders itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_more_cdic_logo, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare\u2026cdic_logo, parent, false)");
        return new LogoViewHolder(inflate);
    }

    public enum MenuItemType {
        /**
         * Declaration order fixes the ordinals, MY_PROFILE 0 through REFER_A_FRIEND 7, which the
         * menu item ids must match, so reordering the constants changes dispatch.
         */
        MY_PROFILE(R.drawable.ico_quickactions_myprofile, R.string.dashboard_account_profile_label, 0, 4),
        ACCOUNTS_AND_CARDS(R.drawable.ico_nav_other_accounts, R.string.dashboard_account_cards_label, 0, 4),
        SUPPORT(R.drawable.ico_quickactions_support, R.string.dashboard_account_support_label, 0, 4),
        NOTIFICATION_PREFERENCE(R.drawable.ico_nav_other_appsettings, R.string.dashboard_account_notifications_label, 0, 4),
        GOAL(R.drawable.ic_goals, R.string.goal_label_nav, 0, 4),
        SIGN_OUT(R.drawable.ico_nav_other_lock, R.string.dashboard_account_logout_label, 0, 4),
        /**
         * FINGERPRINT alone uses the three-argument constructor and keeps visibility 0; every
         * other type passes mask 4 and ends with 8.
         */
        FINGERPRINT(R.drawable.ic_group_18, R.string.android_dashboard_biometrics, 0),
        REFER_A_FRIEND(R.drawable.ico_nav_other_accounts, R.string.raf_mobile_label, 0, 4);

        public final int iconRes;
        public final int labelRes;
        public final int visibility;

        private MenuItemType(int iconRes2, int labelRes2, int visibility2) {
            this.iconRes = iconRes2;
            this.labelRes = labelRes2;
            this.visibility = visibility2;
        }

        // When bit 4 of the mask is set, the visibility defaults to 8
        private MenuItemType(int iconRes2, int labelRes2, int visibility2, int i) {
            // Example: MY_PROFILE passes visibility 0 and mask 4; 4 & 4 is non-zero, so 8 is
            // stored.
            visibility2 = (i & 4) != 0 ? 8 : visibility2;
            this.iconRes = iconRes2;
            this.labelRes = labelRes2;
            this.visibility = visibility2;
        }
    }

    public final class LogoViewHolder extends MenuToggleAdapter.MenuItemViewHolder {
        public LogoViewHolder(View root) {
            super(root);
            Intrinsics.checkParameterIsNotNull(root, "root");
        }
    }
}
