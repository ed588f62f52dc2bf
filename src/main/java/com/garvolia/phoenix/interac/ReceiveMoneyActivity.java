/*
 * Builds and runs the screen that deposits an incoming transfer, acting as the view for
 * AcceptRallaRenPresenter. createIntent puts the reference id into the intent, and onPostCreate
 * copies it into the presenter. initViews wires the retry and submit buttons to ClickListener and
 * makes the deposit account open a fetch of account summaries. It also builds two forms, a
 * required security answer and an optional message of up to 400 characters, each in its own
 * GroupedItemList shown by a FormController in its own RecyclerView. The other methods are what
 * the presenter calls: they toggle views and open dialogs, the account sheet, error screens and
 * the confirmation screen, all found through a lazily filled view cache.
 */
package com.garvolia.phoenix.interac;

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
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.analytics.ScreenAppearAnalyticsData;
import app.account.cache.AccountRepository;
import app.base.core.di.component.impl.ActivityComponentImpl;
import app.errorstate.ErrorStates;
import app.torvidex.AcceptRallaRenPresenter;
import app.torvidex.AccountsLoadConsumer;
import app.torvidex.ActivityStringResolver;
import app.torvidex.InteracInteractor;
import app.torvidex.InteracTransferView;
import app.torvidex.MoneyRequestDataSource;
import app.torvidex.ReceiveMoneyToggleListener;
import app.torvidex.TransferBaseActivity;
import app.torvidex.TransferType;
import app.mvp.lifecycle.Presenter;
import app.network.request.AccountDetailsRequest;
import app.rallaren.request.AuthenticateIncomingRallaren;
import app.rallaren.request.GetRallarenRegistrationStatus;
import app.rallaren.request.GetIncomingRallarenRequest;
import app.rallaren.request.PostRegisterForRallaRen;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.ui.common.ButtonState;
import e.a.a.f.accountslist.AccountsListItem;
import e.a.a.f.accountselection.AccountSelectionSheet;
import app.util2.ExtensionsKt;
import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import app.form.ui.FormController;
import app.form.header.TextValidatedItem;
import app.form.binding.TextItemBinder;
import app.validation.NotBlankValidator;
import app.input.MaxLengthFilter;
import app.adapter.Renderer;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for accepting an incoming e-transfer. It is the InteracTransferView for
 * AcceptRallaRenPresenter, so the presenter drives every show/hide method below. The presenter is
 * read through presenterHolder, and nothing here checks it for null before use.
 */
public final class ReceiveMoneyActivity extends TransferBaseActivity<InteracTransferView, AcceptRallaRenPresenter> implements InteracTransferView {
    /** Opens the deposit of the transfer; the screen reads "reference id". */
    public static android.content.Intent createIntent(android.content.Context context, String referenceId) {
        // putExtra returns the same Intent, so it can be returned directly. The key must match the
        // one onPostCreate reads.
        return new android.content.Intent(context, ReceiveMoneyActivity.class).putExtra("reference id", referenceId);
    }

    /**
     * Null until initViews runs; hideHeaderAndSecurityQuestion throws an
     * UninitializedPropertyAccessException if it is called before then.
     */
    public ItemGroup securityAnswerSubForm;
    /**
     * ClickListener reads this and senderMessageItem on submit and throws while they are still
     * null.
     */
    public TextValidatedItem securityAnswerItem;
    public TextValidatedItem senderMessageItem;
    /**
     * Maps a view id to its View; created on the first lookup in _$_findCachedViewById.
     */
    public HashMap viewCache;
    /**
     * The toggle listener is attached only to this list, so only the answer group affects what
     * onEnabledChanged receives; the message list has no listener.
     */
    public final GroupedItemList securityAnswerFormController = new GroupedItemList();
    public final GroupedItemList messageFormController = new GroupedItemList();

