/*
 * Shows a bottom sheet of accounts and reports the account the user taps, then closes. show()
 * creates the sheet, puts the accounts into its arguments bundle and stores the two listeners in
 * fields; the base class later hands the accounts, the image loader and this class's click handler
 * to the list view. When a row is tapped, the list view invokes accountClickListener. That handler
 * looks for the matching row among the list's selected rows, passes that row's account data to
 * accountSelectionListener and dismisses the sheet. Only the accounts go into the arguments; the
 * listeners live only in fields.
 */
package e.a.a.f.accountselection;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import e.a.a.f.accountslist.AccountsListItem;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.fragment.app.FragmentManager;

public final class AccountSelectionSheet extends BaseAccountSelectionSheet {

    /**
     * Click handler that the base class passes to the list view through getAccountClickListener().
     * It is called with the tapped account's data and the row's new selected flag.
     */
    public Function2<? super AccountImageAndDataView.AccountData, ? super Boolean, Unit> accountClickListener = new Function2<AccountImageAndDataView.AccountData, Boolean, Unit>() {

        @Override
        public Unit invoke(AccountImageAndDataView.AccountData accountData, Boolean bool) {
            onAccountClicked(accountData, bool.booleanValue());
            return Unit.INSTANCE;
        }

        // The flag is passed in but the outcome does not depend on it: every tap reports an
        // account and closes the sheet. A null account fails the Kotlin parameter check.
        public final void onAccountClicked(AccountImageAndDataView.AccountData accountData, boolean isSelected) {
            if (accountData == null) {
                Intrinsics.checkNotNullParameter(accountData, "selectedAccount");
                throw null;
            }
            // The rows the list view currently marks as selected; the tapped row has already been
            // toggled before this runs.
            List<AccountsListItem> selectedAccountsList = AccountSelectionSheet.this.getAccountsListView().getSelectedAccounts();
            List<AccountsListItem> selectedAccountsList2 = selectedAccountsList;
            AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
            // The match key is the current user's accountId. It is null when the data has no
            // currentUser, and Intrinsics.areEqual treats two nulls as equal.
            String accountId = currentUserData != null ? currentUserData.accountId : null;
            // With no selected rows, the tapped data is reported unchanged.
            if (!selectedAccountsList2.isEmpty()) {
                Iterator<AccountsListItem> it = selectedAccountsList2.iterator();
                AccountsListItem accountsListItem;
                String accountId2;
                // Walks the selected rows until one has the same accountId. For example, with
                // selected ids "A" and "B" and a tap on "B", the second row matches. If the ids do
                // not match any row, NoSuchElementException is thrown.
                do {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    accountsListItem = it.next();
                    AccountImageAndDataView.AccountData accountData2 = accountsListItem.accountData;
                    AccountImageAndDataView.CurrentUserData currentUserData2;
                    accountId2 = (accountData2 == null || (currentUserData2 = accountData2.currentUser) == null) ? null : currentUserData2.accountId;
                } while (!Intrinsics.areEqual(accountId2, accountId));
                AccountImageAndDataView.AccountData matchedAccountData = accountsListItem.accountData;
                // A matched row without its own account data leaves the tapped data in place.
                if (matchedAccountData != null) {
                    accountData = matchedAccountData;
                }
            }

            // The listener is null on a sheet built without show() or setupListeners(); the sheet
            // is then closed without any callback.
            Function1 function1 = AccountSelectionSheet.this.accountSelectionListener;
            if (function1 != null) {
                function1.invoke(accountData);
            }

            // Every handled tap closes the sheet, so at most one account is reported per showing.
            AccountSelectionSheet.this.dismiss();
        }
    };

    /**
     * The four arguments are checked before anything is built, so a null argument throws before a
     * sheet exists.
     */
    public static final void show(FragmentManager fragmentManager, List<AccountsListItem> accounts,
                                  Function1<? super AccountImageAndDataView.AccountData, Unit> accountSelectionListener,
                                  Function2<? super AccountImageAndDataView.AccountData,
                                          ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageFetchListener) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(accountSelectionListener, "accountSelectionListener");
        Intrinsics.checkNotNullParameter(imageFetchListener, "imageFetchListener");
        AccountSelectionSheet sheet = new AccountSelectionSheet();
        Bundle bundle = new Bundle();
        sheet.addAccountsToBundle(bundle, accounts);
        sheet.setArguments(bundle);
        Intrinsics.checkNotNullParameter(imageFetchListener, "imageFetchListener");
        sheet.imageFetchListener = imageFetchListener;
        sheet.accountSelectionListener = accountSelectionListener;
        // The class's simple name is the fragment tag, so every sheet shown this way carries the
        // same tag.
        sheet.show(fragmentManager, AccountSelectionSheet.class.getSimpleName());
    }

    /**
     * Empty because the sheet has nothing of its own to free; the base onDestroyView calls it.
     */
    @Override
    public void releaseResources() {
    }

    @Override
    public Function2<AccountImageAndDataView.AccountData, Boolean, Unit> getAccountClickListener() {
        // The cast narrows the wildcard field type to the exact type the base class declares.
        return (Function2<AccountImageAndDataView.AccountData, Boolean, Unit>) this.accountClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /** The same sheet under the name the account pickers call it by. */
    public static final void showAccountSelection(FragmentManager fragmentManager, List<AccountsListItem> accounts,
                                  Function1<? super AccountImageAndDataView.AccountData, Unit> accountSelectionListener,
                                  Function2<? super AccountImageAndDataView.AccountData,
                                          ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageFetchListener) {
        // Has the same checks and effects as show().
        show(fragmentManager, accounts, accountSelectionListener, imageFetchListener);
    }
}
