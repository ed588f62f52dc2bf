package com.garvolia.phoenix.manage.accounts.accountmanagement.credit;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import ca.pcfinancial.bank.R;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.presenter.BaseActivity;
import app.util2.ExtensionsKt;

/**
 * A form screen of a credit account's management (auto pay, cheques): its title beside a close
 * button that goes back, and a form that gives way to its done state.
 */
public abstract class CreditFormActivity<V extends PresenterHost, P extends Presenter> extends BaseActivity<V, P> {
    private final int titleRes;

    protected CreditFormActivity(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExtensionsKt.setupActionBar(this, titleRes, R.drawable.close_black, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the form (formId), or its done state (doneId) in its place. */
    protected final void showForm(int formId, int doneId, boolean form) {
        findViewById(formId).setVisibility(form ? View.VISIBLE : View.GONE);
        findViewById(doneId).setVisibility(form ? View.GONE : View.VISIBLE);
    }
}
