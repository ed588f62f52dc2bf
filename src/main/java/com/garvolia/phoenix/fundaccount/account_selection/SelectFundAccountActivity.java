/*
 * Lists the user's accounts so one can be chosen for direct deposit. Before super.onCreate,
 * onCreate builds App.preferenceStore on first use from App.component and a new AccountsHelper.
 * createPresenter reads that field to build an AccountsPresenter with an AccountsCall. The
 * presenter drives setLoading, showAccounts and showError. Tapping a row is logged through the
 * presenter, which then calls showAccount to open AccountInfoActivity. Back and the home arrow
 * both close through the presenter's view, and close clears the field so the next entry builds a
 * new factory.
 */
package com.garvolia.phoenix.fundaccount.account_selection;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.ids.ViewIds;
import app.analytics.AnalyticsAction;
import app.analytics.AnalyticsState;
import app.common.ui.DialogHelper;
import e.a.a.f.accountslist.AccountsListItem;
import app.di.markers.AppComponent;
import app.di.markers.Marker;
import e.a.a.fund.accounts.AccountsPresenter;
import e.a.a.fund.accounts.AccountsView;
import e.a.a.fund.accounts.util.AccountsHelper;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.network.request.AccountsCall;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.manage.accounts.accountmanagement.accountinfo.AccountInfoActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;
import com.garvolia.phoenix.ui.accountslist.AccountsListView;

import app.util2.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class SelectFundAccountActivity extends BaseActivity<AccountsView, AccountsPresenter> implements AccountsView {
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fund_account_select_account_activity;
    }

    // Looks up views by id once and caches them.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void close() {
        finish();
        // Clearing the field makes the next onCreate create a fresh ViewModelFactory.
        App.preferenceStore = null;
    }

    @Override
    public void showAccount(String accountId) {
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        startActivity(AccountInfoActivity.createIntent(this, accountId));
    }

    @Override
    public void showError() {
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void setLoading(boolean z) {
        if (z) {
            ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.fund_account_loading_spinner)).show();
            AccountsListView accountsListView = (AccountsListView) _$_findCachedViewById(ViewIds.fund_account_my_accounts_list);
            Intrinsics.checkExpressionValueIsNotNull(accountsListView, "fund_account_my_accounts_list");
            accountsListView.setVisibility(4);
            return;
        }
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.fund_account_loading_spinner)).hide();
        AccountsListView accountsListView2 = (AccountsListView) _$_findCachedViewById(ViewIds.fund_account_my_accounts_list);
        Intrinsics.checkExpressionValueIsNotNull(accountsListView2, "fund_account_my_accounts_list");
        accountsListView2.setVisibility(0);
    }

    @Override
    public Presenter createPresenter() {
        // onCreate makes sure this field is set before super.onCreate; if it is still null here,
        // the method throws a NullPointerException.
        AppComponent.ViewModelFactory provideVMFactory = (AppComponent.ViewModelFactory) App.preferenceStore;
        if (provideVMFactory != null) {
            return new AccountsPresenter(provideVMFactory.appComponent.applicationContextProvider.get(), provideVMFactory.appComponent.sessionManager.get(),
                    new AccountsCall(provideVMFactory.appComponent.accountDetailsRepository.get(), provideVMFactory.appComponent.gson.get(), provideVMFactory.appComponent.loggerProvider.get(), provideVMFactory.appComponent.clockProvider.get(), provideVMFactory.appComponent.appConfig.get()),
                    provideVMFactory.appComponent.httpClientProvider.get(), provideVMFactory.appComponent.sessionStore.get(), provideVMFactory.appComponent.dashboardPresenter.get());
        }
        throw null;
    }

    @Override
    public void showAccounts(List<AccountsListItem> pcmaList) {
        Intrinsics.checkParameterIsNotNull(pcmaList, "pcmaList");
        AccountsListView accountsListView = (AccountsListView) _$_findCachedViewById(ViewIds.fund_account_my_accounts_list);
        accountsListView.setAccounts(pcmaList);
        // Rows show a right arrow in place of a checkmark, because the list here navigates rather
        // than selects.
        accountsListView.adapter.checkmarkEnabled = false;
        accountsListView.setRightImage(R.drawable.ic_right_arrow);
        // The click handler takes two arguments, as super(2) declares: the account data and a
        // Boolean, which is unboxed but not otherwise used.
        final class OnAccountClick extends Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                AccountImageAndDataView.AccountData accountData = (AccountImageAndDataView.AccountData) first;
                ((Boolean) second).booleanValue();
                Intrinsics.checkParameterIsNotNull(accountData, "accountData");
                AccountsPresenter presenter = (AccountsPresenter) SelectFundAccountActivity.this.presenterHolder.presenter;
                if (presenter == null) {
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(accountData, "data");
                AccountImageAndDataView.CurrentUserData details = accountData.currentUser;
                // A row is only logged and opened when it carries both current-user data and an
                // account id; otherwise the tap does nothing.
                if (details != null) {
                    String accountId = details.accountId;
                    if (accountId != null) {
                        d.a(presenter.analyticsManager, AnalyticsState.FUND_BLADE_VIEW_ACCOUNT, null, null, 6, null);
                        d.a(presenter.analyticsManager, AnalyticsAction.FUND_BLADE_VIEW_ACCOUNT, null, 2, null);
                        AccountsView view = presenter.getView();
                        if (view != null) {
                            view.showAccount(accountId);
                        }
                    }
                }
                // The handler always returns Unit, whether or not it navigated.
                return Unit.INSTANCE;
            }

            public OnAccountClick(List list) {
                super(2);
            }
        }
        accountsListView.setAccountClickListener(new OnAccountClick(pcmaList));
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; it closes only through the view the presenter holds, and if
        // the presenter holds none, the press is ignored.
        AccountsView view = ((AccountsPresenter) this.presenterHolder.presenter).getView();
        if (view != null) {
            view.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Example: on first entry, or after close has cleared the field, a new factory is built
        // from App.component; a null App.component throws instead.
        if (App.preferenceStore == null) {
            Marker component = App.component;
            AccountsHelper accountsHelper = new AccountsHelper();
            AppComponent appComponent = (AppComponent) component;
            if (appComponent == null) {
                throw null;
            }
            App.preferenceStore = appComponent.new ViewModelFactory(accountsHelper);
        }
        if (App.preferenceStore == null) {
            throw null;
        }
        super.onCreate(savedInstanceState);
        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        d.a(this, R.string.fund_account_direct_deposit_title, R.drawable.ic_back_pcfred, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // The home arrow closes the screen the same way back does, and the base result is
            // still returned.
            AccountsView view = ((AccountsPresenter) this.presenterHolder.presenter).getView();
            if (view != null) {
                view.close();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
