/*
 * Shows the auto pay form of a credit account's management screen and later its confirmation. The
 * two views share one spot in the layout. CreditFormActivity supplies the close button, the title
 * and showForm. AutoPayPresenter, built from the app graph, decides which of the two callbacks to
 * run.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.autopay;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.manage.accounts.accountmanagement.credit.CreditFormActivity;

import app.autopay.AutoPayPresenter;
import app.autopay.AutoPayView;
import app.di.markers.AppComponent;
import app.mvp.lifecycle.Presenter;

/**
 * The auto pay screen of a credit account's management: the form's text, then the confirmation.
 */
public final class AutoPayActivity extends CreditFormActivity<AutoPayView, AutoPayPresenter> implements AutoPayView {

    /**
     * The title resource goes up to CreditFormActivity, which puts it in the action bar beside the
     * close icon in onCreate.
     */
    public AutoPayActivity() {
        super(R.string.autopay_cta);
    }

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
    public void showAutoPayForm() {
        // Passing true makes auto_pay_form visible and hides auto_pay_confirmation. The false call
        // below does the reverse, so exactly one of the two is ever on screen.
        showForm(R.id.auto_pay_form, R.id.auto_pay_confirmation, true);
    }

    @Override
    public void showAutoPayConfirmation() {
        showForm(R.id.auto_pay_form, R.id.auto_pay_confirmation, false);
    }
}
