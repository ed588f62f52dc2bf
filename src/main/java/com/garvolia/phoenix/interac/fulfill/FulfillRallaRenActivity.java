/*
 * Runs the screen that pays an incoming money request from one of the user's accounts, acting as
 * the FulfillRallaRenView that FulfillRallaRenPresenter drives. onCreate binds the views;
 * onPostCreate hands the presenter the demand number from the launch intent and attaches
 * FulfillRallaRenClickListener to the retry button, the from-account view and the submit button.
 * Presenter calls mostly toggle views or fill in account data, and many interface methods simply
 * forward to another one here. Submitting reads the message field and opens
 * FulfillRallaRenConfirmationActivity for a result, and every finish clears
 * App.fulfillRallaRenComponent.
 */
package com.garvolia.phoenix.interac.fulfill;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ExtensionsKt;
import app.ui.common.ButtonState;
import e.a.a.f.accountselection.AccountSelectionSheet;
import e.a.a.f.accountslist.AccountsListItem;
import app.rallaren.request.GetRallarenRegistrationStatus;
import app.rallaren.request.PostRegisterForRallaRen;
import app.errorstate.ErrorStates;
import app.torvidex.InteracInteractor;
import app.torvidex.TransferBaseActivity;
import app.interac.fulfill.FulfillRallaRenPresenter;
import app.interac.fulfill.FulfillRallaRenView;
import app.mvp.lifecycle.Presenter;
import app.dashboard.model.CollectionUtils;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.form.header.TextValidatedItem;
import app.form.binding.TextItemBinder;

public final class FulfillRallaRenActivity extends TransferBaseActivity<FulfillRallaRenView, FulfillRallaRenPresenter> implements FulfillRallaRenView {
    /** Opens the money request to fulfil; the screen reads "interac_issued_money_demand_number". */
    public static android.content.Intent createLaunchFulfillIntent(android.content.Context context, String interacIssuedMoneyDemandId) {
        // The extra key must match the one read in onPostCreate, where a missing value becomes an
        // empty string.
        return new android.content.Intent(context, FulfillRallaRenActivity.class).putExtra("interac_issued_money_demand_number", interacIssuedMoneyDemandId);
    }


    /**
     * Bound by findViewById in onCreate, except messageToRecipient, which setupMessageField
     * builds; each is null until then.
     */
    public LoadingSpinnerFullWhite loadingView;
    public ViewGroup infoContainer;
    public TextValidatedItem messageToRecipient;
    public View errorView;
    public TextView fromErrorLabel;

    public AccountImageAndDataView fromAccountDataView;
    public AccountImageAndDataView toAccountDataView;
    public TextView amountTextView;
    public RecyclerView messageContainer;
    public CTAButton ctaButton;


    @Override public int getLayoutId() {
        return R.layout.activity_fulfill_rallaren;
    }

    @Override public void showInfoContainer() {
        CollectionUtils.show(infoContainer);
    }

    @Override public void hideInfoContainer() {
        CollectionUtils.hide(infoContainer);
    }

    @Override public int getTitleResId() {
        return R.drawable.close_black;
    }

    @Override public Presenter createPresenter() {
        // The presenter comes from the app-wide component rather than being built here.
        return App.component.createFulfillRallaRenPresenter();
    }

    @Override public void setCtaState(ButtonState state) {
        ctaButton.setState(state);
    }

    @Override public void showError(ErrorStates.ErrorState error) {
        // Mask 28 leaves the last three arguments at their defaults.
        ErrorStates.Companion.startErrorActivity$default(ErrorStates.Companion, this, error, false, null, null, 28);
    }

    @Override public void showAccounts(List<AccountsListItem> list,
                                       Function1<? super AccountImageAndDataView.AccountData, Unit> accountSelectionListener,
                                       Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageFetchListener) {
        // Both callbacks come from the presenter: one receives the chosen account, the other is
        // given an account and a function to deliver that account's image through.
        AccountSelectionSheet.showAccountSelection(getSupportFragmentManager(), list, accountSelectionListener, imageFetchListener);
    }

    @Override public void setFromAccount(AccountImageAndDataView.AccountData data) {
        fromAccountDataView.setAccountAndImageViewData(data);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExtensionsKt.setupActionBar(this, R.string.accept_request_title, R.drawable.close_black, null);

        loadingView = findViewById(R.id.fulfill_rallaren_loading_view);
        infoContainer = findViewById(R.id.fulfill_rallaren_info_container);
        fromAccountDataView = findViewById(R.id.money_transfer_from_account_data_view);
        toAccountDataView = findViewById(R.id.money_transfer_to_account_data_view);
        amountTextView = findViewById(R.id.fulfill_rallaren_demand_amount_label);
        messageContainer = findViewById(R.id.fulfill_rallaren_message_container);
        // The down arrow marks the from-account view as a selector; its click is handled by
        // listener id 1.
        fromAccountDataView.setRightIcon(R.drawable.down, null);
        errorView = findViewById(R.id.fulfill_rallaren_error_view);
        ctaButton = findViewById(R.id.fulfill_rallaren_submit_button);
        fromErrorLabel = findViewById(R.id.money_transfer_from_account_error);

        // The blocked-sending text is HTML and is set only once; showFromError and hideFromError
        // only toggle its visibility.
        fromErrorLabel.setText(ExtensionsKt.fromHtml(getString(R.string.ent_block_send_interac_text)));
    }

