/*
 * Collects a new overdraft limit for one account and forwards it to OverdraftPersonalInfoActivity.
 * onPostCreate reads the account id, flow and current limit from the intent, sets the presenter's
 * mode and starts the recommended-limit fetch with an observer bound to the presenter; showAmounts
 * then stores the recommendation and pre-fills the field. Each edit clears the message and
 * re-derives the button state from enteredAmount, and onContinue repeats that check, adds the
 * same-limit rule for EDIT, and starts the next screen. The fields set in onPostCreate are what
 * onContinue forwards.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.personalinfo.OverdraftPersonalInfoActivity;
import com.garvolia.phoenix.ui.CTAButton;

import app.analytics.ScreenAppearAnalyticsData;
import app.di.markers.AppComponent;
import app.errorstate.ErrorStates;
import app.mvp.lifecycle.Presenter;
import app.overdraft.change.ChangeOverdraftPresenter;
import app.overdraft.change.ChangeOverdraftView;
import app.overdraft.change.RecommendedAmountHolder;
import app.overdraft.change.RecommendedAmountObserver;
import app.overdraft.mode.OverdraftEditMode;
import app.presenter.BaseActivity;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import overdraft.RecommendedOverdraftLimitFetch;

/**
 * Enter the overdraft limit to add (flow ADD, from OverdraftInfoActivity) or to change to (flow
 * EDIT, from ManageOverdraftActivity). The account's recommended limit is loaded and offered; the
 * amount goes on to OverdraftPersonalInfoActivity. Result 2 from there (the request is done)
 * closes this screen with the same result.
 */
