/*
 * Shows the bank details of one account: its name and address, its account, transit and
 * institution numbers, and the bank's address. onCreate binds the full-screen spinner and reads
 * the account id from the launching intent. Both must be set before showAccountInformation,
 * showLoading or hideLoading run, or those throw an uninitialized-property exception.
 * showAccountInformation goes through the presenter to its interactor, asks the attached view to
 * show the spinner, stores the id on the interactor's BankInformationCall, executes it and
 * subscribes a BankInfoResultConsumer built around the presenter. The presenter built in
 * createPresenter talks back through the BankInfoView methods implemented here.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.accountinfo;

import android.content.Context;
import app.accountinfo.BankInfoCommandHolder;
import app.accountinfo.BankInfoPresenter;
import app.accountinfo.BankInfoResultConsumer;
import app.accountinfo.BankInfoView;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.garvolia.phoenix.App;
import app.ids.ViewIds;
import app.account.request.BankInformationCall;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.secure.prefs.SecurePreferencesStore;
import app.di.markers.AppComponent;
import app.di.module.ContextFactory;
import com.garvolia.phoenix.ui.LoadingSpinner;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import java.util.HashMap;

public final class AccountInfoActivity extends BaseActivity<BankInfoView, BankInfoPresenter> implements BankInfoView {

    /* Views already looked up, keyed by view id. */
    public HashMap viewCache;
    /**
     * Set in onCreate from the intent extra, and never null after that because a missing extra
     * becomes an empty string; showAccountInformation throws if it is read earlier.
     */
    public String accountId;
    /**
     * Bound in onCreate; showLoading and hideLoading throw instead of silently doing nothing if
     * they run before it is set.
     */
    public LoadingSpinnerFullWhite loadingView;

    /**
     * Hands the helper the context, this activity class and the id under
     * "intent_extra_account_id_key", the same key onCreate reads back, so the id passed here is
     * the one the screen loads.
     */
    public static final Intent createIntent(Context context, String accountId) {
        return GeneratedOutlineSupport.a(context, "context", accountId, "accountId", context, AccountInfoActivity.class,
                "intent_extra_account_id_key", accountId);
    }

    /**
     * Creates the map on first use. A lookup that finds no view stores null, and because get then
     * returns null, later calls for that id search the layout again.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void showBankInfo(String accountName, String primaryAddress, String accountNumber, String transitNumber,
            String institutionNumber, String bankAddress) {
        // All six values are checked before any view is touched, so a null argument throws with
        // the screen unchanged.
        Intrinsics.checkParameterIsNotNull(accountName, "accountName");
        Intrinsics.checkParameterIsNotNull(primaryAddress, "primaryAddress");
        Intrinsics.checkParameterIsNotNull(accountNumber, "accountNumber");
        Intrinsics.checkParameterIsNotNull(transitNumber, "transitNumber");
        Intrinsics.checkParameterIsNotNull(institutionNumber, "institutionNumber");
        Intrinsics.checkParameterIsNotNull(bankAddress, "bankAddress");
        TextView textView = (TextView) findCachedViewById(ViewIds.account_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "account_name");
        textView.setText(accountName);
        TextView primaryAddressView = (TextView) findCachedViewById(ViewIds.account_addr);
        Intrinsics.checkExpressionValueIsNotNull(primaryAddressView, "account_addr");
        // The two address fields go through a helper, with an empty array of extra views, instead
        // of a plain setText like the number fields.
        e.f.a.b.e.s.d.a(primaryAddressView, primaryAddress, new View[0]);
        TextView accountNumberView = (TextView) findCachedViewById(ViewIds.account_number);
        Intrinsics.checkExpressionValueIsNotNull(accountNumberView, "account_number");
        accountNumberView.setText(accountNumber);
        TextView transitNumberView = (TextView) findCachedViewById(ViewIds.branch_number);
        Intrinsics.checkExpressionValueIsNotNull(transitNumberView, "branch_number");
        transitNumberView.setText(transitNumber);
        TextView institutionNumberView = (TextView) findCachedViewById(ViewIds.institution_number);
        Intrinsics.checkExpressionValueIsNotNull(institutionNumberView, "institution_number");
        institutionNumberView.setText(institutionNumber);
        TextView bankAddressView = (TextView) findCachedViewById(ViewIds.bank_addr);
        Intrinsics.checkExpressionValueIsNotNull(bankAddressView, "bank_addr");
        e.f.a.b.e.s.d.a(bankAddressView, bankAddress, new View[0]);
    }

    @Override
    public void showAccountInformation() {
        // The presenter comes from the delegate the base class holds. A null accountId (onCreate
        // not yet run) throws before any request starts.
        BankInfoPresenter presenter = (BankInfoPresenter) presenterDelegate.presenter;
        String str = this.accountId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        if (presenter == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(str, "accountId");
        // The spinner is shown only if a view is attached to the presenter at this moment.
        BankInfoView view = presenter.getView();
        if (view != null) {
            view.showLoading();
        }
        BankInfoCommandHolder interactor = presenter.interactor;
        if (interactor == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(str, "accountId");
        // The id is written onto the interactor's call object just before execute, so each run
        // sends the id of this screen.
        BankInformationCall call = interactor.bankInfoCommand;
        if (call == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        call.accountId = str;
        // The result of the request is handled by the consumer, which holds the presenter rather
        // than this activity.
        interactor.bankInfoCommand.execute().subscribe(new BankInfoResultConsumer(presenter));
    }

    @Override
    public void showLoading() {
        LoadingSpinner loadingSpinner = this.loadingView;
        if (loadingSpinner != null) {
            loadingSpinner.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
    }

    @Override
    public void hideLoading() {
        LoadingSpinner loadingSpinner = this.loadingView;
        if (loadingSpinner != null) {
            loadingSpinner.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        // Every dependency is fetched from the application-wide component at the moment the
        // presenter is created; the call object is wrapped in the interactor holder the presenter
        // reaches into later.
        return new BankInfoPresenter(new BankInfoCommandHolder(new BankInformationCall(component.loanRepository.get(),
                component.gson.get(), component.loggerProvider.get(), component.clockProvider.get(),
                component.appConfig.get())),
                component.httpClientProvider.get(),
                component.settingsStoreFactory.get(),
                component.applicationContextProvider.get(), component.dashboardPresenter.get());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must be bound here, before anything can call showLoading or hideLoading.
        View findViewById = findViewById(R.id.account_info_loading_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.account_info_loading_view)");
        this.loadingView = (LoadingSpinnerFullWhite) findViewById;
        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        // Sets up the action bar with the share-account title and a close icon.
        e.f.a.b.e.s.d.a(this, R.string.share_account_title, R.drawable.close_black, null);
        String stringExtra = getIntent().getStringExtra("intent_extra_account_id_key");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.accountId = stringExtra;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // When the item id equals this constant, back is pressed; the base handler still runs for
        // every item, including this one.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }
}
