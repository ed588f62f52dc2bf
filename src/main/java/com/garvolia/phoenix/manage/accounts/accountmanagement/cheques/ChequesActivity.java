package com.garvolia.phoenix.manage.accounts.accountmanagement.cheques;

import android.os.Bundle;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.manage.accounts.accountmanagement.credit.CreditFormActivity;

import app.analytics.ScreenAppearAnalyticsData;
import app.cards.cheques.ChequesPresenter;
import app.cards.cheques.ChequesView;
import app.di.markers.AppComponent;
import app.errorstate.ErrorStates;
import app.mvp.lifecycle.Presenter;

/**
 * The convenience cheques screen of a credit account's management (started with the account id
 * and whether ordering is blocked): the account's name and the order form, or the ordered state.
 */
public final class ChequesActivity extends CreditFormActivity<ChequesView, ChequesPresenter> implements ChequesView {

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
        }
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
        ((TextView) findViewById(R.id.cheques_account_name)).setText(name);
    }

    @Override
    public void onError(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData analyticsData, String message) {
        ErrorStates.Navigator.startErrorActivity$default(ErrorStates.Navigator.INSTANCE, this, errorState, false, analyticsData, message, 4);
    }
}
