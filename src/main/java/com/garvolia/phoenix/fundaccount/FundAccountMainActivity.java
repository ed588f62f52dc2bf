/*
 * Shows the fund-account blade, a list of funding methods. createPresenter builds a
 * FundBladePresenter from the session component returned by App.provideBillingService().
 * onPostCreate hands the presenter the account data passed in the ACCOUNT_DATA_BUNDLE_KEY extra.
 * showFundingMethods fills the RecyclerView and wires a listener that runs the chosen method
 * through the presenter, which then calls back into this view's show and navigate methods. Back
 * and the home button both ask the presenter to dismiss the blade, and close finishes the activity
 * and clears App.billingService.
 */
package com.garvolia.phoenix.fundaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.analytics.AnalyticsAction;
import app.analytics.AnalyticsState;
import app.torvidex.TransferType;
import app.common.ui.DialogHelper;
import app.di.markers.AppComponent;
import e.a.a.fund.FundAccountsConsumer;
import e.a.a.fund.FundBladePresenter;
import e.a.a.fund.FundBladeView;
import e.a.a.fund.FundingMethod;
import e.a.a.fund.blade.FundBladeAdapter;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.fundaccount.account_selection.SelectFundAccountActivity;
import com.garvolia.phoenix.fundaccount.eft.EftFundAccountActivity;
import com.garvolia.phoenix.interac.SelectContactActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.accountinfo.AccountInfoActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.util2.d;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class FundAccountMainActivity extends BaseActivity<FundBladeView, FundBladePresenter> implements FundBladeView {
    public static final Companion companion = new Companion(null);
    /**
     * Both static fields hold the same single instance.
     */
    public static final Companion Companion = companion;
    /**
     * Created lazily on the first lookup and keyed by the boxed view id.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fund_account_main_blade_activity;
    }

    // Looks up views by id once and caches them.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        // An id that findViewById cannot resolve is stored as null, so it is looked up again on
        // every call.
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void showNoAccounts() {
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public Presenter createPresenter() {
        AppComponent.SessionComponent provideBillingService = (AppComponent.SessionComponent) App.provideBillingService();
        if (provideBillingService != null) {
            // A null component falls through to throw null, which is a NullPointerException.
            return new FundBladePresenter(provideBillingService.appComponent.applicationContextProvider.get(), provideBillingService.appComponent.httpClientProvider.get(), provideBillingService.appComponent.sessionStore.get(), provideBillingService.appComponent.dashboardPresenter.get(), provideBillingService.appComponent.sessionManager.get());
        }
        throw null;
    }

    @Override
    public void showMultipleAccounts() {
        Intrinsics.checkParameterIsNotNull(this, "context");
        startActivity(new Intent(this, SelectFundAccountActivity.class));
    }

    @Override
    public void onBackPressed() {
        ((FundBladePresenter) this.presenterHolder.presenter).dismissBlade();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fails with a NullPointerException before super.onCreate when the billing component
        // cannot be provided.
        if (App.provideBillingService() == null) {
            throw null;
        }
        super.onCreate(savedInstanceState);
        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        d.a(this, R.string.fund_account_entry_point_title, R.drawable.close_black, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The home arrow dismisses the blade just as back does, and the base result is still
        // returned.
        if (item.getItemId() == android.R.id.home) {
            ((FundBladePresenter) this.presenterHolder.presenter).dismissBlade();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The account data may be null when the extra is absent; the ordinal-3 path then falls
        // back to fetching the account summary list.
        super.onPostCreate(savedInstanceState);
        ((FundBladePresenter) this.presenterHolder.presenter).accountImage = (AccountImageAndDataView.AccountData) getIntent().getParcelableExtra("ACCOUNT_DATA_BUNDLE_KEY");
    }

    @Override
    public void close() {
        finish();
        // The static component is cleared after finish; onCreate and createPresenter reach the
        // component through provideBillingService() rather than through this field.
        App.billingService = null;
    }

    @Override
    public void showAccountInfo(TransferType interacFlow, String accountId) {
        Intrinsics.checkParameterIsNotNull(interacFlow, "interacFlow");
        // accountId can be null here when the presenter has no current-user data.
        startActivity(SelectContactActivity.Companion.createIntent(this, interacFlow, accountId));
    }

    @Override
    public void navigateToAccount(String accountId) {
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        startActivity(AccountInfoActivity.createIntent(this, accountId));
    }

    @Override
    public void showAccountImage(AccountImageAndDataView.AccountData accountData) {
        Intrinsics.checkParameterIsNotNull(this, "context");
        Intent intent = new Intent(this, EftFundAccountActivity.class);
        // The account data may be null; it is placed in the intent unchanged for the EFT screen.
        intent.putExtra("ACCOUNT_DATA_BUNDLE_KEY", accountData);
        startActivity(intent);
    }

    @Override
    public void showFundingMethods(ArrayList<FundingMethod> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        FundBladeAdapter fundBladeAdapter = new FundBladeAdapter(this, list);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.fund_main_blade_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "fund_main_blade_rv");
        // The value 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.fund_main_blade_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "fund_main_blade_rv");
        // The listener calls into the presenter's fields directly rather than through a single
        // presenter method.
        FundBladeAdapter.Listener listener = new FundBladeAdapter.Listener() {
            @Override
            public void onFundingMethodSelected(FundingMethod type) {
                Intrinsics.checkParameterIsNotNull(type, "type");
                FundBladePresenter presenter = (FundBladePresenter) FundAccountMainActivity.this.presenterHolder.presenter;
                String accountId = null;
                if (presenter == null) {
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(type, "item");
                // Ordinal 1 requests an e-Transfer, 2 opens EFT funding, 3 shows the account.
                int ordinal = type.ordinal();
                // Ordinal 0, and any ordinal above 3, fall through every branch, so the selection
                // does nothing.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            // Example: when accountImage, currentUser and accountId are all
                            // present, the account is opened directly; if any of them is null, the
                            // summary list is fetched and handed to FundAccountsConsumer.
                            AccountImageAndDataView.AccountData data = presenter.accountImage;
                            if (data != null) {
                                AccountImageAndDataView.CurrentUserData details = data.currentUser;
                                if (details != null) {
                                    String id = details.accountId;
                                    if (id != null) {
                                        presenter.viewAccount(id);
                                        return;
                                    }
                                }
                            }
                            presenter.accountSummaryRepository.fetchAccountSummaryList().subscribe(new FundAccountsConsumer(presenter));
                        }
                    } else {
                        // Both the analytics state and the action are logged before the view is
                        // asked to navigate.
                        d.a(presenter.analyticsManager, AnalyticsState.FUND_BLADE_EFT, null, null, 6, null);
                        d.a(presenter.analyticsManager, AnalyticsAction.FUND_BLADE_EFT, null, 2, null);
                        // If the presenter has no view attached, the selection is logged but no
                        // screen opens.
                        FundBladeView view = presenter.getView();
                        if (view != null) {
                            view.showAccountImage(presenter.accountImage);
                        }
                    }
                } else {
                    d.a(presenter.analyticsManager, AnalyticsState.FUND_BLADE_E_TRANSFER, null, null, 6, null);
                    d.a(presenter.analyticsManager, AnalyticsAction.FUND_BLADE_E_TRANSFER, null, 2, null);
                    FundBladeView view = presenter.getView();
                    if (view != null) {
                        // Requesting money passes the current account id, or null when the account
                        // data is missing.
                        TransferType flow = TransferType.REQUEST_MONEY;
                        AccountImageAndDataView.AccountData data = presenter.accountImage;
                        if (data != null) {
                            AccountImageAndDataView.CurrentUserData details = data.currentUser;
                            if (details != null) {
                                accountId = details.accountId;
                            }
                        }
                        view.showAccountInfo(flow, accountId);
                    }
                }
            }
        };
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The listener is set before the adapter is attached to the RecyclerView.
        fundBladeAdapter.listener = listener;
        recyclerView2.setAdapter(fundBladeAdapter);
    }

    /**
     * An empty holder; the marker parameter only gives the constructor a distinct signature.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
