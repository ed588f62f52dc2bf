/*
 * Hosts the username-recovery flow on top of MviActivity. onCreate runs the base setup and then
 * fetches a component from App.provideAccountRepository() to take the router. createPresenter
 * builds the UsernameRecoveryCoordinator from the component stored in App.accountRepository.
 * goBack opens enrollment, and finish clears App.accountRepository so that no component is kept
 * after the screen closes.
 */
package com.garvolia.phoenix.forgot_username;

import android.content.Context;
import android.os.Bundle;

import app.di.markers.AppComponent;
import app.login.forgotusername.UsernameRecoveryCoordinator;
import app.login.forgotusername.UsernameRecoveryNavigationView;
import app.login.forgotusername.UsernameRecoveryRoute;
import app.login.forgotusername.UsernameRecoveryRouter;
import app.mvp.lifecycle.Presenter;
import app.mvp.view.MviActivity;
import app.mvp.view.Navigator;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.enrollment.EnrollmentActivity;

import app.util2.d;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotUsernameActivity extends MviActivity<UsernameRecoveryNavigationView, UsernameRecoveryCoordinator, UsernameRecoveryRoute> implements UsernameRecoveryNavigationView {
    public UsernameRecoveryRouter navigator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_username;
    }

    @Override
    public int getLayoutResId() {
        return R.id.container;
    }

    @Override
    public Navigator<UsernameRecoveryRoute> getNavigator() {
        UsernameRecoveryRouter usernameRecoveryRouter = this.navigator;
        if (usernameRecoveryRouter != null) {
            return usernameRecoveryRouter;
        }
        // This call always throws; the throw null after it only satisfies Java's return rule.
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    @Override
    public void goBack() {
        startActivity(EnrollmentActivity.createIntent((Context) this));
    }

    @Override
    public void finish() {
        d.a(this);
        // With this field null, createPresenter throws until the field is set again.
        App.accountRepository = null;
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike the reset-password screen, the base setup runs before the navigator is assigned,
        // so any getNavigator call made inside super.onCreate would throw.
        super.onCreate(savedInstanceState);
        AppComponent.CurrencyFactory provideAccountRepository = (AppComponent.CurrencyFactory) App.provideAccountRepository();
        if (provideAccountRepository != null) {
            this.navigator = provideAccountRepository.navigatorProvider.get();
        } else {
            // A missing component throws a NullPointerException after the base setup has already
            // run.
            throw null;
        }
    }

    @Override
    public Presenter createPresenter() {
        // This reads the static field directly rather than the provider used in onCreate, and
        // throws if the field is null.
        AppComponent.CurrencyFactory currencyFactory = (AppComponent.CurrencyFactory) App.accountRepository;
        if (currencyFactory != null) {
            return new UsernameRecoveryCoordinator(currencyFactory.navigatorProvider.get(), currencyFactory.this$0.httpClientProvider.get(), currencyFactory.this$0.sessionStore.get(), currencyFactory.this$0.dashboardPresenter.get());
        }
        throw null;
    }
}
