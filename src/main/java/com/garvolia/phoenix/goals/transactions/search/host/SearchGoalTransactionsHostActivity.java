/*
 * Hosts the goal-transactions search fragment for one goal, whose id arrives in the
 * INTENT_KEY_GOAL_ID extra of the launching intent. onCreate makes sure App.biometricLock holds a
 * component before super.onCreate, createPresenter builds the TwoFactorPresenter from that
 * component, and onPostCreate hands the goal id to the presenter as its token. When displayCode is
 * called, it places a GoalTransactionsFragment carrying the value into the container. finish
 * clears the static component.
 */
package com.garvolia.phoenix.goals.transactions.search.host;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import app.di.markers.AppComponent;
import app.goals.module.GoalsDependencies;
import app.goals.module.GoalsModule;
import app.security.twofactor.TwoFactorPresenter;
import app.security.twofactor.TwoFactorView;
import app.dashboard.transaction.search.GoalTransactionsFragment;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;

public final class SearchGoalTransactionsHostActivity extends BaseActivity<TwoFactorView, TwoFactorPresenter> implements TwoFactorView {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void displayCode(final String token) {
        // Each call commits a new transaction that adds another fragment to the container.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager == null) {
            throw null;
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        GoalTransactionsFragment.Companion companion = GoalTransactionsFragment.Companion;
        final GoalTransactionsFragment goalTransactionsFragment = new GoalTransactionsFragment();
        final Bundle arguments = new Bundle();
        // The token is passed on to the fragment under the same INTENT_KEY_GOAL_ID key that the
        // activity reads from its intent.
        arguments.putString("INTENT_KEY_GOAL_ID", token);
        goalTransactionsFragment.setArguments(arguments);
        transaction.add(R.id.goal_transactions_host_container, (Fragment) goalTransactionsFragment, null);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_goal_transactions_host;
    }

    @Override
    public void finish() {
        // Clearing the field lets onCreate build a new component the next time this screen starts,
        // because onCreate only builds one when the field is null.
        App.biometricLock = null;
        super.finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Create the screen's component before the presenter is requested
        if (App.biometricLock == null) {
            final AppComponent componentManager = App.component;
            final GoalsModule module = new GoalsModule();
            final AppComponent appComponent = (AppComponent) componentManager;
            if (appComponent == null) {
                throw null;
            }

            // Builds an AccountDetailsFactory inner instance of the app component with a new
            // GoalsModule; an existing one stored in the field is reused instead.
            App.biometricLock = appComponent.new AccountDetailsFactory(module, null);
        }

        final GoalsDependencies biometricLockCallback2 = App.biometricLock;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        // presenterHost.presenter is dereferenced here without a check, so it must exist by the
        // time super.onPostCreate returns.
        super.onPostCreate(savedInstanceState);
        ((TwoFactorPresenter) presenterHost.presenter).token = getIntent().getStringExtra("INTENT_KEY_GOAL_ID");
    }

    @Override
    public Presenter createPresenter() {
        // Depends on onCreate having stored an AccountDetailsFactory in App.biometricLock; the
        // cast fails if a different component type is held there.
        final AppComponent.AccountDetailsFactory biometricLockCallback = (AppComponent.AccountDetailsFactory) App.biometricLock;
        return new TwoFactorPresenter(biometricLockCallback.appComponent.httpClientProvider.get(), biometricLockCallback.appComponent.sessionStore.get(), biometricLockCallback.appComponent.dashboardPresenter.get());
    }
}
