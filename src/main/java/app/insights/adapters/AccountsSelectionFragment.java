/*
 * Bottom-sheet account picker where the user can select several accounts and confirm them with a
 * call-to-action button. The base sheet fills the list through populateAccounts, which turns on
 * multi-selection and records the starting selection. Each account tap then rereads the selection
 * from the list view into selectedAccounts. updateCtaVisibility shows the button only when
 * accounts exist, and wires it to send analytics, pass the selection to onAccountSelected and
 * dismiss the sheet. Both callbacks must be assigned by the caller before the button is tapped.
 */
package app.insights.adapters;

import android.view.View;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.dashboard.model.CollectionUtils;
import e.a.a.f.accountslist.AccountsListItem;
import e.a.a.f.accountselection.BaseAccountSelectionSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AccountsSelectionFragment extends BaseAccountSelectionSheet {
    /**
     * Receives the confirmed selection. It must be set before the button is tapped, or the click
     * throws an uninitialized-property exception.
     */
    public Function1<? super List<AccountsListItem>, Unit> onAccountSelected;
    public Function0<Unit> sendAccountsSelectionAnalytics;
    public List<AccountsListItem> selectedAccounts;
    /**
     * Handed to the base sheet as the per-account click listener. It ignores which account changed
     * and rereads the whole selection from the list view, so after each tap selectedAccounts
     * matches what the list shows as selected.
     */
    public Function2<? super AccountImageAndDataView.AccountData, ? super Boolean, Unit> accountSelectionListener2 = new Function2<AccountImageAndDataView.AccountData, Boolean, Unit>() {
        @Override
        public Unit invoke(AccountImageAndDataView.AccountData accountData, Boolean selected) {
            Intrinsics.checkParameterIsNotNull(accountData, "accountData");
            AccountsSelectionFragment fragment = AccountsSelectionFragment.this;
            fragment.selectedAccounts = fragment.getAccountsListView().getSelectedAccounts();
            return Unit.INSTANCE;
        }
    };

    @Override
    public void releaseResources() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Function2<AccountImageAndDataView.AccountData, Boolean, Unit> getAccountClickListener() {
        return (Function2<AccountImageAndDataView.AccountData, Boolean, Unit>) this.accountSelectionListener2;
    }

    @Override
    public void updateCtaVisibility(ArrayList<AccountsListItem> arrayList) {
        ArrayList<AccountsListItem> accounts = arrayList;
        super.updateCtaVisibility(accounts);
        boolean hasAccounts = true;
        // A null or empty list hides the button. Any click listener set by an earlier call stays
        // attached, but the button is not visible.
        if (accounts == null || arrayList.isEmpty()) {
            hasAccounts = false;
        }
        if (!hasAccounts) {
            CollectionUtils.hide(getCtaButton());
            return;
        }
        getCtaButton().setText(getString(ca.pcfinancial.bank.R.string.apply_cta));
        getCtaButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // On tap the steps run in order: analytics first, then the callback with the
                // current selection, then dismiss. If analytics, the callback or the selection is
                // still unset, an uninitialized-property exception is thrown at that step, after
                // the earlier steps have already run.
                Function0<Unit> analytics = AccountsSelectionFragment.this.sendAccountsSelectionAnalytics;
                if (analytics != null) {
                    analytics.invoke();
                    AccountsSelectionFragment accountsSelectionFragment = AccountsSelectionFragment.this;
                    Function1<? super List<AccountsListItem>, Unit> callback = accountsSelectionFragment.onAccountSelected;
                    if (callback != null) {
                        List<AccountsListItem> list = accountsSelectionFragment.selectedAccounts;
                        if (list != null) {
                            callback.invoke(list);
                            AccountsSelectionFragment.this.dismiss();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("selectedAccounts");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("onAccountSelected");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sendAccountsSelectionAnalytics");
                throw null;
            }
        });
        CollectionUtils.show(getCtaButton());
    }

    @Override
    public void populateAccounts(ArrayList<AccountsListItem> arrayList) {
        super.populateAccounts(arrayList);
        // Multi-selection is switched on only after the base class has filled the list. The
        // starting selection is captured only when a list was supplied, so for null input
        // selectedAccounts stays unset until an account is tapped.
        getAccountsListView().setMultiSelection(true);
        ArrayList<AccountsListItem> accounts = arrayList;
        if (accounts != null) {
            this.selectedAccounts = getAccountsListView().getSelectedAccounts();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
