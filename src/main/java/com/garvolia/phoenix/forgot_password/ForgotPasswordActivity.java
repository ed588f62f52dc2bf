/*
 * Hosts the reset-password flow on top of MviActivity. onCreate gets a component from
 * App.provideTokenVault() and takes the navigator from it. createPresenter builds the
 * ResetPasswordPresenter from App.tokenVault, and onPostCreate copies the username extra into that
 * presenter. A two-step verification screen is started for result with request code 1, and its
 * answer is remapped before the base class sees it. finish clears App.tokenVault, so
 * createPresenter would throw on a missing component until it is set again.
 */
package com.garvolia.phoenix.forgot_password;

import com.garvolia.phoenix.twofa.TwoFAActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.di.markers.AppComponent;
import app.mvp.lifecycle.Presenter;
import app.mvp.view.MviActivity;
import app.mvp.view.Navigator;
import app.login.resetpassword.ResetPasswordDialogView;
import app.login.resetpassword.ResetPasswordNavigator;
import app.login.resetpassword.ResetPasswordPresenter;
import app.login.resetpassword.ResetPasswordRoute;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.enrollment.EnrollmentActivity;

import app.util2.d;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordActivity extends MviActivity<ResetPasswordDialogView, ResetPasswordPresenter, ResetPasswordRoute> implements ResetPasswordDialogView {
    public ResetPasswordNavigator navigator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public int getLayoutResId() {
        return R.id.container;
    }

    @Override
    public Navigator<ResetPasswordRoute> getNavigator() {
        ResetPasswordNavigator resetPasswordNavigator = this.navigator;
        if (resetPasswordNavigator != null) {
            return resetPasswordNavigator;
        }
        // This call always throws, so the following throw null is never reached; it only satisfies
        // Java's rule that the method must return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    @Override
    public void dismissDialog() {
        // Dismissing the dialog opens enrollment instead of finishing this activity.
        startActivity(EnrollmentActivity.createIntent((Context) this));
    }

    @Override
    public void finish() {
        d.a(this);
        // Drops the static component that createPresenter reads; with it null, createPresenter
        // throws a NullPointerException.
        App.tokenVault = null;
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The navigator is assigned before super.onCreate runs, so getNavigator, which throws
        // while the field is unset, already has a value during the base setup.
        AppComponent.LocaleFactory it = (AppComponent.LocaleFactory) App.provideTokenVault();
        if (it != null) {
            this.navigator = it.navigatorProvider.get();
            super.onCreate(savedInstanceState);
            return;
        }
        // A missing component ends startup here with a NullPointerException, before super.onCreate
        // is called.
        throw null;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ResetPasswordPresenter presenter = (ResetPasswordPresenter) this.presenterHolder.presenter;
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        String username;
        if (extras != null) {
            username = extras.getString("forgot_password_username");
        } else {
            username = null;
        }
        // Missing extras and a missing key both give the presenter an empty string, never null.
        presenter.username = username == null ? "" : username;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent.LocaleFactory tokenVault = (AppComponent.LocaleFactory) App.tokenVault;
        if (tokenVault != null) {
            return new ResetPasswordPresenter(tokenVault.navigatorProvider.get(), tokenVault.outer.httpClientProvider.get(), tokenVault.outer.sessionStore.get(), tokenVault.outer.dashboardPresenter.get());
        }
        throw null;
    }

    @Override
  public void setUsername(String username) {
    // Request code 1 is the value onActivityResult checks for.
    startActivityForResult(TwoFAActivity.companion.newIntent(this, username, false), 1);
  }

  public static final Intent createIntent(Context context, String username) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        // A null username leaves the extra out, which onPostCreate turns into "".
        if (username != null) {
            intent.putExtra("forgot_password_username", username);
        }
        return intent;
    }

    /**
     * The two-step screen's answer (request 1) goes to the presenter, which counts 3 as passed;
     * BaseActivity hands it on, once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: request 1 with RESULT_OK (-1) arrives as 3, while request 1 with
        // RESULT_CANCELED (0) stays 0; every other request code passes through unchanged.
        super.onActivityResult(requestCode, requestCode == 1 && resultCode == RESULT_OK ? 3 : resultCode, data);
    }
}
