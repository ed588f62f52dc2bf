package com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.payeedetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import app.api.billing.request.AddDalnoTo;
import app.api.billing.request.EditDalnoToNickname;
import app.api.billing.request.GetBillerAccountFormat;
import app.di.markers.AppComponent;
import app.mvp.lifecycle.Presenter;
import app.presenter.BaseActivity;
import app.ui.common.ButtonState;
import dalnoto.edit.AccountFormatType;
import dalnoto.edit.DalnoToInteractor;
import dalnoto.edit.PayeeAction;
import dalnoto.edit.PayeeDetailsData;
import dalnoto.edit.PayeeDetailsPresenter;
import dalnoto.edit.PayeeDetailsViewAction;
import dalnoto.edit.PayeeType;
import dalnoto.edit.PayeeView;

/**
 * Details of one bill payee or financial institution: the account number and nickname of a payee
 * to add (ADD), or the nickname of one already added (EDIT). Result 3 tells the payee list that
 * the payee was added or changed.
 */
public final class PayeeDetailsActivity extends BaseActivity<PayeeView, PayeeDetailsPresenter> implements PayeeView {

    public static final String EXTRA_ACTION = "payee_action_key";
    public static final String EXTRA_TYPE = "payee_type_key";
    public static final String EXTRA_DATA = "payee_details_data_key";

    public int minLength;

    public static Intent newIntent(Context context, PayeeAction action, PayeeType payeeType, PayeeDetailsData payeeDetailsData) {
        Intent intent = new Intent(context, PayeeDetailsActivity.class);
        intent.putExtra(EXTRA_ACTION, action);
        intent.putExtra(EXTRA_TYPE, payeeType);
        intent.putExtra(EXTRA_DATA, payeeDetailsData);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_payee_details;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent c = App.component;
        DalnoToInteractor interactor = new DalnoToInteractor(
                new AddDalnoTo(c.helpUseCase.get(), c.appConfig.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get()),
                new GetBillerAccountFormat(c.contactRepository.get(), c.appConfig.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get()),
                new EditDalnoToNickname(c.helpUseCase.get(), c.appConfig.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get()));
        return new PayeeDetailsPresenter(c.applicationContextProvider.get(), interactor, c.httpClientProvider.get(),
                c.sessionStore.get(), c.dashboardPresenter.get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.payee_details_cta).setOnClickListener(v -> presenterHolder.presenter.submitPayee(
                ((EditText) findViewById(R.id.payee_details_account_number)).getText().toString(),
                ((EditText) findViewById(R.id.payee_details_nickname)).getText().toString()));
        ((EditText) findViewById(R.id.payee_details_account_number)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                findViewById(R.id.payee_details_cta).setEnabled(s.length() >= minLength);
            }
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PayeeDetailsPresenter presenter = presenterHolder.presenter;
        PayeeDetailsData data = getIntent().getParcelableExtra(EXTRA_DATA);
        presenter.payeeDetails = data;
        presenter.payeeType = (PayeeType) getIntent().getSerializableExtra(EXTRA_TYPE);
        presenter.action = (PayeeAction) getIntent().getSerializableExtra(EXTRA_ACTION);
        presenter.withView(new PayeeDetailsViewAction(data, presenter));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setHomeButtonAndTitle(int homeButton, int title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(homeButton);
        }
        setTitle(title);
    }

    @Override
    public void setPayeeLabelResId(int id) {
        ((TextView) findViewById(R.id.payee_details_payee_label)).setText(id);
    }

    @Override
    public void setPayeeName(String name) {
        ((TextView) findViewById(R.id.payee_details_payee_name)).setText(name);
    }

    /** The id given here is the screen's button word (AccountFormatViewAction hands it PayeeDetailsData.ctaButton). */
    @Override
    public void setNicknameLabelResId(int id) {
        ((TextView) findViewById(R.id.payee_details_cta)).setText(id);
    }

    @Override
    public void setHeaderResId(int id) {
        TextView header = findViewById(R.id.payee_details_header);
        header.setText(id);
        header.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBodyResId(int id) {
        TextView body = findViewById(R.id.payee_details_body);
        body.setText(id);
        body.setVisibility(View.VISIBLE);
    }

    @Override
    public void setProgressMode(ButtonState state) {
        boolean loading = state == ButtonState.LOADING;
        findViewById(R.id.payee_details_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
        findViewById(R.id.payee_details_cta).setEnabled(!loading);
    }

    @Override
    public void showAccountFormat(AccountFormatType viewType, int nicknameNumberLabel, String nickname, String billerAccountNumber, int minLength, int maxLength) {
        this.minLength = minLength;
        EditText number = findViewById(R.id.payee_details_account_number);
        // ONE and THREE take digits only, TWO and FOUR letters and digits.
        boolean alphaNumeric = viewType == AccountFormatType.TWO || viewType == AccountFormatType.FOUR;
        number.setInputType(alphaNumeric ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER);
        number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (billerAccountNumber != null) {
            // A payee that exists keeps its account number; only its nickname changes.
            number.setText(billerAccountNumber);
            number.setEnabled(false);
        }
        EditText nicknameField = findViewById(R.id.payee_details_nickname);
        nicknameField.setHint(nicknameNumberLabel);
        nicknameField.setText(nickname);
        findViewById(R.id.payee_details_cta).setEnabled(number.getText().length() >= minLength);
    }

    @Override
    public void showCreditCardSuccess() {
        finishWithCode(3);
    }

    @Override
    public void showCreditCardFailure() {
        showGenericError();
    }

    @Override
    public void showDalnoToSuccess() {
        finishWithCode(3);
    }

    @Override
    public void showDalnoToFailure() {
        showGenericError();
    }

    @Override
    public void showNicknameUpdated() {
        finishWithCode(3);
    }

    @Override
    public void showGenericError() {
        findViewById(R.id.payee_details_error).setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubmitting() {
        setProgressMode(ButtonState.LOADING);
    }

    @Override
    public void hideSubmitting() {
        setProgressMode(ButtonState.NORMAL);
    }

    /**
     * Step 3 is the end of the flow: the request went through.
     */
    @Override
    public void showStep(int step) {
        if (step == 3) {
            finishWithCode(3);
        }
    }

    @Override
    public void showLoading() {
        findViewById(R.id.payee_details_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.payee_details_progress).setVisibility(View.GONE);
    }

    @Override
    public void clearForm() {
        ((EditText) findViewById(R.id.payee_details_account_number)).setText("");
        ((EditText) findViewById(R.id.payee_details_nickname)).setText("");
    }

    public void finishWithCode(int resultCode) {
        setResult(resultCode);
        finish();
    }
}
