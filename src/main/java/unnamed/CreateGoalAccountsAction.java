/*
 * No-argument callback that drives a CreateGoalActivity's presenter, reached each time through the
 * activity's presenterDelegate. Kind 2 reloads accounts. Kind 1 marks the selected account among
 * the presenter's account items and shows them with an image loader. Kind 0 shows the account
 * tooltip, and other kinds throw a NullPointerException.
 */
package unnamed;

import com.garvolia.phoenix.goals.create.CreateGoalActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.goal.create.AccountImageLoader;
import app.goal.create.CreateGoalPresenter;
import app.goal.create.CreateGoalView;

import e.a.a.f.accountslist.AccountsListItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateGoalAccountsAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                ((CreateGoalPresenter) ((CreateGoalActivity) this.target).presenterDelegate.presenter).loadAccounts();
                return Unit.INSTANCE;
            }
            CreateGoalPresenter presenter = (CreateGoalPresenter) ((CreateGoalActivity) this.target).presenterDelegate.presenter;
            // toList gives the view its own list, but the items in it are the presenter's
            // AccountsListItem objects, so setting selected below also changes
            // presenter.accountItems.
            List list = CollectionsKt.toList(presenter.accountItems);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AccountsListItem accountsListItem = (AccountsListItem) it.next();
                AccountImageAndDataView.AccountData accountData = accountsListItem.accountData;
                AccountImageAndDataView.AccountData selectedAccount = presenter.selectedAccount;
                // selectedAccount is checked inside the loop, so an empty account list raises no
                // error even when it is unset. Otherwise the first item throws
                // UninitializedPropertyAccessException.
                if (selectedAccount == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedAccount");
                    throw null;
                } else if (Intrinsics.areEqual(accountData, selectedAccount)) {
                    accountsListItem.selected = true;
                }
            }
            CreateGoalView view = presenter.getView();
            if (view != null) {
                view.showAccounts(list, new AccountImageLoader(presenter));
            }
            return Unit.INSTANCE;
        }
        CreateGoalView view2 = ((CreateGoalPresenter) ((CreateGoalActivity) this.target).presenterDelegate.presenter).getView();
        if (view2 != null) {
            view2.showAccountTooltip();
        }
        return Unit.INSTANCE;
    }

    public CreateGoalAccountsAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
