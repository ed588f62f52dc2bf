/*
 * Asks the user for the two micro-deposit amounts of a pending external account and submits them
 * in whole cents, together with the EFT request id, through EftMicroDepositVerificationRequest.
 * createPresenter builds its dependencies from App.priceCalculator cast to PaymentFactory.
 * onCreate creates that factory when it is null, and onDestroy sets it back to null. onPostCreate
 * wires the verify button, fills the account name and number from the intent extras, stores the
 * EFT request id on the presenter, and then builds a two-field currency form shown in a
 * RecyclerView. As the presenter's view, the activity shows the button state, a success
 * acknowledgement, an error screen, a pending dialog, and finishes with a result code through
 * showMessage.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.VerifyEftMicroDepositRequest;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.ui.CTAButton;

import app.analytics.ScreenAppearAnalyticsData;
import app.api.billing.request.EftMicroDepositVerificationRequest;
import app.di.markers.AppComponent;
import app.di.markers.AppComponent;
import app.account.verify.external.VerifyAccountResultObserver;
import app.account.verify.external.VerifyAccountStringProvider;
import app.account.verify.external.VerifyExternalAccountPresenter;
import app.account.verify.external.VerifyExternalAccountToggleListener;
import app.account.verify.external.VerifyExternalAccountView;
import app.account.verify.external.support.VerifyAccountHelper;
import app.profile.overview.VerifyExternalAccountHolder;
import app.presenter.BaseActivity;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.Presenter;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;
import app.errorstate.ErrorStates;
import app.ui.common.ButtonState;
import app.form.items.FormItemFactory;
import amountinput.DecimalFieldDelegate;
import amountinput.DecimalFieldItem;
import app.common.ui.DialogHelper;
import app.auth.password.FractionValidator;
import app.util2.ExtensionsKt;
import app.util.AppUtils;
import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import app.form.ui.FormController;
import app.form.binding.TextItemBinder;
import app.adapter.Renderer;

import java.math.BigDecimal;

public final class VerifyPendingExternalAccountActivity
        extends BaseActivity<VerifyExternalAccountView, VerifyExternalAccountPresenter>
        implements VerifyExternalAccountView {
    /**
     * The two amount fields are created in onPostCreate. The click handler reads them, and reading
     * either one while it is still null throws an uninitialized-property exception.
     */
    public DecimalFieldItem firstAmountInput;
    public DecimalFieldItem secondAmountInput;
    /**
     * The button field is assigned in onPostCreate. setAccountStatus throws if it is called before
     * then.
     */
    public CTAButton verifyCtaButton;
    public RecyclerView amountRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_pending_external_account;
    }

    @Override
    public Presenter createPresenter() {
        // Every presenter dependency comes from the PaymentFactory's enclosing component, reached
        // through this$0.
        AppComponent.PaymentFactory paymentFactory = (AppComponent.PaymentFactory) App.priceCalculator;
        return new VerifyExternalAccountPresenter(paymentFactory.this$0.applicationContextProvider.get(),
                new VerifyExternalAccountHolder(new EftMicroDepositVerificationRequest(
                        paymentFactory.this$0.helpUseCase.get(), paymentFactory.this$0.appConfig.get(),
                        paymentFactory.this$0.gson.get(), paymentFactory.this$0.loggerProvider.get(),
                        paymentFactory.this$0.clockProvider.get())),
                paymentFactory.this$0.httpClientProvider.get(), paymentFactory.this$0.sessionStore.get(),
                paymentFactory.this$0.dashboardPresenter.get());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        View findViewById = findViewById(R.id.verify_amount_form_recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.verify…mount_form_recycler_view)");
        // The RecyclerView is stored now so the form adapter can be attached at the end of
        // onPostCreate.
        amountRecyclerView = (RecyclerView) findViewById;

        View ctaView = findViewById(R.id.verify_external_account_cta_button);
        Intrinsics.checkExpressionValueIsNotNull(ctaView, "findViewById(R.id.verify…ernal_account_cta_button)");
        verifyCtaButton = (CTAButton) ctaView;
        verifyCtaButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The keyboard is hidden before the amounts are read and sent.
                        ExtensionsKt.hideKeyboard(VerifyPendingExternalAccountActivity.this);
                        VerifyPendingExternalAccountActivity verifyPendingExternalAccountActivity =
                                VerifyPendingExternalAccountActivity.this;
                        VerifyExternalAccountPresenter presenter =
                                (VerifyExternalAccountPresenter) verifyPendingExternalAccountActivity.presenterHolder.presenter;
                        DecimalFieldItem firstInput = verifyPendingExternalAccountActivity.firstAmountInput;
                        if (firstInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firstAmountInput");
                            throw null;
                        }
                        // getDecimalValue may give null, for example for an empty field. Null
                        // values are handled further down.
                        BigDecimal firstAmount = firstInput.getDecimalValue();
                        DecimalFieldItem secondInput = VerifyPendingExternalAccountActivity.this.secondAmountInput;
                        if (secondInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("secondAmountInput");
                            throw null;
                        }
                        BigDecimal secondAmount = secondInput.getDecimalValue();
                        VerifyExternalAccountView accountView = presenter.getView();
                        if (accountView != null) {
                            // The button is put in LOADING before the request starts, so it shows
                            // progress during the call.
                            accountView.setAccountStatus(ButtonState.LOADING);
                        }
                        VerifyExternalAccountHolder interactor = presenter.interactor;
                        String eftRequestId = presenter.accountId;
                        // presenter.accountId is set from the extras further down in onPostCreate.
                        // A null value only occurs when the intent had no extras at all.
                        if (eftRequestId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eftRequestId");
                            throw null;
                        }
                        if (firstAmount == null) {
                            // An empty first amount is sent as 0 cents rather than being rejected.
                            firstAmount = BigDecimal.ZERO;
                            Intrinsics.checkExpressionValueIsNotNull(firstAmount, "BigDecimal.ZERO");
                        }
                        // Amounts are submitted in cents
                        double doubleValue = firstAmount.doubleValue();
                        double centsPerUnit = 100;
                        // Math.round is used instead of a cast because the double product can fall
                        // just short of the whole number. For example, 0.29 × 100 is
                        // 28.999999999999996, which a cast would turn into 28 but rounding turns
                        // into 29.
                        int firstAmountCents = (int) Math.round(doubleValue * centsPerUnit);
                        if (secondAmount == null) {
                            // An empty second amount is also sent as 0 cents.
                            secondAmount = BigDecimal.ZERO;
                            Intrinsics.checkExpressionValueIsNotNull(secondAmount, "BigDecimal.ZERO");
                        }
                        int secondAmountCents = (int) Math.round(secondAmount.doubleValue() * centsPerUnit);
                        if (interactor == null) {
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(eftRequestId, "id");
                        // The verification request lives on the interactor and is reused. Its id
                        // and a new VerifyEftMicroDepositRequest holding both amounts replace the
                        // previous values before every send.
                        EftMicroDepositVerificationRequest verificationRequest = interactor.verifyExternalAccountCommand;
                        if (verificationRequest == null) {
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(eftRequestId, "<set-?>");
                        verificationRequest.accountId = eftRequestId;
                        VerifyEftMicroDepositRequest request = new VerifyEftMicroDepositRequest();
                        request.setCustomerSubmittedAmount1(firstAmountCents);
                        request.setCustomerSubmittedAmount2(secondAmountCents);
                        verificationRequest.verifyRequest = request;
                        // Sends the request as a Single. VerifyAccountResultObserver gets the
                        // presenter so it can report the outcome.
                        verificationRequest.toSingle().subscribe(new VerifyAccountResultObserver(presenter));
                    }
                });

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                TextView textView = (TextView) findViewById(R.id.verify_external_account_name);
                if (textView != null) {
                    String string = extras.getString("account_name_extra");
                    // A missing or blank name, such as "  ", is shown as the generic
                    // external-account label.
                    if (!(string != null && (StringsKt.isBlank(string) ^ true))) {
                        string = getString(R.string.external_account_label);
                    }
                    textView.setText(string);
                }
                TextView numberView = (TextView) findViewById(R.id.verify_external_account_number);
                if (numberView != null) {
                    String accountNumber = extras.getString("account_number_extra");
                    // A missing account number is shown as empty text.
                    if (accountNumber == null) {
                        accountNumber = "";
                    }
                    numberView.setText(accountNumber);
                }
                VerifyExternalAccountPresenter presenter =
                        (VerifyExternalAccountPresenter) presenterHolder.presenter;
                String eftRequestId = extras.getString("eft_request_id_extra");
                // A missing id is stored as an empty string, so the click handler's null check
                // does not fire and the empty id is what gets sent.
                if (eftRequestId == null) {
                    eftRequestId = "";
                }
                if (presenter == null) {
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(eftRequestId, "eftId");
                presenter.accountId = eftRequestId;
            }
        }

        GroupedItemList groupedItemList = new GroupedItemList();
        ItemGroup itemGroup = new ItemGroup();
        FormItemFactory formItemFactory = FormItemFactory.INSTANCE;
        Integer promptLabel = R.string.microdeposit_prompt_label;
        // The two currency fields share the microdeposit prompt and use the same FractionValidator
        // error string. They differ in their label, the boolean flag and the final int argument.
        this.firstAmountInput =
                FormItemFactory.createCurrencyItem(formItemFactory, R.string.amount_1_label, null, promptLabel, 4,
                        new FractionValidator(R.string.er_13_0021), false, null, 98);
        this.secondAmountInput =
                FormItemFactory.createCurrencyItem(FormItemFactory.INSTANCE, R.string.amount_2_label, null, promptLabel,
                        4, new FractionValidator(R.string.er_13_0021), true, null, 66);

        DecimalFieldItem decimalFieldItem = this.firstAmountInput;
        if (decimalFieldItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstAmountInput");
            throw null;
        }
        itemGroup.addItem(decimalFieldItem);
        DecimalFieldItem secondFieldItem = this.secondAmountInput;
        if (secondFieldItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondAmountInput");
            throw null;
        }
        itemGroup.addItem(secondFieldItem);
        // After the group is added, a listener bound to this activity is installed and called once
        // with the current allChecked() value, so it starts from the form's initial state rather
        // than waiting for the first change.
        groupedItemList.addGroup(itemGroup);

        (groupedItemList.listener = new VerifyExternalAccountToggleListener(this))
                .onEnabledChanged(groupedItemList.allChecked());

        // FormController holds the item list and is also the RecyclerView adapter.
        FormController formController = new FormController(this, groupedItemList);
        VerifyAccountStringProvider verifyAccountStringProvider =
                new VerifyAccountStringProvider(this);
        // Two renderers are registered: one for decimal fields and one for text items. Both share
        // the same padded input layout, the string provider and the controller.
        Renderer[] renderers = new Renderer[2];
        Intrinsics.checkParameterIsNotNull(verifyAccountStringProvider, "stringProvider");
        Intrinsics.checkParameterIsNotNull(formController, "formRendererAdapter");
        renderers[0] = new DecimalFieldDelegate(R.layout.custom_form_text_input_item_with_padding,
                R.id.form_text_input_item,
                verifyAccountStringProvider,
                formController);
        Intrinsics.checkParameterIsNotNull(verifyAccountStringProvider, "stringProvider");
        Intrinsics.checkParameterIsNotNull(formController, "formRendererAdapter");
        renderers[1] = new TextItemBinder(R.layout.custom_form_text_input_item_with_padding,
                R.id.form_text_input_item,
                verifyAccountStringProvider,
                formController);
        formController.register(renderers);

        // The adapter is attached only after the items and renderers are in place.
        RecyclerView recyclerView = this.amountRecyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(formController);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("verifyAmountRecyclerView");
            throw null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Home triggers onBackPressed, and the item is still passed to the base class, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new PaymentFactory with a fresh VerifyAccountHelper is created only when none exists.
        // onDestroy clears it, so a later instance of this screen builds its own.
        if (App.priceCalculator == null) {
            AppComponent component = App.component;
            VerifyAccountHelper verifyAccountHelper = new VerifyAccountHelper();
            AppComponent componentImpl = component;
            if (componentImpl == null) {
                throw null;
            }
            App.priceCalculator = componentImpl.new PaymentFactory(verifyAccountHelper);
        }
        if ((AppComponent.PaymentFactory) App.priceCalculator == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        // The action bar uses the verify title and the close icon.
        ExtensionsKt.setupActionBar(this, R.string.eft_linked_verify_title, R.drawable.close_black, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BasePresenter presenter = (VerifyExternalAccountPresenter) presenterHolder.presenter;
        if (presenter == null) {
            throw null;
        }
        // A result for request code 41 or 42 makes the view finish with result 3 through
        // showMessage. Other codes are ignored here.
        if (requestCode == 41 || requestCode == 42) {
            VerifyExternalAccountView view = (VerifyExternalAccountView) presenter.getView();
            if (view != null) {
                view.showMessage(3);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared factory before the base class tears down.
        App.priceCalculator = null;
        super.onDestroy();
    }

    @Override
    public void setAccountStatus(ButtonState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        CTAButton verifyCtaButton = this.verifyCtaButton;
        if (verifyCtaButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verifyCtaButton");
            throw null;
        }
        // Applies the state from the presenter, such as LOADING, to the verify button.
        verifyCtaButton.setState(state);
    }

    @Override
    public void showGenericError() {
        DialogHelper.showError02DialogWithDefaults(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void showMessage(int requestCode) {
        // Hands requestCode back to the caller as the activity result and closes.
        setResult(requestCode);
        finish();
    }

    @Override
    public void showVerificationSuccess(int requestCode) {
        // The success acknowledgement is launched with the caller's request code, so its return
        // passes through onActivityResult. The data includes screen-appear analytics names for the
        // success page.
        startActivityForResult(SingleCtaAcknowledgeActivity.createIntent(this,
                new SingleCtaAcknowledgeData(
                        R.string.eft_linked_verified_title,
                        R.raw.approved,
                        R.string.eft_linked_verified_header,
                        R.string.eft_linked_verified_body,
                        R.string.eft_linked_verified_cta,
                        AcknowledgeAction.FINISH,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        null,
                        0,
                        null,
                        null,
                        false,
                        new ScreenAppearAnalyticsData("android:card management:eft:verify account:success",
                                "android:card management:verify account:success",
                                "card management",
                                "eft",
                                null,
                                null,
                                48),
                        null, 393152)), requestCode);
    }

    @Override
    public void showErrorMessage(int requestCode) {
        // Opens the FAIL_VERIFY_EFT error screen for a result under requestCode.
        ErrorStates.Navigator.startErrorActivityForResult$default(ErrorStates.instance,
                this, ErrorStates.ErrorState.FAIL_VERIFY_EFT, false, requestCode,
                null, null, 48);
    }

    @Override
    public void showVerificationPending() {
        String title = getString(R.string.er_13_010_title);
        // The dialog keeps the plain title as its title. Its message is the builder AppUtils
        // returns for that title, followed by the body, one space, and the rn string.
        String sb = AppUtils.newStringBuilder(title, "getString(R.string.er_13_010_title)").append(getString(R.string.er_13_010_body))
                .append(' ')
                .append(getString(R.string.er_13_010_rn))
                .toString();
        String ctaText = getString(R.string.er_13_010_cta);
        Intrinsics.checkExpressionValueIsNotNull(ctaText, "getString(R.string.er_13_010_cta)");
        DialogHelper.showDialogWithDefaults$default(DialogHelper.INSTANCE, this, title, sb, ctaText, null, false, null, false, 240);
    }
}