    @Override public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        FulfillRallaRenPresenter presenter = (FulfillRallaRenPresenter) presenterDelegate.presenter;
        String transferNumber = getIntent().getStringExtra("interac_issued_money_demand_number");
        // A missing extra becomes an empty string, so the presenter's demand number is never null.
        if (transferNumber == null) {
            transferNumber = "";
        }
        // The cast above assumes createPresenter returned a FulfillRallaRenPresenter; the number
        // is set after super.onPostCreate, when the delegate holds it.
        presenter.interacIssuedIncomingMoneyDemandNumber = transferNumber;

        // Ids 0, 1 and 2 must match the cases in FulfillRallaRenClickListener. Any other id
        // throws when clicked.
        errorView.findViewById(R.id.buttonTryAgain).setOnClickListener(new FulfillRallaRenClickListener(0, this));
        fromAccountDataView.setOnClickListener(new FulfillRallaRenClickListener(1, this));
        // Same id as ctaButton, so this is the same view that setCtaState drives.
        findViewById(R.id.fulfill_rallaren_submit_button).setOnClickListener(new FulfillRallaRenClickListener(2, this));
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void finish() {
        // Cleared on every finish path; close, showInitialState and showTransferAccepted all end
        // here.
        App.fulfillRallaRenComponent = null;
        super.finish();
    }

    @Override public void showErrorView() {
        CollectionUtils.show(errorView);
    }

    @Override public void hideErrorView() {
        CollectionUtils.hide(errorView);
    }

    @Override public void hideLoading() {
        loadingView.hide();
    }

    @Override public void showLoading() {
        loadingView.show();
    }

    @Override public void hideFromError() {
        CollectionUtils.hide(fromErrorLabel);
    }

    @Override public void showFromError() {
        CollectionUtils.show(fromErrorLabel);
    }

    @Override public void setupMessageField() {
        TextValidatedItem.Builder builder = new TextValidatedItem.Builder(R.string.message_to_recipient_optional_label);
        // The formatter and maxLength both cap the message at 400 characters, and showCounter
        // displays the count against that cap.
        builder.formatter = new forms.core.text.formatter.MaxLengthFormatter(400);
        builder.multiline = false;
        builder.lastItem = true;
        builder.maxLength = 400;
        builder.showCounter = true;
        messageToRecipient = new TextValidatedItem(builder);

        // One group holding the single message item is the whole form list.
        ui.group.GroupedItemList items = new ui.group.GroupedItemList();
        ui.group.ItemGroup group = new ui.group.ItemGroup();
        group.addItem(messageToRecipient);
        items.addGroup(group);

        app.form.ui.FormController formController = new app.form.ui.FormController(this, items);
        // Resolves label resource ids against this activity's strings.
        ui.group.LabelProvider labels = new ui.group.LabelProvider() {
            @Override public final String labelAt(int resId) {
                return getString(resId);
            }
        };
        TextItemBinder textItemBinder = new TextItemBinder(R.layout.custom_form_text_input_item, R.id.form_text_input_item, labels, formController);
        // The text binder is the only renderer registered, so the controller can render only text
        // items such as messageToRecipient.
        formController.register(new app.adapter.Renderer[]{textItemBinder});

        // The message field lives in a RecyclerView whose adapter is the form controller.
        messageContainer.setAdapter(formController);
    }

    @Override public void setToAccount(AccountImageAndDataView.AccountData data, String amount) {
        toAccountDataView.setAccountAndImageViewData(data);
        amountTextView.setText(amount);
    }

    @Override public void setFromAccountImage(AccountImageAndDataView.ImageApiResponse imageResponse) {
        fromAccountDataView.setImageFromApiResponse(imageResponse);
    }

    @Override public void setFromImageFetchListener(Function0<Unit> listener) {
        fromAccountDataView.setImageFetchListener(listener);
    }