    @Override
    public void initViews() {
        ExtensionsKt.setupActionBar(this, R.string.accept_rallaren_title, R.drawable.ic_back_pcfred, null);
        ((Button)_$_findCachedViewById(ViewIds.buttonTryAgain)).setOnClickListener(new ClickListener(0, this));
        TextView textView = (TextView)_$_findCachedViewById(ViewIds.money_transfer_to_account_error);
        String string = getString(R.string.ent_block_deposit_interac_text);
        // The resource string is parsed as HTML, so its markup shows as styled text in the account
        // error view.
        textView.setText(ExtensionsKt.fromHtml(string));
        TextView textView2 = (TextView)_$_findCachedViewById(ViewIds.money_transfer_to_label);
        textView2.setText(getString(R.string.deposit_to_label));
        AccountImageAndDataView accountImageAndDataView = (AccountImageAndDataView)_$_findCachedViewById(ViewIds.money_transfer_to_account_data_view);
        accountImageAndDataView.setRightImageResource(R.drawable.down, null);
        // Tapping the deposit account loads the accounts to choose from
        CollectionUtils.setDebouncedClickListener$default(accountImageAndDataView, 0L, () -> {
            AcceptRallaRenPresenter presenter = (AcceptRallaRenPresenter) presenterHolder.presenter;
            presenter.showLoadingState();
            AccountRepository accountRepository = presenter.accountSummaryRepository;
            String[] accountIds = new String[1];
            String toAccountId = presenter.toAccountId;
            if (toAccountId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
                throw null;
            }
            accountIds[0] = toAccountId;
            accountRepository.fetchAccountSummaries(accountIds).subscribe(new AccountsLoadConsumer(presenter));
            // The Kotlin function type needs a return value, so Unit.INSTANCE is returned.
            return Unit.INSTANCE;
        }, 1);
        ((CTAButton)_$_findCachedViewById(ViewIds.submitButton)).setOnClickListener(new ClickListener(1, this));
        // The answer group is kept in a field because hideHeaderAndSecurityQuestion later removes it from its
        // controller. The message group stays local because it is never removed.
        this.securityAnswerSubForm = new ItemGroup();
        ItemGroup itemGroup = new ItemGroup();
        // The answer item shows a helper line under the field. The NotBlankValidator attaches
        // error er_11_024, so a blank answer does not pass validation.
        TextValidatedItem.Builder builder = new TextValidatedItem.Builder(ca.pcfinancial.bank.R.string.answer_label);
        builder.helperResId = ca.pcfinancial.bank.R.string.interac_security_question_attempt;
        NotBlankValidator notBlankValidator = new NotBlankValidator(ca.pcfinancial.bank.R.string.er_11_024);
        builder.validators.add(notBlankValidator);
        TextValidatedItem buildTextItem = new TextValidatedItem(builder);
        this.securityAnswerItem = buildTextItem;
        this.securityAnswerSubForm.addItem(buildTextItem);
        TextValidatedItem.Builder messageBuilder = new TextValidatedItem.Builder(ca.pcfinancial.bank.R.string.message_to_sender_optional_label);
        // The limit of 400 appears twice: the input filter stops longer input while typing, and
        // maxLength with showCounter feeds the on-screen counter.
        messageBuilder.inputFilter = new MaxLengthFilter(400);
        messageBuilder.multiline = false;
        messageBuilder.lastItem = true;
        messageBuilder.maxLength = 400;
        messageBuilder.showCounter = true;
        TextValidatedItem messageItem = new TextValidatedItem(messageBuilder);
        this.senderMessageItem = messageItem;
        itemGroup.addItem(messageItem);
        this.securityAnswerFormController.addGroup(this.securityAnswerSubForm);
        GroupedItemList groupedItemList = this.securityAnswerFormController;
        ReceiveMoneyToggleListener receiveMoneyToggleListener = new ReceiveMoneyToggleListener(this);
        // The listener is set first and then called once with allChecked(), so it receives the
        // form's state before any typing, not only after the first change.
        groupedItemList.listener = receiveMoneyToggleListener;
        groupedItemList.listener.onEnabledChanged(this.securityAnswerFormController.allChecked());
        this.messageFormController.addGroup(itemGroup);
        // Each FormController gets its own TextItemBinder, built with that same adapter. Both use
        // the same layout and the same string resolver.
        FormController answerAdapter = new FormController(this, this.securityAnswerFormController);
        FormController messageAdapter = new FormController(this, this.messageFormController);
        ActivityStringResolver activityStringResolver = new ActivityStringResolver(this);
        answerAdapter.register(new Renderer[]{new TextItemBinder(R.layout.custom_form_text_input_item,
                R.id.form_text_input_item, activityStringResolver, answerAdapter)});
        messageAdapter.register(new Renderer[]{new TextItemBinder(R.layout.custom_form_text_input_item,
                R.id.form_text_input_item, activityStringResolver, messageAdapter)});
        RecyclerView recyclerView = (RecyclerView)_$_findCachedViewById(ViewIds.answerFormContainer);
        recyclerView.setAdapter(answerAdapter);
        RecyclerView messageContainer = (RecyclerView)_$_findCachedViewById(ViewIds.messageToRecipientFormContainer);
        messageContainer.setAdapter(messageAdapter);
    }

