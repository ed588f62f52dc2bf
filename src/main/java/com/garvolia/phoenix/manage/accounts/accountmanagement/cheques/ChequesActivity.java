package com.garvolia.phoenix.manage.accounts.accountmanagement.cheques;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import app.analytics.ScreenAppearAnalyticsData;
import app.cards.cheques.ChequesPresenter;
import app.cards.cheques.ChequesView;
import app.di.markers.AppComponent;
import app.errorstate.ErrorStates;
import app.mvp.lifecycle.Presenter;
import app.presenter.BaseActivity;
import app.util2.ExtensionsKt;

/**
 * The convenience cheques screen of a credit account's management (started with the account id
 * and whether ordering is blocked): the account's name and the order form, or the ordered state.
 */
public final class ChequesActivity extends BaseActivity<ChequesView, ChequesPresenter> implements ChequesView {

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
        ExtensionsKt.setupActionBar(this, R.string.cheques_cta, R.drawable.close_black, null);
        // Ordering blocked by the account's entitlements shows the block's error screen instead.
        if (getIntent().getBooleanExtra("intent_extra_key_is_blocked", false)) {
            onError(ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK, null, null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showChequesForm() {
        findViewById(R.id.cheques_form).setVisibility(View.VISIBLE);
        findViewById(R.id.cheques_ordered).setVisibility(View.GONE);
    }

    @Override
    public void showCheques() {
        findViewById(R.id.cheques_form).setVisibility(View.GONE);
        findViewById(R.id.cheques_ordered).setVisibility(View.VISIBLE);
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
