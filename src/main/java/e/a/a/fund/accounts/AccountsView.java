/*
 * Screen contract for the accounts list: loading state, error state, account items, a single
 * account and closing.
 */
package e.a.a.fund.accounts;

import app.presenter.BaseView;

import e.a.a.f.accountslist.AccountsListItem;

import java.util.List;

public interface AccountsView extends BaseView {
    void showAccount(String str);

    void setLoading(boolean loading);

    void close();

    void showError();

    void showAccounts(List<AccountsListItem> list);
}