public final class ChangeOverdraftActivity extends BaseActivity<ChangeOverdraftView, ChangeOverdraftPresenter>
        implements ChangeOverdraftView {

    private String accountId;
    private OverdraftEditMode flow;
    /**
     * Defaults to 0 when the intent carries no current limit.
     */
    private int currentLimit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_overdraft;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        // Every dependency is taken from App.component when the presenter is created.
        return new ChangeOverdraftPresenter(new RecommendedAmountHolder(new RecommendedOverdraftLimitFetch(
                component.overdraftLimitApi.get(), component.appConfig.get(), component.gson.get(),
                component.loggerProvider.get(), component.clockProvider.get())),
                component.httpClientProvider.get(), component.sessionStore.get(), component.dashboardPresenter.get(),
                component.applicationContextProvider.get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The close icon arrives as android.R.id.home, which onOptionsItemSelected handles by
        // finishing with no result set.
        ExtensionsKt.setupActionBar(this, R.string.change_overdraft_title, R.drawable.close_black, null);
        ((EditText) findViewById(R.id.change_overdraft_amount_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Errors are cleared before the state is recomputed: showLimitError disabled the
                // button, so a valid edit re-enables it here.
                clearErrors();
                updateButtonState();
            }
        });
        findViewById(R.id.change_overdraft_cta).setOnClickListener(v -> onContinue());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Intent intent = getIntent();
        accountId = intent.getStringExtra("intent_extra_account_id");
        // The flow travels as an enum ordinal, the same encoding onContinue uses to forward it; a
        // missing extra means ADD.
        flow = OverdraftEditMode.values()[intent.getIntExtra("INTENT_KEY_FLOW", OverdraftEditMode.ADD.ordinal())];
        currentLimit = intent.getIntExtra("INTENT_KEY_CURRENT_LIMIT", 0);
        ChangeOverdraftPresenter presenter = presenterHolder.presenter;
        // The mode is set before the fetch is subscribed.
        presenter.mode = flow;
        RecommendedOverdraftLimitFetch fetch = presenter.changeInteractor.recommendedAmountCommand;
        fetch.accountId = accountId;
        // The subscription is not kept, so nothing here cancels it.
        fetch.toSingle().subscribe(new RecommendedAmountObserver(presenter));
    }

    /** The entered amount in whole dollars, or null when the field holds none. */
    private Integer enteredAmount() {
        // Trimming lets " 500 " parse as 500.
        String text = ((EditText) findViewById(R.id.change_overdraft_amount_input)).getText().toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            // Text such as "12.50", "1,000" or a number past Integer.MAX_VALUE throws and yields
            // null; "-5" parses and is rejected by the callers' lower bound.
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void onContinue() {
        Integer amount = enteredAmount();
        // Empty or unparsable text gives null, and "0" gives 0; both show the amount error and
        // disable the button.
        if (amount == null || amount < 1) {
            showOverdraftError();
            return;
        }
        // The Integer is unboxed, so values are compared, not references: in EDIT with a current
        // limit of 500, entering 500 shows the same-limit error. ADD skips this check.
        if (flow == OverdraftEditMode.EDIT && amount == currentLimit) {
            showLimitError(getString(R.string.change_overdraft_same_limit_error), amount, currentLimit, 0);
            return;
        }
        ChangeOverdraftPresenter presenter = presenterHolder.presenter;
        Intent intent = new Intent(this, OverdraftPersonalInfoActivity.class);
        intent.putExtra("INTENT_KEY_FLOW", flow.ordinal());
        intent.putExtra("intent_extra_account_id", accountId);
        // The recommendation stays null until showAmounts stores it, and is then forwarded as 0.
        intent.putExtra("INTENT_KEY_RECOMMENDED_LIMIT", presenter.recommendedAmount != null ? presenter.recommendedAmount : 0);
        intent.putExtra("INTENT_KEY_CURRENT_LIMIT", currentLimit);
        intent.putExtra("INTENT_KEY_NEW_LIMIT", amount.intValue());
        // The next screen is started for a result under request code 121.
        startActivityForResult(intent, 121);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private TextView message() {
        return (TextView) findViewById(R.id.change_overdraft_message);
    }

    private void showMessage(String text) {
        message().setText(text);
        message().setVisibility(View.VISIBLE);
    }

    @Override
    public void showAmounts(Integer amount, Integer recommendedAmount) {
        ChangeOverdraftPresenter presenter = presenterHolder.presenter;
        // The recommended limit from the server arrives as the first amount: it is kept and offered.
        if (amount != null) {
            // Kept so onContinue can forward it.
            presenter.recommendedAmount = amount;
            showRecommendation(getString(R.string.change_overdraft_recommended, ExtensionsKt.formatAsCurrencyCAD(amount, false)),
                    amount, amount, 0);
            EditText input = (EditText) findViewById(R.id.change_overdraft_amount_input);
            // Only an empty field is pre-filled, so a typed amount is never replaced. setText
            // fires the text watcher, which clears errors and enables the button for a
            // recommendation of 1 or more.
            if (input.getText().length() == 0) {
                input.setText(String.valueOf(amount));
            }
        }
        // Loading is hidden even when no recommendation arrived.
        hideLoading();
    }

    @Override
    public void showRecommendation(String text, int value, Integer amount, int otherValue) {
        TextView recommendation = (TextView) findViewById(R.id.change_overdraft_recommendation);
        recommendation.setText(text);
        recommendation.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAmountHint(String text, int value, int otherValue) {
        ((TextView) findViewById(R.id.change_overdraft_hint)).setText(text);
    }

    @Override
    public void showLimitHint() {
        showAmountHint(getString(R.string.change_overdraft_hint), 0, 0);
    }

    @Override
    public void showLimitError(String text, Integer amount, int value, int otherValue) {
        // The button stays disabled until the next edit lets updateButtonState re-enable it.
        showMessage(text);
        ((CTAButton) findViewById(R.id.change_overdraft_cta)).setState(ButtonState.DISABLED);
    }

    @Override
    public void showOverdraftError() {
        showLimitError(getString(R.string.change_overdraft_amount_error), null, 0, 0);
    }

    @Override
    public void showTransactionDetails(String text, Integer amount, int value, Integer otherAmount, int otherValue) {
        showAmountHint(text, value, otherValue);
    }

    @Override
    public void showDetails() {
        findViewById(R.id.change_overdraft_amount_input).setVisibility(View.VISIBLE);
    }

    @Override
    public void updateButtonState() {
        // Same lower bound as onContinue; the same-limit rule is left to onContinue.
        Integer amount = enteredAmount();
        ((CTAButton) findViewById(R.id.change_overdraft_cta))
                .setState(amount != null && amount >= 1 ? ButtonState.NORMAL : ButtonState.DISABLED);
    }

    @Override
    public void enableConfirm() {
        // Sets the view's enabled flag rather than the CTAButton state used elsewhere.
        findViewById(R.id.change_overdraft_cta).setEnabled(true);
    }

    @Override
    public void hideKeyboard() {
        ExtensionsKt.hideKeyboard(this);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.change_overdraft_loading).setVisibility(View.GONE);
    }

    @Override
    public void clearErrors() {
        message().setVisibility(View.GONE);
    }

    @Override
    public void showStep(int step) {
        // The step becomes the result code handed back to the caller.
        setResult(step);
        finish();
    }

    @Override
    public void showSuccess() {
        // Result 2 for a completed request.
        showStep(2);
    }

    @Override
    public void showDialog() {
        // The presenter's dialog case shows the same amount error as an invalid entry.
        showOverdraftError();
    }

    @Override
    public void onError(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData stateDetails, String message) {
        // Only the error state is used; the analytics data and message are ignored.
        ErrorStates.startErrorActivity(this, errorState);
    }
}
