/*
 * Shows one external account as a row with a title, one or two description lines and an overflow
 * button that opens a popup menu. onFinishInflate looks up the child views and wires the overflow
 * click, and bind later supplies the account data and a callback. The popup shows the pending menu
 * group or the verified group according to the bound account's isPending flag. onMenuItemClick
 * turns the chosen item into a MenuAction and passes it, with the bound account, to the callback.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.cbr;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.pcfinancial.bank.R;

import app.balancetransfer.accountselect.ExternalAccountData;
import app.common.ui.view.ViewUtils;

import java.util.HashMap;

public final class ExternalAccountView extends ConstraintLayout implements PopupMenu.OnMenuItemClickListener {
    public HashMap _$_findViewCache;

    public ImageView overflow;
    public TextView title;
    public TextView description;
    public TextView descriptionTwo;
    public ExternalAccountData accountData;
    public Function2<? super MenuAction, ? super ExternalAccountData, Unit> listener;

    public ExternalAccountView(Context context) {
        // Passes null attributes and style 0 to the three-argument constructor.
        this(context, null, 0);
    }

    public ExternalAccountView(Context context, AttributeSet attrs) {
        // Passes style 0 to the three-argument constructor.
        this(context, attrs, 0);
    }

    // Sets the menu item's label, coloured with the given colour resource.
    public static final void applyMenuItemTitle(ExternalAccountView view, MenuItem menuItem, int labelRes, int colorRes) {
        // The span runs from index 0 to the label's full length, so the whole title takes the
        // resolved colour.
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        String label = view.getContext().getString(labelRes);
        SpannableString spannableString = new SpannableString(label);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, label.length(), 18);
        menuItem.setTitle(spannableString);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The four child views are assigned here, so bind can be called only after inflation has
        // finished.
        View view = this.findViewById(R.id.cbr_external_account_menu_image);
        this.overflow = (ImageView) view;
        view = this.findViewById(R.id.cbr_external_account_title);
        this.title = (TextView) view;
        view = this.findViewById(R.id.cbr_external_account_desc);
        this.description = (TextView) view;
        view = this.findViewById(R.id.cbr_external_account_desc_two);
        this.descriptionTwo = (TextView) view;
        ImageView overflowView = this.overflow;

        overflowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ExternalAccountData externalAccountData = ExternalAccountView.this.accountData;
                // Before bind has stored account data, a tap on the overflow button does nothing
                // and no popup is built.
                if (externalAccountData != null) {
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(ExternalAccountView.this.getContext(), R.style.PcfPopupMenuStyle);
                    // 8388613 is Gravity.END
                    PopupMenu popup = new PopupMenu(wrapper, ExternalAccountView.this, 8388613);
                    popup.setOnMenuItemClickListener(ExternalAccountView.this);
                    popup.getMenuInflater().inflate(R.menu.cbr_external_account, popup.getMenu());
                    // The two visibility calls use opposite values, so exactly one group is
                    // visible: the pending group for pending accounts and the verified group
                    // otherwise.
                    popup.getMenu().setGroupVisible(R.id.menu_group_cbr_pending, externalAccountData.isPending);
                    popup.getMenu().setGroupVisible(R.id.menu_group_cbr_verified, !externalAccountData.isPending);
                    // Only the item of the visible group is relabelled: verify for pending
                    // accounts, edit for verified ones. Both use the black colour.
                    if (externalAccountData.isPending) {
                        ExternalAccountView accountView = ExternalAccountView.this;
                        MenuItem item = popup.getMenu().findItem(R.id.menu_cbr_account_verify);
                        ExternalAccountView.applyMenuItemTitle(accountView, item, R.string.verify_label, R.color.black);
                    } else {
                        ExternalAccountView accountView = ExternalAccountView.this;
                        MenuItem item = popup.getMenu().findItem(R.id.menu_cbr_account_edit);
                        ExternalAccountView.applyMenuItemTitle(accountView, item, R.string.edit_button, R.color.black);
                    }

                    popup.show();
                }
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The four known item ids count as handled even when no listener is set. Any other id
        // returns false so the event can go on to other handlers.
        boolean handled = true;
        Function2<? super MenuAction, ? super ExternalAccountData, Unit> currentListener;
        switch (item.getItemId()) {
            case R.id.menu_cbr_account_delete:
                currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.invoke(MenuAction.DELETE, this.accountData);
                }
                break;
            case R.id.menu_cbr_account_edit:
                currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.invoke(MenuAction.EDIT, this.accountData);
                }
                break;
            case R.id.menu_cbr_account_remove:
                currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.invoke(MenuAction.REMOVE, this.accountData);
                }
                break;
            case R.id.menu_cbr_account_verify:
                currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.invoke(MenuAction.VERIFY, this.accountData);
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public final void bind(ExternalAccountData externalAccountData, Function2<? super MenuAction, ? super ExternalAccountData, Unit> listener) {
        this.accountData = externalAccountData;
        String label;
        // nickname must not be null, because length() is called on it. An empty nickname shows the
        // generic external-account label instead.
        if (externalAccountData.nickname.length() == 0) {
            label = this.getContext().getString(R.string.external_account_label);
        } else {
            label = externalAccountData.nickname;
        }

        TextView titleView = this.title;
        titleView.setText(label);
        ImageView overflowView = this.overflow;
        // The overflow button's content description is the label, a space and the ellipsis string,
        // so screen readers name the account whose menu it opens.
        overflowView.setContentDescription(label + " " + this.getContext().getString(R.string.alt_ellipsis_label));
        TextView descriptionView = this.description;
        descriptionView.setText(externalAccountData.accountNumber);
        String secondDescription = externalAccountData.descriptionTwo;
        // The second description line is set and shown only when the account has one. Nothing is
        // done to it when the value is null.
        if (secondDescription != null) {
            descriptionView = this.descriptionTwo;
            descriptionView.setText(secondDescription);
            descriptionView = this.descriptionTwo;
            ViewUtils.show(descriptionView);
        }

        // The callback is stored after the views are filled. A later bind replaces both the data
        // and the callback.
        this.listener = listener;
    }

    /**
     * Caches child lookups by id, storing whatever findViewById returns, including null.
     */
    public View findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    public ExternalAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four actions match the four menu items one to one: edit, verify, delete and remove.
     */
    public enum MenuAction {
        EDIT,
        VERIFY,
        DELETE,
        REMOVE
    }
}
