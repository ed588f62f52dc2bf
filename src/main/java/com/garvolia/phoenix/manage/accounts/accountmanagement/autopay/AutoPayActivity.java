package com.garvolia.phoenix.manage.accounts.accountmanagement.autopay;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import app.autopay.AutoPayPresenter;
import app.autopay.AutoPayView;
import app.di.markers.AppComponent;
import app.mvp.lifecycle.Presenter;
import app.presenter.BaseActivity;
import app.util2.ExtensionsKt;

/**
 * The auto pay screen of a credit account's management: the form's text, then the confirmation.
 */
public final class AutoPayActivity extends BaseActivity<AutoPayView, AutoPayPresenter> implements AutoPayView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_pay;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        return new AutoPayPresenter(component.applicationContextProvider.get(), component.httpClientProvider.get(),
                component.settingsStoreFactory.get(), component.dashboardPresenter.get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExtensionsKt.setupActionBar(this, R.string.autopay_cta, R.drawable.close_black, null);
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
    public void showAutoPayForm() {
        findViewById(R.id.auto_pay_form).setVisibility(View.VISIBLE);
        findViewById(R.id.auto_pay_confirmation).setVisibility(View.GONE);
    }

    @Override
    public void showAutoPayConfirmation() {
        findViewById(R.id.auto_pay_form).setVisibility(View.GONE);
        findViewById(R.id.auto_pay_confirmation).setVisibility(View.VISIBLE);
    }
}
