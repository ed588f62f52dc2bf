package com.garvolia.phoenix.common.states;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.forgot_password.ForgotPasswordActivity;
import com.garvolia.phoenix.forgot_username.ForgotUsernameActivity;
import com.garvolia.phoenix.ui.CTAButton;

import app.di.markers.AppComponent;
import app.ids.ViewIds;
import app.errorstate.ErrorStates;
import app.mvp.lifecycle.Presenter;
import app.presenter.BaseActivity;
import app.twofa.presenter.TwoFaPresenter;
import app.twofa.presenter.TwoFaView;

/**
 * Blocking error page: the title, body and reference texts of an ErrorStateData and one button (a
 * second one when the state has buttonText2). When the state asks for it, the user is logged out
 * as the page opens. Started through ErrorStates.Navigator.
 */
public final class UserAccountSingleButtonErrorActivity extends BaseActivity<TwoFaView, TwoFaPresenter> implements TwoFaView {
    public static final String EXTRA_ERROR_STATE = "intent_extra_error_state";
    /**
     * Results the callers' presenters read: the button closes the page with 2 (e.g. the deposit
     * ends on request 94 with 2, the card guard's on 71 with 2), the second button with 8 (94: request money).
     */
    public static final int RESULT_BUTTON = 2;
    public static final int RESULT_SECOND_BUTTON = 8;

    public static Intent createIntent(Context context, ErrorStates.ErrorStateData errorStateData) {
        Intent intent = new Intent(context, UserAccountSingleButtonErrorActivity.class);
        intent.putExtra(EXTRA_ERROR_STATE, errorStateData);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_account_error;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent appComponent = App.component;
        return new TwoFaPresenter(appComponent.applicationContextProvider.get(), appComponent.featureFlags.get(),
                appComponent.httpClientProvider.get(), appComponent.sessionStore.get(),
                appComponent.dashboardPresenter.get(), appComponent.clockProvider.get());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        findViewById(ViewIds.user_account_error_close_button).setOnClickListener(view -> finish());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        ErrorStates.ErrorStateData data = getIntent().getParcelableExtra(EXTRA_ERROR_STATE);
        TwoFaPresenter presenter = this.presenterHolder.presenter;
        if (data != null && presenter != null) {
            presenter.result = data;
        }
    }

    public TwoFaPresenter presenter() {
        return this.presenterHolder.presenter;
    }

    @Override
    public void showTitle(ErrorStates.ErrorStateData errorStateData) {
        if (errorStateData.title != 0) {
            ((TextView) findViewById(ViewIds.user_account_error_title)).setText(getString(errorStateData.title));
        }
    }

    @Override
    public void showDetails(ErrorStates.ErrorStateData errorStateData, String label) {
        ((TextView) findViewById(ViewIds.user_account_error_subtitle)).setText(label);
    }

    /** The first button: its text, and the presenter decides what it does. */
    @Override
    public void showContent(ErrorStates.ErrorStateData errorStateData) {
        CTAButton button = findViewById(ViewIds.user_account_error_cta_button);
        if (errorStateData.buttonText1 != 0) {
            button.setText(getString(errorStateData.buttonText1));
        }
        button.setOnClickListener(view -> presenter().applyResult());
    }

    /**
     * The state for which the presenter skips the usual content (LOCKED_RECOVER): the button and
     * the links to recover the username or reset the password.
     */
    @Override
    public void showFailure(ErrorStates.ErrorStateData errorStateData) {
        showContent(errorStateData);
        findViewById(ViewIds.user_account_error_locked_account_container).setVisibility(View.VISIBLE);
        findViewById(ViewIds.user_account_error_recover_username).setOnClickListener(view ->
                startActivity(new Intent(this, ForgotUsernameActivity.class)));
        findViewById(ViewIds.user_account_error_reset_password).setOnClickListener(view ->
                startActivity(ForgotPasswordActivity.createIntent(this, "")));
    }

    /** The second button, shown only for a state that has one. */
    @Override
    public void showMessageRes(int textResId) {
        TextView button = findViewById(ViewIds.user_account_error_secondary_cta);
        button.setText(getString(textResId));
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(view -> {
            setResult(RESULT_SECOND_BUTTON);
            finish();
        });
    }

    @Override
    public void showLoading() {
        findViewById(ViewIds.user_account_error_loading_spinner).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(ViewIds.user_account_error_loading_spinner).setVisibility(View.GONE);
    }

    /** The user was logged out: the button leads back to sign-in. */
    @Override
    public void setLoading(boolean loading) {
        showStatus(false);
    }

    /** The user stays signed in: the page closes. */
    @Override
    public void showNotLoggedIn() {
        setResult(RESULT_BUTTON);
        finish();
    }

    @Override
    public void showEmpty() {
        hideLoading();
    }

    @Override
    public void showErrorCode(int resultCode) {
        setResult(resultCode);
        finish();
    }

    @Override
    public void showRetry() {
        hideLoading();
    }

    @Override
    public void showSuccess() {
        showNotLoggedIn();
    }
}
