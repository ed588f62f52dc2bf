/*
 * Drives the send-money screen. onPostCreate copies the launch extras into the presenter, which
 * then calls back into the view methods here to show accounts, errors, loading and the form.
 * showTorviDexStatus puts the form rows into formBuilder: either the security question, answer and
 * confirm rows or a single enabled row, followed by the message row. It then wraps them in a
 * FormController bound to the RecyclerView. Form validity reaches the presenter through an
 * EnabledListener. The answer watchers share isUpdatingAnswer and answersCleared with this class
 * and redraw rows by fixed adapter position, so they depend on the row order built here.
 */
package com.garvolia.phoenix.interac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.torvidex.ProfileImageSource;
import app.torvidex.RallarenSendPresenter;
import app.torvidex.TorviDexView;
import app.torvidex.FilteredAccountListConsumer;
import app.torvidex.InteracInteractor;
import app.torvidex.SendMoneyClickListener;
import app.torvidex.SendMoneyStringResolver;
import app.torvidex.TransferBaseActivity;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.ContactType;
import app.auth.password.AmountValidator;
import app.auth.password.AnswerValidator;
import app.auth.password.EqualsIgnoreCaseValidator;
import app.account.cache.AccountRepository;
import app.di.markers.AppComponent;
import app.ui.common.ButtonState;
import e.a.a.f.accountselection.AccountSelectionSheet;
import e.a.a.f.accountslist.AccountsListItem;
import app.form.items.TorvidexEnabledDelegate;
import app.form.items.TorvidexEnabledItem;
import app.form.items.FormItemFactory;
import app.form.items.FormValidationItem;
import app.form.items.ValidationAdapterDelegate;
import amountinput.DecimalFieldDelegate;
import amountinput.DecimalFieldItem;
import app.mvp.lifecycle.Presenter;
import app.network.request.AccountDetailsRequest;
import app.rallaren.request.GetRallarenContact;
import app.rallaren.request.GetRallarenRegistrationStatus;
import app.rallaren.request.PostRegisterForRallaRen;
import app.util2.d;
import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import app.form.ui.FormController;
import app.form.binding.SimpleTextHeaderItemBinder;
import app.form.binding.TextItemBinder;
import app.form.header.SimpleTextHeaderItem;
import app.form.header.TextValidatedItem;
import app.form.model.ChangeObserver;
import app.form.model.EnabledListener;
import app.form.model.ObservableValue;
import app.validation.NotBlankValidator;
import app.adapter.RendererAdapter;
import app.input.MaxLengthFilter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Layer between presenter and the Rallaren Send View and
 * also responsible for rendering the forms of the Send Money screen using FormController
 */
