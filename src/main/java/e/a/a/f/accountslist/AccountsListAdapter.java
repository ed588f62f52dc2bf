package e.a.a.f.accountslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.image.AccountImageViewHolder;
import app.account.image.ClickActionListener;
import app.account.image.ImageLoadAction;
import app.dashboard.model.CollectionUtils;

import java.util.ArrayList;

/**
 * Adapter that shows the rows of an accounts list
 */
public final class AccountsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list of items in this adapter
     */
    public final ArrayList<AccountsListItem> accountListItems = new ArrayList();

    /**
     * It is to control if the multiple items can be selected or not.
     */
    public boolean multiSelectEnabled;

    /**
     * When set, selected rows show a checkmark even without multiple selection
     */
    public boolean checkmarkEnabled = true;
    /**
     * The accounts tab's setting for placeholders while the rows' images load (it turns it off);
     * the rows draw no placeholder of their own.
     */
    public boolean showLoadingImages = true;

    /**
     * When set, this icon is shown on every bound row
     */
    public Integer selectedIconRes;

    /**
     * The listener that receives the user click callbacks on each row
     */
    public Function2<? super AccountImageAndDataView.AccountData, ? super Boolean, Unit> accountClickListener;

    /**
     * The listener that is used to notify when the account image needs to be fetched
     */
    public Function2<? super AccountImageAndDataView.AccountData,
            ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageFetchListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder== null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        // Only AccountImageViewHolder rows are bound. Any other holder is left untouched.
        if (holder instanceof AccountImageViewHolder) {
            AccountImageViewHolder accountImageViewHolder = (AccountImageViewHolder) holder;
            Object listObject = accountListItems.get(position);
            Intrinsics.checkExpressionValueIsNotNull(listObject, "accountListItems[position]");

            AccountsListItem listItem = (AccountsListItem) listObject;
            boolean multiSelectEnabled = this.multiSelectEnabled;
            boolean checkmarkEnabled = this.checkmarkEnabled;
            Integer selectedIconRes = this.selectedIconRes;
            Function2 imageFetchListener = this.imageFetchListener;
            SelectionToggleAction clickListener = new SelectionToggleAction(this, listItem, position);
            Intrinsics.checkNotNullParameter(listItem, "listItem");
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            AccountImageAndDataView.AccountData accountData = listItem.accountData;
            // A null accountData leaves the image loader and row data unset.
            if (accountData != null) {
                accountImageViewHolder.accountView.setImageFetchListener(
                        new ImageLoadAction(accountData, accountImageViewHolder, imageFetchListener));
                accountImageViewHolder.accountView.setAccountAndImageViewData(accountData);
            }
            // With neither flag on, the status icon is not touched here.
            if (multiSelectEnabled || checkmarkEnabled) {
                if (listItem.selected) {
                    accountImageViewHolder.accountView.showStatusIcon(R.drawable.check_green,
                            accountImageViewHolder.itemView.getContext().getString(R.string.alt_selected_label));
                } else {
                    AccountImageAndDataView accountView = accountImageViewHolder.accountView;
                    accountView.setStatusIcon(accountView.defaultStatusIcon, null, null);
                }
            }
            // Applied after the checkmark, so a set selectedIconRes replaces it on every row,
            // selected or not.
            if (selectedIconRes != null) {
                int iconRes = selectedIconRes.intValue();
                accountImageViewHolder.accountView.showStatusIcon(iconRes,
                        accountImageViewHolder.itemView.getContext().getString(R.string.alt_selected_label));
            }
            // A fresh toggle action is bound to this item and position on each bind.
            accountImageViewHolder.itemView.setOnClickListener(new ClickActionListener(clickListener));
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout. The view is not attached because
     * RecyclerView adds it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_manage_account, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026  false\n                )");
        return new AccountImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return accountListItems.size();
    }
}
