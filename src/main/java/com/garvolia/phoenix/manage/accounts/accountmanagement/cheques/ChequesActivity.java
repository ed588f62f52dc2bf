/*
 * Shows the convenience cheques screen of a credit account, as either the order form or the
 * ordered state, through CreditFormActivity.showForm. If the intent marks ordering as blocked,
 * onCreate sends the client to the entitlement error screen and sets up nothing else. Otherwise it
 * builds a second presenter, VerifyAddressPresenter, attaches this screen to it by hand and asks
 * it to load the account profile. That presenter handles the order button and the
 * VerifyAddressView callbacks. Its address, ordered and loading callbacks switch the form and the
 * order button, and every kind of error ends in the same dialog.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.cheques;

import android.os.Bundle;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.manage.accounts.accountmanagement.credit.CreditFormActivity;

import app.account.request.RequestConvenienceCheck;
import app.analytics.ScreenAppearAnalyticsData;
import app.cards.cheques.ChequesInteractor;
import app.cards.cheques.ChequesPresenter;
import app.cards.cheques.ChequesView;
import app.cards.cheques.VerifyAddressPresenter;
import app.cards.cheques.VerifyAddressView;
import app.common.ui.DialogHelper;
import app.di.markers.AppComponent;
import app.errorstate.ErrorStates;
import app.mvp.lifecycle.Presenter;

/**
 * The convenience cheques screen of a credit account's management (started with the account id
 * and whether ordering is blocked): the account's name and the order form, or the ordered state.
 * The form shows the customer's mailing address (VerifyAddressPresenter) and orders the cheques.
 */
public final class ChequesActivity extends CreditFormActivity<ChequesView, ChequesPresenter> implements ChequesView, VerifyAddressView {
    /**
     * This presenter is not managed by presenterHolder: it is attached in onCreate and detached in
     * onDestroy. It stays null when ordering is blocked.
     */
    private VerifyAddressPresenter verifyAddress;

    /**
     * The cheques title goes up to CreditFormActivity, which puts it in the action bar next to the
     * close icon.
     */
    public ChequesActivity() {
        super(R.string.cheques_cta);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cheques;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        return new ChequesPresenter(component.applicationContextProvider.get(), component.httpClientProvider.get(),
                component.sessionStore.get(), component.dashboardPresenter.get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ordering blocked by the account's entitlements shows the block's error screen instead.
        if (getIntent().getBooleanExtra("intent_extra_key_is_blocked", false)) {
            onError(ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK, null, null);
            // Returning here leaves verifyAddress null and the order button without a listener.
            // The action bar is already set up, because super.onCreate has run.
            return;
        }
        AppComponent component = App.component;
        // Ordering the cheques goes through a ChequesInteractor wrapping a RequestConvenienceCheck
        // built here, alongside a dashboard flow from the graph.
        verifyAddress = new VerifyAddressPresenter(component.applicationContextProvider.get(), component.createDashboardFlow(),
                new ChequesInteractor(new RequestConvenienceCheck(component.loanRepository.get(), component.gson.get(),
                        component.loggerProvider.get(), component.clockProvider.get(), component.appConfig.get())),
                component.httpClientProvider.get(), component.sessionStore.get(), component.dashboardPresenter.get());
        // The view is attached before loadAccountProfile, so the callbacks that load triggers
        // reach this screen.
        verifyAddress.attachView(this);
        // A missing account id extra reaches loadAccountProfile as null.
        findViewById(R.id.cheques_order).setOnClickListener(v -> verifyAddress.requestCheques());
        verifyAddress.loadAccountProfile(getIntent().getStringExtra("intent_extra_account_id"));
    }

    @Override
    public void onDestroy() {
        // The null check covers the blocked case, where no VerifyAddressPresenter was ever built.
        if (verifyAddress != null) {
            verifyAddress.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showChequesForm() {
        showForm(R.id.cheques_form, R.id.cheques_ordered, true);
    }

    @Override
    public void showCheques() {
        showForm(R.id.cheques_form, R.id.cheques_ordered, false);
    }

    @Override
    public void showAccountName(String name) {
        TextView accountName = findViewById(R.id.cheques_account_name);
        accountName.setText(name);
        accountName.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onError(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData analyticsData, String message) {
        ErrorStates.Navigator.startErrorActivity$default(ErrorStates.Navigator.INSTANCE, this, errorState, false, analyticsData, message, 4);
    }

    /**
     * The address is written first and then the form is shown, so the form never appears with an
     * old address.
     */
    @Override
    public void showAddressLine(String address) {
        ((TextView) findViewById(R.id.cheques_address)).setText(address);
        showChequesForm();
    }

    @Override
    public void showVerifyAddressForm() {
        showChequesForm();
    }

    @Override
    public void showVerifyDetails() {
        showChequesForm();
    }

    @Override
    public void showAddressUpdated() {
        showCheques();
    }

    @Override
    public void showConfirmation() {
        showCheques();
    }

    /**
     * Only the order button reacts to loading: it is disabled until hideLoading, so the order
     * cannot be requested twice in a row.
     */
    @Override
    public void showLoading() {
        findViewById(R.id.cheques_order).setEnabled(false);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.cheques_order).setEnabled(true);
    }

    /**
     * The retry, error-code and empty-state callbacks all route here, so each ends in the same
     * dialog.
     */
    @Override
    public void showGenericError() {
        DialogHelper.showError02DialogWithDefaults(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void showRetryError() {
        showGenericError();
    }

    @Override
    public void showErrorCode(int code) {
        showGenericError();
    }

    @Override
    public void showEmptyState() {
        showGenericError();
    }
}
