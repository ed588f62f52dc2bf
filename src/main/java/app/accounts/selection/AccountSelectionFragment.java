/*
 * Account-selection sheet that reports the chosen accounts through onAccountSelected and then
 * dismisses itself. Tapping an account copies the list view's current selection into
 * selectedAccounts. The call-to-action button appears only for a non-empty list and reports the
 * whole list. Both paths go through notifySelectionChanged, which needs onAccountSelected and
 * selectedAccounts set beforehand.
 */
package app.accounts.selection;

import android.view.View;

import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.accountslist.AccountsListView;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.model.CollectionUtils;
import e.a.a.f.accountselection.BaseAccountSelectionSheet;
import e.a.a.f.accountslist.AccountsListItem;
import ca.pcfinancial.bank.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSelectionFragment extends BaseAccountSelectionSheet {
    public List<AccountsListItem> selectedAccounts;
    /**
     * Must be assigned before any click reaches notifySelectionChanged. If it is left null, an
     * uninitialized-property exception is thrown.
     */
    public Function1<? super List<AccountsListItem>, Unit> onAccountSelected;
    /**
     * Calls the callback first and dismisses only after it returns, so an exception thrown by the
     * callback leaves the sheet open. A null callback or a null selection throws instead of
     * dismissing.
     */
    public static final void notifySelectionChanged(AccountSelectionFragment fragment) {
        Function1<? super List<AccountsListItem>, Unit> callback = fragment.onAccountSelected;
        if (callback != null) {
            List<AccountsListItem> accounts = fragment.selectedAccounts;
            if (accounts != null) {
                callback.invoke(accounts);
                fragment.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("selectedAccounts");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onAccountSelected");
            throw null;
        }
    }

    @Override
    public void releaseResources() {
    }

    /**
     * The tapped account and the Boolean argument do not decide the result. The list view's whole
     * current selection is what gets reported.
     */
    public Function2<? super AccountImageAndDataView.AccountData, ? super Boolean, Unit> accountClickHandler = new Function2() {
        @Override
        public Object invoke(Object o, Object o1) {
            AccountImageAndDataView.AccountData accountData = (AccountImageAndDataView.AccountData) o;
            ((Boolean) o1).booleanValue();
            Intrinsics.checkParameterIsNotNull(accountData, "accountData");
            AccountSelectionFragment fragment = AccountSelectionFragment.this;
            AccountsListView accountsListView = AccountSelectionFragment.accountsListViewOf(fragment);
            fragment.selectedAccounts = accountsListView.getSelectedAccounts();
            AccountSelectionFragment.notifySelectionChanged(AccountSelectionFragment.this);
            return Unit.INSTANCE;
        }
    };

    @Override
    public void populateAccounts(ArrayList<AccountsListItem> accounts) {
        // The base class fills the list view first, so getSelectedAccounts reads the items just
        // added. A null list leaves selectedAccounts unchanged.
        super.populateAccounts(accounts);
        if (accounts != null) {
            AccountsListView accountsListView = getAccountsListView();
            this.selectedAccounts = accountsListView.getSelectedAccounts();
        }
    }

    @Override
    public void updateCtaVisibility(ArrayList<AccountsListItem> accounts) {
        boolean empty;
        // A null list and an empty list both hide the button.
        if (accounts == null || accounts.isEmpty()) {
            empty = true;
        } else {
            empty = false;
        }
        if (empty) {
            CollectionUtils.hideView(getCtaButton());
        } else {
            getCtaButton().setText(getString(R.string.select_all_label));
            // The listener captures the accounts argument, so select-all reports the list passed
            // to the most recent call, not the list view's selection.
            getCtaButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AccountSelectionFragment fragment = AccountSelectionFragment.this;
                    fragment.selectedAccounts = accounts;
                    AccountSelectionFragment.notifySelectionChanged(fragment);
                }
            });
            CollectionUtils.showView(getCtaButton());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Function2<AccountImageAndDataView.AccountData, Boolean, Unit> getAccountClickListener() {
        return (Function2<AccountImageAndDataView.AccountData, Boolean, Unit>) this.accountClickHandler;
    }

    public static final AccountsListView accountsListViewOf(AccountSelectionFragment fragment) {
        return fragment.getAccountsListView();
    }
}
