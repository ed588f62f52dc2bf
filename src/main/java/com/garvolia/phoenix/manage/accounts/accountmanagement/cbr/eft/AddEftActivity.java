/*
 * Hosts a form for linking an external bank account by EFT. The user types branch, institution and
 * account numbers and a nickname, ticks a terms checkbox, and submits. onCreate builds the
 * dependency holder in App.reportBuilder, which createPresenter reads and onDestroy clears. It
 * then attaches focus listeners and text watchers that each receive this activity and call back
 * into the view methods below. Those methods copy typed digits onto cheque-style preview labels,
 * recolour them by focus, and toggle input errors and the submit button state. Submitting fetches
 * consent terms and hands the fields to EftSubmitConsumer, and showRequest opens a confirmation
 * screen whose result comes back through onActivityResult.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.EftAccountRequest;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.PcfCheckBox;

import app.eft.ui.AccountNumberFocusListener;
import app.eft.ui.AccountNumberWatcher;
import app.eft.ui.AddEftAccountPresenter;
import app.eft.ui.AddEftAccountView;
import app.eft.ui.BranchNumberFocusListener;
import app.eft.ui.EftSubmitConsumer;
import app.eft.ui.FormFieldsListener;
import app.eft.ui.InstitutionNumberFocusListener;
import app.eft.ui.InstitutionNumberWatcher;
import app.eft.ui.TransitNumberWatcher;
import app.cards.eft.common.ContactLinkState;
import app.common.ui.DialogHelper;
import estatement.enrollment.terms.EnrollmentTermsRepository;
import app.di.markers.AppComponent;
import app.di.markers.Marker;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import java.util.HashMap;

/**
 * This activity displays an eft form to allow user to enter proper account, branch and transit number for
 * linking eft account.
 */
public final class AddEftActivity extends BaseActivity<AddEftAccountView, AddEftAccountPresenter> implements AddEftAccountView {

    /**
     * Colour ints resolved in onCreate. Teal marks a focused field's preview label, black marks
     * entered or unfocused text, and light blue grey is the base colour of a preview label. All
     * three hold 0 until onCreate assigns them.
     */
    public int tealColor;
    public int blackColor;
    public int lightBlueGreyColor;