    @Override public void openConfirmation(String moneyDemandId, String toName, String toHandle,
                                           BigDecimal amount, String fromAccountId, int requestCode) {
        app.form.model.ObservableValue messageItem = messageToRecipient;
        // The typed text is read from the item's value box at submit time; the cast expects a
        // String value.
        String messageText = (String) messageItem.valueBox.value;
        Intent intent = new Intent(this, FulfillRallaRenConfirmationActivity.class);
        intent.putExtra("INTERAC_MONEY_DEMAND_ID_BUNDLE_KEY", moneyDemandId);
        intent.putExtra("INTERAC_MONEY_DEMAND_TO_NAME_BUNDLE_KEY", toName);
        intent.putExtra("INTERAC_MONEY_DEMAND_TO_HANDLE_BUNDLE_KEY", toHandle);
        intent.putExtra("INTERAC_MONEY_DEMAND_AMOUNT_BUNDLE_KEY", amount);
        intent.putExtra("INTERAC_MONEY_DEMAND_FROM_ACCOUNT_ID_BUNDLE_KEY", fromAccountId);
        intent.putExtra("INTERAC_MONEY_DEMAND_MESSAGE_BUNDLE_KEY", messageText);
        // The caller's requestCode, 99 from the click listener, comes back with the confirmation
        // screen's result.
        startActivityForResult(intent, requestCode);
    }

    /*
     * The screen contract under the names FulfillRallaRenView and BaseDepositView give it, each
     * shown through the views above.
     */
    // a failed load (showDemandError) ends here: its error view with the retry takes the spinner's place
    @Override public void clearPendingState() {
        showErrorView();
        hideLoading();
    }

    @Override public void hideKeyboard() {
        // Without a focused view or an input method service there is no window token to hide from,
        // so nothing happens.
        View focused = getCurrentFocus();
        android.view.inputmethod.InputMethodManager inputMethodManager =
                (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (focused != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    @Override public void runWhenReady(Function0<Unit> action) {
        // View.post queues the action on the UI thread instead of running it now; it runs once the
        // message list is attached.
        messageContainer.post(action::invoke);
    }

    /**
     * Both button-state entry points drive the single CTA button.
     */
    @Override public void setButtonState(ButtonState buttonState) {
        setCtaState(buttonState);
    }

    @Override public void setSubmitButtonState(ButtonState buttonState) {
        setCtaState(buttonState);
    }

    @Override public void showAccountList(List<AccountsListItem> accounts,
                                          Function1<? super AccountImageAndDataView.AccountData, Unit> onAccountSelected,
                                          Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageLoader) {
        showAccounts(accounts, onAccountSelected, imageLoader);
    }

    @Override public void showAccountsEmpty() {
        // An empty account list shows the same blocked-sending label as showCreateBlocked.
        showFromError();
    }

    @Override public void showCloseAction() {
        // Re-applies the same title and close icon as onCreate.
        ExtensionsKt.setupActionBar(this, R.string.accept_request_title, R.drawable.close_black, null);
    }

    @Override public void showImageResponse(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        setFromAccountImage(imageApiResponse);
    }

    @Override public void setProfileImage(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        setFromAccountImage(imageApiResponse);
    }

    @Override public void showRequestAccount(AccountImageAndDataView.AccountData accountData, String amount) {
        setToAccount(accountData, amount);
    }

    @Override public void showRetry() {
        showErrorView();
    }

    @Override public void showSelectedAccount(AccountImageAndDataView.AccountData accountData) {
        setFromAccount(accountData);
    }

    @Override public void showTransferDetails(String name, String handle, String message, BigDecimal amount, String date, int status) {
        // Only the amount is shown; the other details are ignored. toPlainString avoids exponent
        // form, so 1E+2 shows as 100, and a null amount clears the label.
        amountTextView.setText(amount != null ? amount.toPlainString() : "");
    }

    @Override public void showTransferFailed() {
        showGenericError();
    }

    @Override public void showTransferAccepted() {
        // RESULT_OK with no data tells the caller the request was accepted before the screen
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override public void showAccountDetails() {
        showInfoContainer();
    }

    @Override public void onAccountDetailsLoaded() {
        hideLoading();
    }

    @Override public void setProfileImageLoader(Function0<Unit> loader) {
        setFromImageFetchListener(loader);
    }

    @Override public void showCreateBlocked() {
        showFromError();
    }

    @Override public void hideCreateBlocked() {
        hideFromError();
    }

    @Override public void close() {
        finish();
    }

    @Override public void showConsent(com.garvolia.phoenix.api.swagger.models.ConsentJO.CodeEnum codeEnum) {
        // No consent is asked on this screen: the payment stops with the generic error.
        showGenericError();
    }

    @Override public void showGenericError() {
        app.common.ui.DialogHelper.showError02DialogWithDefaults(this);
    }

    /** Where the presenter ends the flow (Done on a finished transfer's page, an error page closed): the screen closes. */
    @Override public void showInitialState() {
        close();
    }

    /** e-Transfer is switched off for the user: a page of its own says so (it stays when the screen closes under it). */
    @Override public void showUnavailable() {
        ErrorStates.startErrorActivity(this, ErrorStates.ErrorState.INTERAC_UNAVAILABLE);
    }

    @Override public void showAccessRestricted() {
        // Goes through showError, so the error page opens with that method's default arguments.
        showError(ErrorStates.ErrorState.ACCESS_RESTRICTED);
    }

    /** The message field is built with the screen's views (TransferBaseActivity's setup step). */
    @Override public void initViews() {
        setupMessageField();
    }
}