    @Override
    public void showInputView() {
        NestedScrollView nestedScrollView = (NestedScrollView)_$_findCachedViewById(ViewIds.receive_money_input_view);
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInputView() {
        NestedScrollView nestedScrollView = (NestedScrollView)_$_findCachedViewById(ViewIds.receive_money_input_view);
        nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void showInteracLimit() {
        // Opens contact selection in REQUEST_MONEY mode and then finishes this screen, which also
        // clears App.pendingDeepLink.
        startActivity(SelectContactActivity.Companion.createIntent(this, TransferType.REQUEST_MONEY, null));
        finish();
    }

    @Override
    public void showAcceptedTransfer() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_11_004_title);
        String body = getString(R.string.er_11_004_body);
        String cta = getString(R.string.er_11_004_cta);
        // Shows a dialog built from the er_11_004 title, body and button strings. The remaining
        // arguments and mask go to the helper's defaults.
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, body, cta, null, false, null, false, 240);
    }

    @Override
    public Presenter createPresenter() {
        // Each call builds a new presenter from the app component's providers. The money-request
        // data source receives the account details, incoming-transfer and authenticate requests.
        // The InteracInteractor receives the registration status and registration requests.
        ActivityComponentImpl component = (ActivityComponentImpl) App.getActivityComponent();
        return new AcceptRallaRenPresenter(new MoneyRequestDataSource(component.appComponent.userRepositoryProvider.get(), component.appComponent.sessionManager.get(),
                new AccountDetailsRequest(component.appComponent.accountDetailsRepositoryProvider.get(), component.appComponent.gsonProvider.get(), component.appComponent.loggerProvider.get(), component.appComponent.clockProvider.get(),
                component.appComponent.appConfigProvider.get()),
                new GetIncomingRallarenRequest(component.appComponent.tokenRepositoryProvider.get(), component.appComponent.appConfigProvider.get(), component.appComponent.gsonProvider.get(), component.appComponent.loggerProvider.get(), component.appComponent.clockProvider.get()),
                new AuthenticateIncomingRallaren(component.appComponent.tokenRepositoryProvider.get(), component.appComponent.appConfigProvider.get(), component.appComponent.gsonProvider.get(), component.appComponent.loggerProvider.get(),
                component.appComponent.clockProvider.get()), component.appComponent.createStatementFlow()), component.appComponent.sessionManager.get(), component.appComponent.applicationContextProvider.get(), component.appComponent.networkConfigProvider.get(),
                new InteracInteractor(new GetRallarenRegistrationStatus(component.appComponent.tokenRepositoryProvider.get(), component.appComponent.gsonProvider.get(), component.appComponent.loggerProvider.get(), component.appComponent.clockProvider.get(),
                component.appComponent.appConfigProvider.get()),
                new PostRegisterForRallaRen(component.appComponent.tokenRepositoryProvider.get(), component.appComponent.gsonProvider.get(), component.appComponent.loggerProvider.get(), component.appComponent.clockProvider.get(), component.appComponent.appConfigProvider.get())),
                component.appComponent.httpClientProvider.get(), component.appComponent.sessionStoreProvider.get(), component.appComponent.dashboardPresenterProvider.get());
    }

    @Override
    public void showTransferConfirmation(String toAccountId, String incomingTransferId, BigDecimal transferAmount, AccountImageAndDataView.AccountData toAccountData, AccountImageAndDataView.AccountData interacAccountData, String messageToSender, int requestCode) {
        // Each value is stored under its own extra key. The interac account goes under
        // FROM_ACCOUNT and the chosen deposit account under TO_ACCOUNT.
        Intent intent = new Intent(this, ReceiveMoneyConfirmActivity.class);
        intent.putExtra("INTENT_ACCOUNT_ID", toAccountId);
        intent.putExtra("INTENT_INCOMING_TRANSFER_ID", incomingTransferId);
        intent.putExtra("INTENT_KEY_AMOUNT", transferAmount);
        intent.putExtra("FROM_ACCOUNT", interacAccountData);
        intent.putExtra("TO_ACCOUNT", toAccountData);
        intent.putExtra("INTENT_KEY_MESSAGE_TO_SENDER", messageToSender);
        // The request code comes from the caller; ClickListener passes 95.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showSelectedAccount(AccountImageAndDataView.AccountData data) {
        ((AccountImageAndDataView)_$_findCachedViewById(ViewIds.money_transfer_to_account_data_view)).setAccountAndImageViewData(data);
    }

    @Override
    public void hideHeaderAndSecurityQuestion() {
        // Hides header, body, question label and question. It also removes the answer group from
        // the list behind the answer adapter, so the answer field is no longer listed there.
        TextView textView = (TextView)_$_findCachedViewById(ViewIds.receive_money_header);
        textView.setVisibility(View.GONE);
        TextView textView2 = (TextView)_$_findCachedViewById(ViewIds.receive_money_body);
        textView2.setVisibility(View.GONE);
        TextView textView3 = (TextView)_$_findCachedViewById(ViewIds.receive_money_security_question_label);
        textView3.setVisibility(View.GONE);
        TextView textView4 = (TextView)_$_findCachedViewById(ViewIds.receive_money_security_question);
        textView4.setVisibility(View.GONE);
        ItemGroup securityAnswerSubForm = this.securityAnswerSubForm;
        if (securityAnswerSubForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("securityAnswerSubForm");
            throw null;
        }
        this.securityAnswerFormController.removeGroup(securityAnswerSubForm);
    }

    @Override
    public void finish() {
        // Runs on every close of this screen, including close(), showInitialState and
        // showInteracLimit, so a pending deep link never outlives the screen.
        App.pendingDeepLink = null;
        super.finish();
    }

    @Override
    public void showAmount(String amount) {
        TextView textView = (TextView)_$_findCachedViewById(ViewIds.receive_money_amount);
        textView.setText(amount);
    }

    @Override
    public void showRetry() {
        // showRetry and dismiss show and hide the same error view; the retry button is the one
        // initViews and setOnRetry wire.
        View findViewById = _$_findCachedViewById(ViewIds.receive_money_error_view);
        findViewById.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Opens the generic error dialog with the helper's defaults; showGenericError and
        // showConsent also end here.
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void dismiss() {
        View findViewById = _$_findCachedViewById(ViewIds.receive_money_error_view);
        findViewById.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        ((LoadingSpinnerFullWhite)_$_findCachedViewById(ViewIds.receive_money_loading_view)).show();
    }

    @Override
    public void hideLoading() {
        ((LoadingSpinnerFullWhite)_$_findCachedViewById(ViewIds.receive_money_loading_view)).hide();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's home arrow is handled here, and it acts as the back key; other
        // items go to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // super runs first, then the presenter is read. A null presenter throws a
        // NullPointerException.
        super.onPostCreate(savedInstanceState);
        AcceptRallaRenPresenter acceptRallaRenPresenter = (AcceptRallaRenPresenter)this.presenterHolder.presenter;
        String stringExtra = getIntent().getStringExtra("reference id");
        if (acceptRallaRenPresenter == null) {
            throw null;
        }
        // Without the extra, the presenter keeps whatever referenceId it already had.
        if (stringExtra != null) {
            acceptRallaRenPresenter.referenceId = stringExtra;
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void clearErrors() {
        // clearErrors and showNetworkError toggle the same TextView that initViews filled with the
        // deposit block text. hideAccountNotEligible and showAccountNotEligible reuse them.
        TextView textView = (TextView)_$_findCachedViewById(ViewIds.money_transfer_to_account_error);
        textView.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        TextView textView = (TextView)_$_findCachedViewById(ViewIds.money_transfer_to_account_error);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAccountInfo(AccountImageAndDataView.ImageApiResponse imageResponse) {
        ((AccountImageAndDataView)_$_findCachedViewById(ViewIds.money_transfer_to_account_data_view)).setImageFromApiResponse(imageResponse);
    }

    @Override
    public void showTransferStatus(String securityQuestion) {
        // Only sets the text; showSecurityQuestion calls this and then makes the label and
        // question visible.
        TextView textView = (TextView)_$_findCachedViewById(ViewIds.receive_money_security_question);
        textView.setText(securityQuestion);
    }

    @Override
    public void showTransferType(ButtonState state) {
        ((CTAButton)_$_findCachedViewById(ViewIds.submitButton)).setState(state);
    }

    @Override
    public void showFromAccount(AccountImageAndDataView.AccountData data) {
        ((AccountImageAndDataView)_$_findCachedViewById(ViewIds.money_transfer_from_account_data_view)).setAccountAndImageViewData(data);
    }

    @Override
    public void setImageFetchListener(Function0<Unit> listener) {
        ((AccountImageAndDataView)_$_findCachedViewById(ViewIds.money_transfer_to_account_data_view)).setImageFetchListener(listener);
    }

    @Override
    public void showAccountChoices(List<AccountsListItem> list, Function1<? super AccountImageAndDataView.AccountData, Unit> accountSelectionListener,
            Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageFetchListener) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The account list is shown as a sheet through the support fragment manager. The selection
        // and image-fetch callbacks are passed through as given.
        AccountSelectionSheet.showAccountSelection(supportFragmentManager, list, accountSelectionListener, imageFetchListener);
    }

    @Override
    public void showTransferLock(ErrorStates.ErrorState errorState, boolean backEventDisabled, int requestCode, ScreenAppearAnalyticsData screenAppearAnalyticsData) {
        // The error screen opens for a result with the caller's request code and back-key setting;
        // the trailing 32 is the helper's default mask.
        ErrorStates.Navigator.startErrorActivityForResult$default(ErrorStates.instance, this, errorState, backEventDisabled, requestCode, screenAppearAnalyticsData, null, 32);
    }

    @Override
    public void showTransferError(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData screenAppearAnalyticsData) {
        // Unlike showTransferLock, this always uses request code 93 and leaves the back key
        // enabled; showAccessRestricted comes through here.
        ErrorStates.Navigator.startErrorActivityForResult$default(ErrorStates.instance, this, errorState, false, 93, screenAppearAnalyticsData, null, 32);
    }

    public View _$_findCachedViewById(int i) {
        // The map is created on first use, so no lookups happen before the layout is in place.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(Integer.valueOf(i));
        // A found view is stored and returned directly next time. For example, the first lookup of
        // the submit button calls findViewById, and later ones read the map. A null result is
        // stored too but still counts as a miss, so it is searched again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        // Layout the base activity inflates, which holds every ViewIds view used above.
        return R.layout.activity_deposit_money;
    }

    @Override
    public int getEnterAnimation() {
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnimation() {
        return R.anim.slide_out_right;
    }

    @Override
    public int getBackIconResId() {
        // Back icon for the base activity, the same drawable that initViews passes to
        // setupActionBar.
        return ca.pcfinancial.bank.R.drawable.ic_back_pcfred;
    }

    /*
     * The screen contract under the names InteracTransferView and BaseDepositView give it, each
     * shown through the views above.
     */
    @Override
    public void showConsent(com.garvolia.phoenix.api.swagger.models.ConsentJO.CodeEnum codeEnum) {
        // No consent is asked on this screen: the deposit stops with the generic error.
        showGenericError();
    }

    @Override
    public void showGenericError() {
        // Generic errors use the same dialog as the empty state.
        showEmptyState();
    }

    /** Where the presenter ends the flow (Done on a finished transfer's page, an error page closed): the screen closes. */
    @Override
    public void showInitialState() {
        close();
    }

    /** e-Transfer is switched off for the user: a page of its own says so (it stays when the screen closes under it). */
    @Override
    public void showUnavailable() {
        // Started without a result, unlike the other error screens here.
        ErrorStates.startErrorActivity(this, ErrorStates.ErrorState.INTERAC_UNAVAILABLE);
    }

    @Override
    public void showAccessRestricted() {
        // Goes through showTransferError, so it opens with request code 93 and no analytics data.
        showTransferError(ErrorStates.ErrorState.ACCESS_RESTRICTED, null);
    }

    @Override
    public void hideProgress() {
        // Progress calls use the full-screen loading spinner.
        hideLoading();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showSuccess() {
        // Success only hides the input area; the screen stays open until the presenter closes it.
        hideInputView();
    }

    @Override
    public void setOnRetry(Function0<Unit> action) {
        ((Button)_$_findCachedViewById(ViewIds.buttonTryAgain)).setOnClickListener(view -> action.invoke());
    }

    @Override
    public void showAccountInfo(AccountImageAndDataView.AccountData accountData) {
        // Both this overload and showToAccount fill the deposit account view.
        showSelectedAccount(accountData);
    }

    @Override
    public void showInfo(String text) {
        ((TextView)_$_findCachedViewById(ViewIds.receive_money_body)).setText(text);
    }

    @Override
    public void showTransferAmount(String amount) {
        showAmount(amount);
    }

    @Override
    public void showSecurityQuestion(String question) {
        // The text is set before the views are made visible, so the question never shows with
        // stale text.
        showTransferStatus(question);
        _$_findCachedViewById(ViewIds.receive_money_security_question_label).setVisibility(View.VISIBLE);
        _$_findCachedViewById(ViewIds.receive_money_security_question).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSecurityQuestion() {
        // Hides only the label and question; unlike hideHeaderAndSecurityQuestion, the answer form
        // stays in its list.
        _$_findCachedViewById(ViewIds.receive_money_security_question_label).setVisibility(View.GONE);
        _$_findCachedViewById(ViewIds.receive_money_security_question).setVisibility(View.GONE);
    }

    @Override
    public void showAccountNotEligible() {
        // Account eligibility reuses the account error line.
        showNetworkError();
    }

    @Override
    public void hideAccountNotEligible() {
        clearErrors();
    }

    @Override
    public void setToAccountAction(Function0<Unit> action) {
        // The action runs as the deposit account view's image fetch listener.
        setImageFetchListener(action);
    }

    @Override
    public void showSenderAccount(AccountImageAndDataView.AccountData accountData) {
        // The sender's account is shown in the from-account view, separate from the deposit
        // account view.
        showFromAccount(accountData);
    }

    @Override
    public void showToAccount(AccountImageAndDataView.AccountData accountData) {
        // Same target as showAccountInfo(AccountData): the deposit account view.
        showSelectedAccount(accountData);
    }
}