    /**
     * Apply formatting to the account number.
     *
     * @param formattedAccount a string representation of the account formatted for display
     * @param length           the index at which the text color stops being applied
     * @param textColor        the index at which the text color should be applied
     */
    @Override
    public void applyAccountMask(String formattedAccount, int length, int textColor) {
        // The whole label is first set to light blue grey, then only the characters from index
        // textColor up to index length get a black span. For example, "1234XXXX" with textColor 0
        // and length 4 shows 1234 in black and the rest in grey. setSpan throws if either index
        // lies outside the string or the start is past the end.
        TextView accountNumber = (TextView) findCachedView(R.id.bank_cheque_account_number);
        Intrinsics.checkExpressionValueIsNotNull(accountNumber, "bank_cheque_account_number");
        accountNumber.setTextColor(lightBlueGreyColor);
        SpannableStringBuilder formatedString = new SpannableStringBuilder(formattedAccount);
        // SPAN_EXCLUSIVE_INCLUSIVE makes the black span grow to cover text inserted at its end,
        // but not text inserted at its start.
        formatedString.setSpan(new ForegroundColorSpan(blackColor), textColor, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        accountNumber.setText(formatedString);
    }

    /**
     * Apply formatting to the branch number.
     *
     * @param formattedBranch a string representation of the branch number formatted for display
     * @param length          the index at which the text color stops being applied
     * @param textColor       the index at which the text color should be applied
     */
    @Override
    public void applyBranchMask(String formattedBranch, int length, int textColor) {
        // Same masking as applyAccountMask, applied to the branch preview label. Characters from
        // index textColor up to index length turn black, and the rest stay light blue grey.
        TextView branchNumber = (TextView) findCachedView(R.id.bank_cheque_branch_number);
        Intrinsics.checkExpressionValueIsNotNull(branchNumber, "bank_cheque_branch_number");
        branchNumber.setTextColor(lightBlueGreyColor);
        SpannableStringBuilder formatedString = new SpannableStringBuilder(formattedBranch);
        formatedString.setSpan(new ForegroundColorSpan(blackColor), textColor, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        branchNumber.setText(formatedString);
    }

    @Override
    public void clearAccountText() {
        // Changes no text. It only sets keyboard navigation so that moving down from the branch
        // input goes to the institution input.
        EditText branch = (TextInputEditText) findCachedView(R.id.link_eft_branch_input_edit);
        Intrinsics.checkExpressionValueIsNotNull(branch, "link_eft_branch_input_edit");
        EditText institution = (TextInputEditText) findCachedView(R.id.link_eft_institution_input_edit);
        Intrinsics.checkExpressionValueIsNotNull(institution, "link_eft_institution_input_edit");
        branch.setNextFocusDownId(institution.getId());
    }

    @Override
    public void clearAllFields() {
        // Puts the submit button into LOADING. The submit click handler calls this right after
        // showLoading, so the button shows progress while the terms are being fetched.
        CTAButton ctaButton = (CTAButton) findCachedView(R.id.link_eft_cta_button);
        ctaButton.setState(ButtonState.LOADING);
    }

    @Override
    public void clearBranchText() {
        // Makes the institution input layout visible. Nothing in this class hides it again.
        TextInputLayout textInputLayout = (TextInputLayout) findCachedView(R.id.link_eft_institution_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "link_eft_institution_input_layout");
        textInputLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearErrors() {
        // Returns the submit button to NORMAL so it can be pressed again, then shows the standard
        // error dialog through DialogHelper with its default arguments.
        CTAButton ctaButton = (CTAButton) findCachedView(R.id.link_eft_cta_button);
        ctaButton.setState(ButtonState.NORMAL);
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void clearInstitutionText() {
        // GONE removes the institution label group from layout entirely instead of leaving blank
        // space.
        Group group = (Group) findCachedView(R.id.link_eft_institution_label_group);
        Intrinsics.checkExpressionValueIsNotNull(group, "link_eft_institution_label_group");
        group.setVisibility(View.GONE);
    }

    @Override
    public Presenter createPresenter() {
        // Casts the shared App.reportBuilder and pulls the presenter's dependencies from its
        // appComponent: application context, terms repository, HTTP client, session store and
        // dashboard presenter. It needs reportBuilder to hold a TransferFactory when it runs.
        // onCreate sets that field and onDestroy resets it to null.
        AppComponent.TransferFactory subcomponent = (AppComponent.TransferFactory) App.reportBuilder;
        return new AddEftAccountPresenter(subcomponent.appComponent.applicationContextProvider.get(),
                subcomponent.appComponent.createEnrollmentTermsRepository(),
                subcomponent.appComponent.httpClientProvider.get(),
                subcomponent.appComponent.sessionStore.get(),
                subcomponent.appComponent.dashboardPresenter.get());
    }

    @Override
    public void formatAccountField(String institution, int lengthFormatted, int lengthUnformatted) {
        TextView view = (TextView) findCachedView(R.id.bank_cheque_institution_number);
        Intrinsics.checkExpressionValueIsNotNull(view, "bank_cheque_institution_number");
        view.setTextColor(lightBlueGreyColor);
        SpannableStringBuilder formatedString = new SpannableStringBuilder(institution);
        formatedString.setSpan(new ForegroundColorSpan(blackColor), lengthUnformatted, lengthFormatted, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(formatedString);
    }

    @Override
    public int getEnterAnimResId() {
        // Entry animation played when this screen opens.
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnimResId() {
        // Exit animation played when this screen closes.
        return R.anim.slide_out_right;
    }

    @Override
    public int getLayoutResId() {
        // Layout inflated for this screen. Every id looked up through findCachedView must exist in
        // it.
        return R.layout.activity_add_eft;
    }

    @Override
    public void hideProgress() {
        // Acts as back navigation. onOptionsItemSelected routes the toolbar home button here
        // through the presenter's view.
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result codes 2 and 3 are forwarded. The view's showMessage sets the same code as
        // this activity's result and finishes, so the outcome passes on to whoever started this
        // form. Any other code leaves the form open. The view is null-checked because getView can
        // return null.
        super.onActivityResult(requestCode, resultCode, data);
        AddEftAccountPresenter addEftAccountPresenter = ((AddEftAccountPresenter) presenterDelegate.presenter);
        if (resultCode == 2 || resultCode == 3) {
            AddEftAccountView view = (AddEftAccountView) addEftAccountPresenter.getView();
            if (view != null) {
                view.showMessage(resultCode);
            }
        }
    }

    /**
     * Initialize this activity and everything that it can and should have.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The TransferFactory is built only when none exists. Since onDestroy clears it, each new
        // instance of this screen builds one from App.component with a new ContactLinkState
        // module.
        if (App.reportBuilder == null) {
            Marker component = App.component;
            ContactLinkState module = new ContactLinkState();
            AppComponent appComponent = (AppComponent) component;
            // Without an app component nothing can be built, and throw null raises a
            // NullPointerException.
            if (appComponent == null) {
                throw null;
            }
            App.reportBuilder = appComponent.new TransferFactory(module);
        }
        // Final guard: creation stops with a NullPointerException if the factory is still missing.
        if ((AppComponent.TransferFactory) App.reportBuilder == null) {
            throw null;
        }
        // Sets the toolbar title and back icon, then resolves the colours. The colours must be set
        // before any listener fires, because the mask and focus methods read these fields.
        ExtensionsKt.setupActionBar(this, R.string.eft_linking_account_title, R.drawable.ic_back_pcfred, null);
        tealColor = ContextCompat.getColor(this, R.color.teal);
        blackColor = ContextCompat.getColor(this, R.color.black);
        lightBlueGreyColor = ContextCompat.getColor(this, R.color.light_blue_grey);

        ((TextInputEditText) findCachedView(R.id.link_eft_branch_input_edit)).setOnFocusChangeListener(new BranchNumberFocusListener(this));
        ((TextInputEditText) findCachedView(R.id.link_eft_branch_input_edit)).addTextChangedListener(new AccountNumberWatcher(this));
        ((TextInputEditText) findCachedView(R.id.link_eft_account_input_edit)).setOnFocusChangeListener(new AccountNumberFocusListener(this));
        ((TextInputEditText) findCachedView(R.id.link_eft_account_input_edit)).addTextChangedListener(new InstitutionNumberWatcher(this));
        ((TextInputEditText) findCachedView(R.id.link_eft_institution_input_edit)).setOnFocusChangeListener(new InstitutionNumberFocusListener(this));
        ((TextInputEditText) findCachedView(R.id.link_eft_institution_input_edit)).addTextChangedListener(new TransitNumberWatcher(this));
        ((PcfCheckBox) findCachedView(R.id.link_eft_checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z11) {
                // Every check or uncheck re-runs validateForm over all fields, so the submit state
                // follows the checkbox as well as the field lengths.
                AddEftActivity.validateForm(AddEftActivity.this);
            }
        });
        ((CTAButton) findCachedView(R.id.link_eft_cta_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // All four inputs are read at click time. String.valueOf turns a null Editable
                // into the text "null" rather than throwing.
                AddEftActivity parent = AddEftActivity.this;
                AddEftAccountPresenter txnAddEftAccountPresenter = ((AddEftAccountPresenter) parent.presenterDelegate.presenter);
                AppCompatEditText branchNumberInput = (TextInputEditText) parent.findCachedView(R.id.link_eft_branch_input_edit);
                Intrinsics.checkExpressionValueIsNotNull(branchNumberInput, "link_eft_branch_input_edit");
                String branch = String.valueOf(branchNumberInput.getText());
                AppCompatEditText institutionNumberInput = (TextInputEditText) parent.findCachedView(R.id.link_eft_institution_input_edit);
                Intrinsics.checkExpressionValueIsNotNull(institutionNumberInput, "link_eft_institution_input_edit");
                String institution = String.valueOf(institutionNumberInput.getText());
                AppCompatEditText accountNumberInput = (TextInputEditText) parent.findCachedView(R.id.link_eft_account_input_edit);
                Intrinsics.checkExpressionValueIsNotNull(accountNumberInput, "link_eft_account_input_edit");
                String account = String.valueOf(accountNumberInput.getText());
                AppCompatEditText accountNicknameInput = (TextInputEditText) parent.findCachedView(R.id.link_eft_nickname_input_edit);
                Intrinsics.checkExpressionValueIsNotNull(accountNicknameInput, "link_eft_nickname_input_edit");
                String nickname = String.valueOf(accountNicknameInput.getText());
                // These parameter checks pass here, since String.valueOf never returns null.
                Intrinsics.checkParameterIsNotNull(branch, "branch");
                Intrinsics.checkParameterIsNotNull(institution, "institute");
                Intrinsics.checkParameterIsNotNull(account, "account");
                Intrinsics.checkParameterIsNotNull(nickname, "nickname");
                // Order matters: the keyboard is hidden and the button set to LOADING before the
                // asynchronous terms fetch starts. Each view call is skipped if getView returns
                // null.
                AddEftAccountView A = (AddEftAccountView) txnAddEftAccountPresenter.getView();
                if (A != null) {
                    A.showLoading();
                }
                AddEftAccountView A2 = (AddEftAccountView) txnAddEftAccountPresenter.getView();
                if (A2 != null) {
                    A2.clearAllFields();
                }
                // Fetches the terms for the LNK_EXT_ACCT consent code. EftSubmitConsumer receives
                // the presenter and the four strings captured above, so edits made after the click
                // do not reach this submission.
                EnrollmentTermsRepository termsInteractor = txnAddEftAccountPresenter.termsInteractor;
                String value = ConsentJO.CodeEnum.LNK_EXT_ACCT.getValue();
                Intrinsics.checkExpressionValueIsNotNull(value, "ConsentJO.CodeEnum.LNK_EXT_ACCT.value");
                termsInteractor.fetchTerms(value).subscribe(new EftSubmitConsumer(txnAddEftAccountPresenter, branch, institution, account, nickname));
            }
        });
    }

    /**
     * Gets called when this activity is finishing up. Remove references where necessary and execute any relevant
     * actions.
     */
    @Override
    public void onDestroy() {
        // Clearing the shared builder makes the next onCreate build a fresh TransferFactory
        // instead of reusing the one tied to this destroyed instance.
        App.reportBuilder = null;
        super.onDestroy();
    }

    /**
     * Handle action bar menu items and their selections.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through the presenter's view to hideProgress, which
        // performs back navigation. Returning true marks the event as handled, and every other
        // item goes to the superclass.
        Intrinsics.checkParameterIsNotNull(item, "item");
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            AddEftAccountView A = (AddEftAccountView) ((AddEftAccountPresenter) presenterDelegate.presenter).getView();
            if (A != null) {
                A.hideProgress();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // getStringExtra returns null when the caller did not supply a key, so bankName and
        // institution may be null when passed on.
        String bankName = getIntent().getStringExtra("intent_extra_key_bank_name");
        String institution = getIntent().getStringExtra("intent_extra_key_institution");
        AddEftAccountPresenter presenter = (AddEftAccountPresenter) presenterDelegate.presenter;
        // FormFieldsListener runs through ifViewAttached with the presenter and both extras. A
        // missing presenter ends in a NullPointerException from throw null.
        if (presenter != null) {
            presenter.ifViewAttached(new FormFieldsListener(presenter, bankName, institution));
        } else {
            throw null;
        }
    }

    @Override
    public void setAccountFocusable(boolean isInputFocused) {
        // The account preview label turns teal while its input has focus and black once focus
        // leaves. This overrides any grey set by the mask methods.
        TextView view = (TextView) findCachedView(R.id.bank_cheque_account_number);
        Intrinsics.checkExpressionValueIsNotNull(view, "bank_cheque_account_number");
        if (isInputFocused) {
            view.setTextColor(tealColor);
        } else {
            view.setTextColor(blackColor);
        }
    }

    @Override
    public void setAccountNumberHint(String accountNickName) {
        // Fills the nickname input's text with the given string. It does not set a hint.
        Intrinsics.checkParameterIsNotNull(accountNickName, "nickname");
        ((TextInputEditText) findCachedView(R.id.link_eft_nickname_input_edit)).setText(accountNickName);
    }

    @Override
    public void setAccountNumberText(String institutionNumber) {
        // Writes the same institution number to two places: the label shown with the institution
        // input and the cheque preview.
        Intrinsics.checkParameterIsNotNull(institutionNumber, "instituteNumber");
        TextView institution = (TextView) findCachedView(R.id.link_eft_institution_number_value);
        Intrinsics.checkExpressionValueIsNotNull(institution, "link_eft_institution_number_value");
        institution.setText(institutionNumber);
        TextView accountNumber = (TextView) findCachedView(R.id.bank_cheque_institution_number);
        Intrinsics.checkExpressionValueIsNotNull(accountNumber, "bank_cheque_institution_number");
        accountNumber.setText(institutionNumber);
    }

    @Override
    public void setAccountText(String accountNumber) {
        // Copies the given account text into the account preview label without any colour span.
        Intrinsics.checkParameterIsNotNull(accountNumber, "newText");
        TextView branchNumber = (TextView) findCachedView(R.id.bank_cheque_account_number);
        Intrinsics.checkExpressionValueIsNotNull(branchNumber, "bank_cheque_account_number");
        branchNumber.setText(accountNumber);
    }

    @Override
    public void setBranchFocusable(boolean isInputFocused) {
        // Teal while the branch input is focused, black otherwise, on the branch preview label.
        TextView branchNumber = (TextView) findCachedView(R.id.bank_cheque_branch_number);
        Intrinsics.checkExpressionValueIsNotNull(branchNumber, "bank_cheque_branch_number");
        if (isInputFocused) {
            branchNumber.setTextColor(tealColor);
        } else {
            branchNumber.setTextColor(blackColor);
        }
    }

    @Override
    public void setBranchText(String branchNumber) {
        // Copies the branch text into the branch preview label, replacing any spanned mask text.
        Intrinsics.checkParameterIsNotNull(branchNumber, "newText");
        TextView branchTxt = (TextView) findCachedView(R.id.bank_cheque_branch_number);
        Intrinsics.checkExpressionValueIsNotNull(branchTxt, "bank_cheque_branch_number");
        branchTxt.setText(branchNumber);
    }

    @Override
    public void setInstitutionFocusable(boolean isInputFocused) {
        // Teal while the institution input is focused, black otherwise, on the institution preview
        // label.
        TextView branchNumber = (TextView) findCachedView(R.id.bank_cheque_institution_number);
        Intrinsics.checkExpressionValueIsNotNull(branchNumber, "bank_cheque_institution_number");
        if (isInputFocused) {
            branchNumber.setTextColor(tealColor);
        } else {
            branchNumber.setTextColor(blackColor);
        }
    }

    @Override
    public void setInstitutionText(String transitNumber) {
        // Writes the given text into the institution preview label, the same label that
        // formatAccountField masks.
        Intrinsics.checkParameterIsNotNull(transitNumber, "newText");
        TextView transitNumberTextView = (TextView) findCachedView(R.id.bank_cheque_institution_number);
        Intrinsics.checkExpressionValueIsNotNull(transitNumberTextView, "bank_cheque_institution_number");
        transitNumberTextView.setText(transitNumber);
    }

    @Override
    public void setTransitText(String instName) {
        // Builds the header from the eft_linking_account_body template, passing instName to
        // replaceBraces as its single substitution value.
        Intrinsics.checkParameterIsNotNull(instName, "bankName");
        TextView idView = (TextView) findCachedView(R.id.link_eft_header);
        Intrinsics.checkExpressionValueIsNotNull(idView, "link_eft_header");
        String string = getString(R.string.eft_linking_account_body);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.eft_linking_account_body)");
        idView.setText(ExtensionsKt.replaceBraces(string, new String[]{instName}));
    }

    @Override
    public void showAccountError() {
        // Turns off error display on the account input layout.
        TextInputLayout account_input_layout = (TextInputLayout) findCachedView(R.id.link_eft_account_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(account_input_layout, "link_eft_account_input_layout");
        account_input_layout.setErrorEnabled(false);
    }

    @Override
    public void showAccountInvalid() {
        // Resets the institution preview label to light blue grey.
        TextView institutionTxt = (TextView) findCachedView(R.id.bank_cheque_institution_number);
        institutionTxt.setTextColor(lightBlueGreyColor);
    }

    @Override
    public void showAccountValid() {
        // Resets the account preview label to light blue grey.
        TextView accountNumber = (TextView) findCachedView(R.id.bank_cheque_account_number);
        accountNumber.setTextColor(lightBlueGreyColor);
    }

    @Override
    public void showBranchAccepted() {
        // Resets the branch preview label to light blue grey.
        TextView view = (TextView) findCachedView(R.id.bank_cheque_branch_number);
        view.setTextColor(lightBlueGreyColor);
    }

    @Override
    public void showBranchError() {
        // DISABLED blocks submission. validateForm's outcome, via the presenter, decides when the
        // form may be sent.
        CTAButton ctaButton = (CTAButton) findCachedView(R.id.link_eft_cta_button);
        ctaButton.setState(ButtonState.DISABLED);
    }

    @Override
    public void showBranchInvalid() {
        // Turns off error display on the branch input layout.
        TextInputLayout branch_input_layout = (TextInputLayout) findCachedView(R.id.link_eft_branch_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(branch_input_layout, "link_eft_branch_input_layout");
        branch_input_layout.setErrorEnabled(false);
    }

    @Override
    public void showBranchValid() {
        // Sets the er_13_0014 message before enabling error display, so the layout enters its
        // error state already showing that text.
        TextInputLayout branch_input_layout = (TextInputLayout) findCachedView(R.id.link_eft_branch_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(branch_input_layout, "link_eft_branch_input_layout");
        branch_input_layout.setError(getString(R.string.er_13_0014));
        TextInputLayout branch_input_layout2 = (TextInputLayout) findCachedView(R.id.link_eft_branch_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(branch_input_layout2, "link_eft_branch_input_layout");
        branch_input_layout2.setErrorEnabled(true);
    }

    @Override
    public void showInstitutionError() {
        // Turns off error display on the institution input layout.
        TextInputLayout institution_input_layout = (TextInputLayout) findCachedView(R.id.link_eft_institution_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(institution_input_layout, "link_eft_institution_input_layout");
        institution_input_layout.setErrorEnabled(false);
    }

    @Override
    public void showInstitutionInvalid() {
        // Sets the er_13_0016 message, then enables error display on the institution layout.
        TextInputLayout institution_input_layout = (TextInputLayout) findCachedView(R.id.link_eft_institution_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(institution_input_layout, "link_eft_institution_input_layout");
        institution_input_layout.setError(getString(R.string.er_13_0016));
        TextInputLayout institution_input_layout2 = (TextInputLayout) findCachedView(R.id.link_eft_institution_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(institution_input_layout2, "link_eft_institution_input_layout");
        institution_input_layout2.setErrorEnabled(true);
    }

    @Override
    public void showInstitutionValid() {
        // Sets the er_13_0017 message, then enables error display on the account input layout.
        TextInputLayout account_input_layout = (TextInputLayout) findCachedView(R.id.link_eft_account_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(account_input_layout, "link_eft_account_input_layout");
        account_input_layout.setError(getString(R.string.er_13_0017));
        TextInputLayout account_input_layout2 = (TextInputLayout) findCachedView(R.id.link_eft_account_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(account_input_layout2, "link_eft_account_input_layout");
        account_input_layout2.setErrorEnabled(true);
    }

    @Override
    public void showLoading() {
        // Only hides the soft keyboard. The click handler calls it before the terms fetch starts.
        ExtensionsKt.hideKeyboard(this);
    }

    @Override
    public void showMessage(int resultCode) {
        // The code set here reaches the activity that started this form, in its onActivityResult,
        // once finish completes.
        setResult(resultCode);
        finish();
    }

    @Override
    public void showRequest(EftAccountRequest eftAccountRequest, int requestCode) {
        // Opens AddEftConfirmationActivity with the request under the intent_extra_account_request
        // key. Its result returns to this activity's onActivityResult under the given requestCode.
        Intent intent = new Intent(this, AddEftConfirmationActivity.class);
        intent.putExtra("intent_extra_account_request", eftAccountRequest);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showTermsChecked() {
        // Replaces the header body with the manual linking text, overwriting anything
        // setTransitText wrote.
        TextView idView = (TextView) findCachedView(R.id.link_eft_header);
        idView.setText(R.string.eft_linking_account_manual_body);
    }

    @Override
    public void showTermsError() {
        // Returns the submit button to NORMAL after a terms problem so it can be pressed again.
        CTAButton ctaButton = (CTAButton) findCachedView(R.id.link_eft_cta_button);
        ctaButton.setState(ButtonState.NORMAL);
    }

    /**
     * Raw HashMap from boxed resource id to View. It is created lazily on the first lookup, and
     * nothing in this class clears it.
     */
    public HashMap viewCache;

    /**
     * Return a view that resides at given resource id and cache that value.
     */
    public View findCachedView(int resId) {
        // Lazy creation lets findCachedView run before any other setup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        // A cached null looks the same as a miss, so an id absent from the layout is searched
        // again on every call and its null is stored again.
        View viewFound = (View) viewCache.get(resId);
        if (viewFound == null) {
            viewFound = findViewById(resId);
            viewCache.put(resId, viewFound);
        }
        return viewFound;
    }

    /**
     * Enables the submit button only when the terms are accepted and the branch, institution and account
     * numbers have acceptable lengths.
     */
    public static final void validateForm(AddEftActivity activity) {
        // Reads branch, institution and account text plus the checkbox state on every call. The
        // result is reported only through the presenter's updateTermsVisibility.
        AppCompatEditText branchNumberInput = (TextInputEditText) activity.findCachedView(R.id.link_eft_branch_input_edit);
        Intrinsics.checkExpressionValueIsNotNull(branchNumberInput, "link_eft_branch_input_edit");
        String branch = String.valueOf(branchNumberInput.getText());

        AppCompatEditText institutionNumberInput = (TextInputEditText) activity.findCachedView(R.id.link_eft_institution_input_edit);
        Intrinsics.checkExpressionValueIsNotNull(institutionNumberInput, "link_eft_institution_input_edit");
        String institution = String.valueOf(institutionNumberInput.getText());

        AppCompatEditText accountNumberInput = (TextInputEditText) activity.findCachedView(R.id.link_eft_account_input_edit);
        Intrinsics.checkExpressionValueIsNotNull(accountNumberInput, "link_eft_account_input_edit");
        String account = String.valueOf(accountNumberInput.getText());

        CheckBox linkEftCheckbox = (PcfCheckBox) activity.findCachedView(R.id.link_eft_checkbox);
        Intrinsics.checkExpressionValueIsNotNull(linkEftCheckbox, "link_eft_checkbox");
        boolean termsAccepted = linkEftCheckbox.isChecked();

        AddEftAccountPresenter txnAddEftAccountPresenter = (AddEftAccountPresenter) activity.presenterDelegate.presenter;
        Intrinsics.checkParameterIsNotNull(branch, "branch");
        Intrinsics.checkParameterIsNotNull(institution, "institute");
        Intrinsics.checkParameterIsNotNull(account, "account");
        // With the terms unchecked, submission is refused whatever the fields contain.
        if (!termsAccepted) {
            txnAddEftAccountPresenter.updateTermsVisibility(false);
        } else {
            // A length is never negative, so this path is taken only when the branch has 5 or more
            // characters. A shorter branch falls to the final else and is refused.
            int branchLength = branch.length();
            if (branchLength < 0 || 5 <= branchLength) {
                // The institution length is checked only while linkingInProgress is set. In that
                // case fewer than 3 characters is refused and returns early. For example,
                // institution "12" gives false.
                if (txnAddEftAccountPresenter.linkingInProgress) {
                    int institutionLength = institution.length();
                    if (institutionLength >= 0 && 3 > institutionLength) {
                        txnAddEftAccountPresenter.updateTermsVisibility(false);
                        return;
                    }
                }
                // The account must have 1 to 16 characters. For example, terms checked, branch
                // "12345", linkingInProgress false and account "1234567" gives true. An empty
                // account or one of 17 characters gives false.
                int accountLength = account.length();
                if (1 <= accountLength && 16 >= accountLength) {
                    txnAddEftAccountPresenter.updateTermsVisibility(true);
                } else {
                    txnAddEftAccountPresenter.updateTermsVisibility(false);
                }
            } else {
                txnAddEftAccountPresenter.updateTermsVisibility(false);
            }
        }
    }
}
