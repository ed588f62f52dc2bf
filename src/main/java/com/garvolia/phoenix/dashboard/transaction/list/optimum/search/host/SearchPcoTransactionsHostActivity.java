/*
 * Hosts the transaction search screen. It builds a two-factor presenter from the shared search
 * component and, when the presenter calls showCompletion, places a TransactionSearchFragment in
 * its container.
 */
package com.garvolia.phoenix.dashboard.transaction.list.optimum.search.host;

import android.os.Bundle;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.session.twofactor.TwoFactorPresenter;
import app.session.twofactor.TwoFactorView;
import app.transactions.list.adapter.TransactionSearchFragment;
import app.di.markers.AppComponent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SearchPcoTransactionsHostActivity extends BaseActivity<TwoFactorView, TwoFactorPresenter> implements TwoFactorView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_pco_transactions_host;
    }

    @Override
    public Presenter getPresenter() {
        // App.searchPcoTransactionsComponent must be set before this runs, since its providers
        // supply the HTTP client, the session store and the dashboard presenter.
        AppComponent.SearchPcoTransactionsComponentImpl component = (AppComponent.SearchPcoTransactionsComponentImpl) App.searchPcoTransactionsComponent;
        return new TwoFactorPresenter(component.this$0.httpClientProvider.get(), component.this$0.sessionStore.get(), component.this$0.dashboardPresenter.get());
    }

    @Override
    public void finish() {
        // Clears the shared search component as the screen closes, so it is not kept after this
        // screen.
        App.searchPcoTransactionsComponent = null;
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it has happened before any of the base class's creation
        // work.
        App.provideAuthRouter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showCompletion() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Each call adds a new fragment to the container rather than replacing one already there.
        transaction.add(R.id.pco_transactions_host_container, new TransactionSearchFragment(), null);
        transaction.commit();
    }
}