public final class SendMoneyActivity extends TransferBaseActivity<TorviDexView, RallarenSendPresenter>
        implements TorviDexView {

    /**
     * Holds buildIntent$default; the static buildIntent below goes through this single instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in showTorviDexStatus; refreshAnswerRows and AnswerWatcher call notifyItemChanged
     * on it, so it must be set before any answer edit reaches them.
     */
    public FormController formAdapter;
    /**
     * Receives the one row group built in showTorviDexStatus and reports overall validity through
     * its listener.
     */
    public final GroupedItemList formBuilder = new GroupedItemList();
    /**
     * This item, the two answer items and confirmAnswerCriteria are assigned only in
     * showQuestionAnswerFields; in the layout without a question they stay null, and only watchers
     * attached there dereference them.
     */
    public TextValidatedItem securityQuestionItem;
    /**
     * Built in every layout as row 0, seeded from the PREFILL_AMOUNT_BUNDLE_KEY extra.
     */
    public DecimalFieldItem amountItem;
    /**
     * Always the last row: position 6 with a question, 2 without.
     */
    public TextValidatedItem messageItem;
    public TextValidatedItem confirmAnswerItem;
    public TextValidatedItem securityAnswerItem;
    public FormValidationItem confirmAnswerCriteria;

    /**
     * update state to know if we are already updating the answers fields or not
     */
    public boolean isUpdatingAnswer;

    /**
     * set once the prefilled answers have been cleared because the security question was edited
     */
    public boolean answersCleared;

    /**
     * Check if passed [text] argument is either blank or
     * either of the answer update conditions are met then , it is blank
     *
     * @param activity screen holding the answer state
     * @param text text to be checked
     * @return true or false depending upon whether the input field has empty text or not
     */
    public static final boolean isAnswerBlank(SendMoneyActivity activity, String text) {
        // Text length is checked first, so a null text throws before the flags are read. Otherwise
        // either flag forces true whatever the text is, and without them only the empty string
        // counts; whitespace such as " " is not blank.
        return text.length() == 0 || activity.answersCleared || activity.isUpdatingAnswer;
    }

    /**
     * listener for change in values of security answer and confirm answer field
     * such that we can update the other field accordingly if one is changed
     */
    public final ChangeObserver<String> answerFieldWatcher = new ChangeObserver() {
        @Override
        public void onValueChanged(ObservableValue field, Object oldObject, Object newObject) {
            // The same instance is registered on both the answer and the confirm item; field tells
            // them apart below.
            String oldValue = (String) oldObject;
            String newValue = (String) newObject;
            // Re-entry guard: once set, this whole body is skipped, including any notifications
            // raised by the setValue calls below.
            if (!isUpdatingAnswer) {
                // An empty old value means there is nothing to discard, so the first keystroke
                // into an empty field passes through untouched.
                if (oldValue != null && oldValue.length() != 0) {
                    // Set before any write so nested notifications stop at the check above;
                    // nothing in this class sets it back to false, so the reset runs at most once
                    // per activity.
                    isUpdatingAnswer = true;
                    String newFieldValue;
                    // characters were removed, so the edited field starts over empty
                    if (oldValue.length() > newValue.length()) {
                        newFieldValue = "";
                    } else {// otherwise keep only the character that was just typed
                        newFieldValue = String.valueOf(newValue.charAt(newValue.length() - 1));
                    }
                    // Intrinsics.areEqual is a null-safe equals; the edited field keeps its
                    // reduced value and the other is emptied, so both answers are retyped
                    // together.
                    if (Intrinsics.areEqual(field, getSecurityAnswerItem(SendMoneyActivity.this))) {
                        field.setValue(newFieldValue);

                        // set the value corresponding to the confirmAnswerItem, as an empty string
                        getConfirmAnswerItem(SendMoneyActivity.this).setValue("");

                    } else if (Intrinsics.areEqual(field, getConfirmAnswerItem(SendMoneyActivity.this))) {
                        field.setValue(newFieldValue);

                        // set the value corresponding to the securityAnswerItem, as an empty string
                        getSecurityAnswerItem(SendMoneyActivity.this).setValue("");
                    }
                    // Both rows are redrawn because both values changed.
                    refreshAnswerRows(SendMoneyActivity.this);
                }
            }
        }
    };

    /**
     * Kind 1 is attached to the question only when a question was supplied, and clears both
     * answers once.
     */
    public final ChangeObserver<String> questionChangeWatcher = new AnswerWatcher(1, this);
    /**
     * Kind 0 is attached to the answer item in every question layout, to recheck the confirm row's
     * match.
     */
    public final ChangeObserver<String> answerMatchWatcher = new AnswerWatcher(0, this);

    /**
     * Static accessors used by AnswerWatcher and answerFieldWatcher; they return null until
     * showQuestionAnswerFields has built the items.
     */
    public static final TextValidatedItem getSecurityAnswerItem(SendMoneyActivity activity) {
        return activity.securityAnswerItem;
    }

    public static final TextValidatedItem getConfirmAnswerItem(SendMoneyActivity activity) {
        return activity.confirmAnswerItem;
    }

    /**
     * redraws the security answer and confirm answer rows of the form
     */
    public static final void refreshAnswerRows(SendMoneyActivity activity) {
        // The counter is switched on for both rows before the redraw, including the confirm row,
        // whose builder did not ask for one.
        activity.securityAnswerItem.showCounter = true;
        activity.confirmAnswerItem.showCounter = true;

        // Positions 3 and 4 assume the item order added in showTorviDexStatus: amount, header,
        // question, answer, confirm. Inserting or reordering rows before them redraws the wrong
        // rows.
        RecyclerView.Adapter formController = activity.formAdapter;
        formController.notifyItemChanged(3);
        formController.notifyItemChanged(4);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_send_money;
    }

    @Override
    public int getTitleResId() {
        return R.drawable.ic_back_pcfred;
    }

    @Override
    public int getEnterAnimResId() {
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnimResId() {
        return R.anim.slide_out_right;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Copies launch extras into the presenter; the keys match those written by
        // Companion.buildIntent$default.
        RallarenSendPresenter presenter = (RallarenSendPresenter) presenterHolder.presenter;
        String interacRecipientId = getIntent().getStringExtra("INTERAC_RECIPIENT_ID_BUNDLE_KEY");
        // A missing recipient id becomes an empty string, so the presenter gets no null here.
        if (interacRecipientId == null) {
            interacRecipientId = "";
        }
        AccountImageAndDataView.AccountData receiverAccountData = getIntent().getParcelableExtra("RECIEVER_ACCOUNT_DATA_BUNDLE_KEY");
        String userPrefillAccountId = getIntent().getStringExtra("USER_PREFILL_ACCOUNT_ID_BUNDLE_KEY");
        // getSerializableExtra returns null when the extra is absent, so selectedContact can be
        // null.
        ContactType selectedContact = (ContactType) getIntent().getSerializableExtra("INTERAC_CONTACT_TYPE_KEY");
        presenter.interacRecipientId = interacRecipientId;
        // Only a supplied receiver overwrites toAccountData; otherwise the presenter keeps its
        // existing value.
        if (receiverAccountData != null) {
            presenter.toAccountData = receiverAccountData;
        }
        // Unlike the receiver, these two are assigned even when the extras are absent, which sets
        // the presenter fields to null.
        presenter.fromAccountIdOverride = userPrefillAccountId;
        presenter.selectedContact = selectedContact;
    }

    /**
     * set up the necessary listeners that will be required in this activity.
     * also initialize the necessary fields that will be required for our form
     */
    @Override
    public void showTorviDexStatus(boolean showSecurityQuestion, String securityQuestion, String torvidexName) {
        // Every row goes into this one group in the order added, and that order fixes the adapter
        // positions used by the answer watchers.
        ItemGroup group = new ItemGroup();
        amountItem =
                FormItemFactory.createCurrencyItem$default(FormItemFactory.INSTANCE, R.string.amount_label, null,
                        Integer.valueOf(R.string.fee_free_label),
                        12,
                        new AmountValidator(R.string.er_04_0023),
                        false, null, 98);
        // An extra that is not a BigDecimal, including a missing one, leaves the amount empty.
        Serializable prefillAmount = getIntent().getSerializableExtra("PREFILL_AMOUNT_BUNDLE_KEY");
        amountItem.setValue(prefillAmount instanceof BigDecimal ? (BigDecimal) prefillAmount : null);
        group.addItem(amountItem);
        // With a security question the question and answer rows are shown. Otherwise a single
        // torvidex row takes their place, which shifts every later position.
        if (showSecurityQuestion) {
            // Adds the header, question, answer, confirm and match-status rows at positions 1 to
            // 5.
            showQuestionAnswerFields(securityQuestion, group);
        } else {
            // Without a question the message row lands at position 2 and no answer watchers are
            // attached, so the fixed positions are never used.
            group.addItem(new TorvidexEnabledItem(torvidexName));
        }
        // add a message for the recipient
        TextValidatedItem.Builder messageBuilder = new TextValidatedItem.Builder(R.string.message_to_recipient_optional_label);
        // The length filter and the counter maximum share the value 400; change them together.
        messageBuilder.filter = new MaxLengthFilter(400);
        messageBuilder.autoCorrect = false;
        messageBuilder.showCounter = true;
        messageBuilder.counterMaxLength = 400;
        messageBuilder.multiline = true;
        group.addItem(messageItem = messageBuilder.build());

        // Added only after every row is in place; formBuilder then backs the FormController
        // created below.
        formBuilder.addGroup(group);

        // set form validation listener which will be triggered on each change
        EnabledListener enabledListener = new EnabledListener() {
            @Override
            public final void onEnabledChanged(boolean enabled) {
                RallarenSendPresenter presenter = (RallarenSendPresenter) presenterHolder.presenter;
                presenter.setPositiveEnabled(enabled);
            }
        };
        formBuilder.listener = enabledListener;

        // apply the current validation state right away
        enabledListener.onEnabledChanged(formBuilder.allChecked());

        ((CTAButton) findCachedView(ViewIds.submitButton)).setOnClickListener(
                new SendMoneyClickListener(this, showSecurityQuestion, securityQuestion)
        );
        // Kept in formAdapter for later row refreshes, and handed to the text and decimal binders
        // below.
        FormController formRendererAdapter = new FormController(this, formBuilder);
        formAdapter = formRendererAdapter;

        // specify the string provider that shall be used for rendering various text fields in the form
        SendMoneyStringResolver sendMoneyStringResolver = new SendMoneyStringResolver(this);

        // TextItemBinder displays the text input fields of the form,
        // using the layout specified by `R.layout.custom_form_text_input_item`
        TextItemBinder textItemBinder = new TextItemBinder(R.layout.custom_form_text_input_item,
                R.id.form_text_input_item, sendMoneyStringResolver, formRendererAdapter);

        // The amount row uses the same input layout and ids as the text rows, but its own decimal
        // delegate.
        DecimalFieldDelegate decimalFieldDelegate = new DecimalFieldDelegate(R.layout.custom_form_text_input_item,
                R.id.form_text_input_item, sendMoneyStringResolver, formRendererAdapter);

        // SimpleTextHeaderItemBinder is used to bind items of type {@link SimpleTextHeaderItem}
        SimpleTextHeaderItemBinder simpleTextHeaderItemBinder = new SimpleTextHeaderItemBinder(R.layout.custom_form_simple_bold_header, R.id.simple_bold_text_header);
        TorvidexEnabledDelegate torvidexEnabledItemBinder = new TorvidexEnabledDelegate();
        ValidationAdapterDelegate validationItemBinder = new ValidationAdapterDelegate();

        // Register adapters for form item types
        RendererAdapter rendererAdapter = formAdapter;
        // One binder is registered for each item type the form can contain: text, decimal, header,
        // torvidex and validation rows.
        rendererAdapter.register(textItemBinder, decimalFieldDelegate, simpleTextHeaderItemBinder, torvidexEnabledItemBinder, validationItemBinder);

        // The adapter is attached only after registration, so every row type already has a binder
        // when the RecyclerView first binds.
        RecyclerView formContainer = (RecyclerView) findCachedView(ViewIds.formContainer);
        Intrinsics.checkExpressionValueIsNotNull(formContainer, "formContainer");
        formContainer.setAdapter(formAdapter);
    }

    /**
     * Opens the confirmation screen with the entered transfer details
     *
     * @param recipientMessage the optional message for the recipient of the rallaren
     */
    @Override
    public void showTransferConfirmation(String accountId, String interacRecipientId, BigDecimal amount,
                                         AccountImageAndDataView.AccountData fromAccountData,
                                         AccountImageAndDataView.AccountData toAccountData,
                                         String securityQuestion,
                                         String securityAnswer,
                                         String confirmAnswer,
                                         String recipientMessage,
                                         boolean isQuestionNotNeeded,
                                         int requestCode
    ) {
        // Each value goes into its own extra for SendMoneyConfirmActivity; requestCode comes from
        // the caller, so the confirm screen's result is matched on return.
        Intent intent = new Intent(this, SendMoneyConfirmActivity.class);
        intent.putExtra("INTENT_ACCOUNT_ID", accountId);
        intent.putExtra("INTENT_CONTACT_ID", interacRecipientId);
        intent.putExtra("INTENT_KEY_AMOUNT", amount);
        intent.putExtra("FROM_ACCOUNT", fromAccountData);
        intent.putExtra("TO_ACCOUNT", toAccountData);
        intent.putExtra("INTENT_KEY_SECURITY_QUESTION", securityQuestion);
        intent.putExtra("INTENT_KEY_SECURITY_ANSWER", confirmAnswer);
        intent.putExtra("INTENT_KEY_SECURITY_ANSWER", securityAnswer);
        intent.putExtra("INTENT_KEY_MESSAGE_TO_RECIPIENT", recipientMessage);
        intent.putExtra("INTENT_KEY_IS_QUESTION_NOT_NEEDED", isQuestionNotNeeded);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Handle item selection
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        this.onBackPressed();
        return true;
    }

    /**
     * The spinner is looked up through findCachedView, so repeated show and hide calls reuse one
     * lookup.
     */
    @Override
    public void showLoading() {
        ((LoadingSpinnerFullWhite) findCachedView(ViewIds.send_money_loading_view))
                .show();
    }

    @Override
    public void hideLoading() {
        ((LoadingSpinnerFullWhite) findCachedView(ViewIds.send_money_loading_view))
                .hide();
    }

    /**
     * show an empty state error incase of loading problems
     */
    @Override
    public void showEmptyState() {
        // Uses the shared error dialog with its default texts; several presenter callbacks further
        // down also end here.
        DialogHelper.showError02DialogWithDefaults(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void showTransferError() {
        // The message is the body and the er_13_007_rn text joined by one space.
        String title = getString(R.string.er_13_007_title);
        String message = new StringBuilder()
                .append(getString(R.string.er_13_007_body)).append(' ')
                .append(getString(R.string.er_13_007_rn)).toString();
        String buttonText = getString(R.string.er_13_007_cta);
        DialogHelper.showDialogWithDefaults(DialogHelper.INSTANCE, this, title, message, buttonText, null, false, null, false, 240);
    }

    @Override
    public void showRetry() {
        View send_money_error_view = findCachedView(ViewIds.send_money_error_view);
        Intrinsics.checkExpressionValueIsNotNull(send_money_error_view, "send_money_error_view");
        send_money_error_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInputForm() {
        // showInputForm and hideInputForm toggle the scroll view that holds the form; GONE also
        // removes it from layout.
        NestedScrollView send_money_input_view = (NestedScrollView) findCachedView(ViewIds.send_money_input_view);
        Intrinsics.checkExpressionValueIsNotNull(send_money_input_view, "send_money_input_view");
        send_money_input_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInputForm() {
        NestedScrollView send_money_input_view = (NestedScrollView) findCachedView(ViewIds.send_money_input_view);
        Intrinsics.checkExpressionValueIsNotNull(send_money_input_view, "send_money_input_view");
        send_money_input_view.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        View send_money_error_view = findCachedView(ViewIds.send_money_error_view);
        Intrinsics.checkExpressionValueIsNotNull(send_money_error_view, "send_money_error_view");
        // Only hides the retry error view; the screen stays open.
        send_money_error_view.setVisibility(View.GONE);
    }

    /**
     * The from-account view is fed by this method and showAccountDetailInfo, the to-account view
     * by showSelectedAccount and showAccountInfo.
     */
    @Override
    public void showFromAccount(AccountImageAndDataView.AccountData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_from_account_data_view))
                .setAccountAndImageViewData(data);
    }

    @Override
    public void showAccountInfo(AccountImageAndDataView.ImageApiResponse imageResponse) {
        Intrinsics.checkParameterIsNotNull(imageResponse, "imageResponse");
        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_to_account_data_view))
                .setImageFromApiResponse(imageResponse);
    }

    @Override
    public void showAccountDetailInfo(AccountImageAndDataView.ImageApiResponse imageResponse) {
        Intrinsics.checkParameterIsNotNull(imageResponse, "imageResponse");
        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_from_account_data_view))
                .setImageFromApiResponse(imageResponse);
    }

    @Override
    public void showSelectedAccount(AccountImageAndDataView.AccountData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_to_account_data_view))
                .setAccountAndImageViewData(data);
    }

    @Override
    public void clearErrors() {
        // clearErrors and showNetworkError toggle the same from-account error view whose text
        // setupViews fills.
        TextView money_transfer_from_account_error = (TextView) findCachedView(ViewIds.money_transfer_from_account_error);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_from_account_error, "money_transfer_from_account_error");
        money_transfer_from_account_error.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        TextView money_transfer_from_account_error = (TextView) findCachedView(ViewIds.money_transfer_from_account_error);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_from_account_error, "money_transfer_from_account_error");
        money_transfer_from_account_error.setVisibility(View.VISIBLE);
    }

    /**
     * sets up the action bar, the retry button and the from account picker
     */
    @Override
    public void setupViews() {
        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        d.a(this, R.string.interac_send_money_title, R.drawable.ic_back_pcfred, null);

        ((Button) findCachedView(ViewIds.buttonTryAgain))
                .setOnClickListener(new View.OnClickListener() { // retry button listener
                    @Override
                    public final void onClick(View view) {
                        RallarenSendPresenter presenter =
                                (RallarenSendPresenter) presenterHolder.presenter;
                        // Retry reloads the recipient through the presenter.
                        presenter.loadRecipient();
                    }
                });
        // from account info view
        AccountImageAndDataView money_transfer_from_account_data_view = (AccountImageAndDataView) findCachedView(ViewIds.money_transfer_from_account_data_view);
        // The down arrow marks the from-account view as a picker; taps are debounced and run
        // LoadAccountSummaries.
        money_transfer_from_account_data_view.setRightImageResource(R.drawable.down, null);
        CollectionUtils.setDebouncedClickListener$default(money_transfer_from_account_data_view, 0L, new LoadAccountSummaries(), 1);
        TextView money_transfer_from_account_error = (TextView) findCachedView(ViewIds.money_transfer_from_account_error);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_from_account_error, "money_transfer_from_account_error");
        String string = getString(R.string.ent_block_send_interac_text);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.ent_block_send_interac_text)");
        money_transfer_from_account_error.setText(d.d(string));
    }

    /**
     * reloads the details of the selected from account
     */
    final class LoadAccountSummaries extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Shows loading first, then fetches summaries for just the current fromAccountId;
            // FilteredAccountListConsumer gets the presenter to handle the result.
            RallarenSendPresenter presenter =
                    (RallarenSendPresenter) presenterHolder.presenter;
            presenter.showLoading();
            AccountRepository accountsRepository = presenter.accountSummaryRepository;
            String[] accountIds = new String[1];
            accountIds[0] = presenter.fromAccountId;
            accountsRepository
                    .fetchAccountSummaries(accountIds)
                    .subscribe(new FilteredAccountListConsumer(presenter));
            // Function0 must return a value, so Unit is returned.
            return Unit.INSTANCE;
        }

        LoadAccountSummaries() {
            // The 0 passed to Lambda is the function's arity, matching Function0.
            super(0);
        }
    }

    /**
     * builds the presenter with its repositories and rallaren requests from the app component
     */
    @Override
    public Presenter createPresenter() {
        // Every dependency comes from the session component held by App; the cast assumes
        // provideSessionCookie returns a SessionComponent.
        AppComponent.SessionComponent notificationFactory = (AppComponent.SessionComponent) App.provideSessionCookie();
        // Each get() pulls a dependency from the component's providers at construction time; the
        // contact, registration-status and register requests each also take the token repository.
        return new RallarenSendPresenter(
                new ProfileImageSource(
                        notificationFactory.this$0.userRepository.get(),

                        // request for the details of a single account
                        new AccountDetailsRequest(
                                notificationFactory.this$0.accountDetailsRepository.get(),
                                notificationFactory.this$0.gson.get(),
                                notificationFactory.this$0.loggerProvider.get(),
                                notificationFactory.this$0.clockProvider.get(),
                                notificationFactory.this$0.appConfig.get()),

                        // request for the contact data from the rallaren api
                        new GetRallarenContact(notificationFactory.this$0.tokenRepository.get(),
                                notificationFactory.this$0.appConfig.get(),
                                notificationFactory.this$0.gson.get(),
                                notificationFactory.this$0.loggerProvider.get(),
                                notificationFactory.this$0.clockProvider.get()
                        ),

                        notificationFactory.this$0.createGetEntitlementsCall()),

                notificationFactory.this$0.sessionManager.get(),
                notificationFactory.this$0.applicationContextProvider.get(),

                new InteracInteractor(
                        new GetRallarenRegistrationStatus(
                                notificationFactory.this$0.tokenRepository.get(),
                                notificationFactory.this$0.gson.get(),
                                notificationFactory.this$0.loggerProvider.get(),
                                notificationFactory.this$0.clockProvider.get(),
                                notificationFactory.this$0.appConfig.get()),
                        new PostRegisterForRallaRen(
                                notificationFactory.this$0.tokenRepository.get(),
                                notificationFactory.this$0.gson.get(),
                                notificationFactory.this$0.loggerProvider.get(),
                                notificationFactory.this$0.clockProvider.get(),
                                notificationFactory.this$0.appConfig.get()
                        )),

                notificationFactory.this$0.networkConfig.get(),
                notificationFactory.this$0.httpClientProvider.get(),
                notificationFactory.this$0.sessionStore.get(),
                notificationFactory.this$0.dashboardPresenter.get());
    }

    @Override
    public void finish() {
        // Clears the static session reference that createPresenter reads, before the normal
        // finish.
        App.sessionCookie = null;
        super.finish();
    }

    /**
     * Installs the listener as the image-fetch callback of the to-account view.
     */
    @Override
    public void setOnRetry(Function0<Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");

        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_to_account_data_view))
                .setImageFetchListener(listener);
    }

    /**
     * Same as setOnRetry, but on the from-account view.
     */
    @Override
    public void setOnAccept(Function0<Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");

        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_from_account_data_view))
                .setImageFetchListener(listener);
    }

    @Override
    public void showTorviDexType(ButtonState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The submit button's state is set by the presenter through this call and through
        // showAccountChoicesStatus.
        CTAButton submitButton = (CTAButton) findCachedView(ViewIds.submitButton);
        submitButton.setState(state);
    }

    /**
     * setup the field holding the security question
     * and the fields for entering and confirming its answer
     */
    private void showQuestionAnswerFields(final String securityQuestion, ItemGroup group) {
        // A blank question means answers are typed in clear text, with no prefill and no reset
        // watchers. A non-empty question hides the answers and prefills them.
        boolean questionBlank = securityQuestion.length() == 0;
        // 1 is plain text, 129 is a hidden password text
        int answerInputType = questionBlank ? 1 : 129;

        SimpleTextHeaderItem header = new SimpleTextHeaderItem(R.string.set_security_question_header, null, null);

        TextValidatedItem.Builder questionBuilder = new TextValidatedItem.Builder(R.string.security_question_label);
        // The question row starts with the supplied text; the filter and the counter both use 40.
        questionBuilder.initialValue = securityQuestion;
        questionBuilder.filter = new MaxLengthFilter(40);
        questionBuilder.autoCorrect = false;
        // NotBlankValidator rejects an empty question with er_11_022.
        questionBuilder.validators.add(new NotBlankValidator(R.string.er_11_022));
        questionBuilder.showCounter = true;
        questionBuilder.counterMaxLength = 40;
        securityQuestionItem = questionBuilder.build();

        TextValidatedItem.Builder answerBuilder = new TextValidatedItem.Builder(R.string.answer_label);
        answerBuilder.inputType = answerInputType;
        answerBuilder.helperResId = R.string.security_answer_prompt;
        answerBuilder.filter = new MaxLengthFilter(25);
        answerBuilder.autoCorrect = false;
        // The answer's validator receives the question item, so its check can depend on the
        // current question.
        answerBuilder.validators.add(new AnswerValidator(securityQuestionItem));
        answerBuilder.showCounter = true;
        answerBuilder.counterMaxLength = 25;
        securityAnswerItem = answerBuilder.build();

        // The status row has its own EqualsIgnoreCaseValidator against the answer, with the same
        // error text as the confirm field's validator below, so both compare without case; for
        // example Blue and blue match.
        confirmAnswerCriteria = new FormValidationItem(R.string.answers_match_label,
                new EqualsIgnoreCaseValidator(securityAnswerItem, R.string.er_11_017));

        TextValidatedItem.Builder confirmBuilder = new TextValidatedItem.Builder(R.string.confirm_answer_label);
        confirmBuilder.inputType = answerInputType;
        // Edits to the confirm field reach the status row through this listener; changes to the
        // answer reach it through answerMatchWatcher.
        confirmBuilder.listeners.add(confirmAnswerCriteria.validationListener);
        confirmBuilder.validators.add(new EqualsIgnoreCaseValidator(securityAnswerItem, R.string.er_11_017));
        confirmBuilder.filter = new MaxLengthFilter(25);
        confirmBuilder.autoCorrect = false;
        confirmAnswerItem = confirmBuilder.build();

        // Each answer gets its initial value before answerFieldWatcher is attached to it, so that
        // write cannot trigger the reset.
        if (!questionBlank) {
            securityQuestionItem.valueObservers.add(questionChangeWatcher);
            // Ten characters give answerFieldWatcher a non-empty old value, so the first edit
            // wipes them: typing x leaves x, and deleting one character leaves an empty field.
            securityAnswerItem.setInitialValue("aaaaaaaaaa");
            securityAnswerItem.valueObservers.add(answerFieldWatcher);
            confirmAnswerItem.setInitialValue("aaaaaaaaaa");
            confirmAnswerItem.valueObservers.add(answerFieldWatcher);
        }
        // Registered in both question cases; when answerFieldWatcher is also present, this one
        // comes after it.
        securityAnswerItem.valueObservers.add(answerMatchWatcher);
        // After the amount row this order gives header 1, question 2, answer 3, confirm 4 and
        // status 5, with the message row at 6.
        group.addItem(header);
        group.addItem(securityQuestionItem);
        group.addItem(securityAnswerItem);
        group.addItem(confirmAnswerItem);

        // shows the confirmation answer status field
        group.addItem(confirmAnswerCriteria);
    }

    @Override
    public void showMessage(int resultCode) {
        // The result code goes back to the launching screen, and finish also clears
        // App.sessionCookie.
        setResult(resultCode);
        finish();
    }

    public View findCachedView(int view) {
        // The cache is created lazily on first lookup and keyed by view id.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view2 = (View) viewCache.get(view);
        // A null entry, from an id with no view, counts as a miss, so findViewById runs again on
        // every call for that id.
        if (view2 != null) {
            return view2;
        }
        View viewById = findViewById(view);
        viewCache.put(view, viewById);
        return viewById;
    }

    /**
     * Only findCachedView reads or writes this map.
     */
    public HashMap viewCache;

    /**
     * Object to show all the available accounts
     */
    @Override
    public void showAccountChoices(List<AccountsListItem> list, Function1<? super AccountImageAndDataView.AccountData, Unit> accountSelectionListener, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageFetchListener) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        Intrinsics.checkParameterIsNotNull(accountSelectionListener, "accountSelectionListener");
        Intrinsics.checkParameterIsNotNull(imageFetchListener, "imageFetchListener");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        // The sheet receives both callbacks unchanged: one for the picked account and one for
        // fetching each row's image.
        AccountSelectionSheet.showAccountSelection(supportFragmentManager, list, accountSelectionListener, imageFetchListener);
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static Intent buildIntent$default(Companion companion, Context context, String interacRecipientId, AccountImageAndDataView.AccountData receiverAccountData, String prefillAccountId, BigDecimal prefillAmount, ContactType contactType, int mask) {
            // Each mask bit clears one optional argument: 4 the receiver data, 8 the prefill
            // account id, 16 the amount and 32 the contact type.
            AccountImageAndDataView.AccountData receiverAccountData2 = (mask & 4) != 0 ? null : receiverAccountData;
            String prefillAccountId2 = (mask & 8) != 0 ? null : prefillAccountId;
            BigDecimal prefillAmount2 = (mask & 16) != 0 ? null : prefillAmount;
            ContactType contactType2 = (mask & 32) != 0 ? null : contactType;
            if (companion != null) {
                Intent intent = new Intent(context, SendMoneyActivity.class);
                // These keys must match the ones read in onPostCreate and showTorviDexStatus.
                intent.putExtra("INTERAC_RECIPIENT_ID_BUNDLE_KEY", interacRecipientId);
                intent.putExtra("RECIEVER_ACCOUNT_DATA_BUNDLE_KEY", receiverAccountData2);
                intent.putExtra("USER_PREFILL_ACCOUNT_ID_BUNDLE_KEY", prefillAccountId2);
                intent.putExtra("PREFILL_AMOUNT_BUNDLE_KEY", prefillAmount2);
                intent.putExtra("INTERAC_CONTACT_TYPE_KEY", contactType2);
                return intent;
            }
            throw null;
        }

    }


    /*
     * The rest of the e-Transfer view's calls, on this screen's own views and dialogs.
     */

    @Override
    public void close() {
        // Delegates to finish, which also clears App.sessionCookie.
        finish();
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress reuse the full-screen spinner of showLoading and
        // hideLoading.
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void setSelectedAccount(AccountImageAndDataView.AccountData data) {
        showSelectedAccount(data);
    }

    @Override
    public void showAccountChoicesStatus(ButtonState state) {
        showTorviDexType(state);
    }

    @Override
    public void showAccountImage(AccountImageAndDataView.ImageApiResponse imageResponse) {
        showAccountDetailInfo(imageResponse);
    }

    /** Not registered for e-Transfer yet: sending can't go on from here, the error dialog shows. */
    @Override
    public void showConsent(com.garvolia.phoenix.api.swagger.models.ConsentJO.CodeEnum code) {
        // The consent code is ignored; every code shows the same dialog.
        showEmptyState();
    }

    /** The recipient's details could not be loaded. */
    @Override
    public void showContactError() {
        showEmptyState();
    }

    /** An amount under one cent. */
    @Override
    public void showError() {
        showInvalidAmountError();
    }

    @Override
    public void showInvalidAmountError() {
        // Builds the dialog from the er_11_011 strings, using the shorter showDialogWithDefaults
        // overload.
        String title = getString(R.string.er_11_011_title);
        String message = new StringBuilder(title)
                .append(getString(R.string.er_11_011_body)).append(' ')
                .append(getString(R.string.er_11_011_rn)).toString();
        DialogHelper.showDialogWithDefaults(this, title, message, getString(R.string.er_11_011_cta));
    }

    @Override
    public void showGenericError() {
        showEmptyState();
    }

    @Override
    public void showInitialState() {
        // The initial state just makes the input form visible.
        showInputForm();
    }

    /** e-Transfer is switched off for the user. */
    @Override
    public void showUnavailable() {
        showTransferError();
    }

    @Override
    public void showAccessRestricted() {
        // Opens a separate error screen with the generic entitlement-block state instead of a
        // dialog.
        app.errorstate.ErrorStates.startErrorActivity$default(app.errorstate.ErrorStates.INSTANCE, this,
                app.errorstate.ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK, false, null, null, 28);
    }

    /** The send screen for a contact picked in the contact list (no prefilled account or amount). */
    public static Intent buildIntent(Context context, String interacRecipientId,
                                     AccountImageAndDataView.AccountData receiverAccountData, ContactType contactType) {
        // Mask 24 sets bits 8 and 16, so the prefill account id and amount are null while the
        // receiver data and contact type pass through.
        return Companion.buildIntent$default(Companion, context, interacRecipientId, receiverAccountData, null, null, contactType, 24);
    }

    /** The recipient shown as the "to" account. */
    @Override
    public void showAccountInfo(AccountImageAndDataView.AccountData data) {
        // Overload of the ImageApiResponse version: this one sets account data and image on the
        // to-account view, that one only the image.
        showSelectedAccount(data);
    }
}
