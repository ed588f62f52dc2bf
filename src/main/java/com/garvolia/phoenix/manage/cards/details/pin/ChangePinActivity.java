/*
 * Runs the screen where the user types a card PIN twice and submits it, either to change an
 * existing PIN or to set one while activating a card. onPostCreate reads the intent extras that
 * IntentFactory writes and copies them into presenter fields. The shared text watcher and the CTA
 * click listener then read and write those same presenter fields when events fire. On submit, the
 * PinFlow ordinal picks the update call or the set call, and the resulting Single is subscribed
 * with ChangePinResultHandler. The remaining methods are view and card-info listener callbacks:
 * they switch CTA and validation-row states, show dialogs, or start the success, sign-up and
 * money-movement screens with prebuilt screen data.
 */
package com.garvolia.phoenix.manage.cards.details.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO;
import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.CardPinRequestJO;
import com.garvolia.phoenix.api.swagger.models.UniqueIdResponseJO;
import com.garvolia.phoenix.manage.accounts.psp.signup.PSPSignupActivity;
import com.garvolia.phoenix.manage.cards.details.success.ActivateCardSuccessActivity;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.NumberInput;
import com.garvolia.phoenix.ui.ValidationRow;

import app.util2.ExtensionsKt;
import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.uniqueid.SetPinCall;
import app.api.uniqueid.UpdatePinCall;
import app.main.core.di.component.activity.ActivitySubcomponent;
import app.card.activate.flow.CardInfoScreenListener;
import app.card.activate.flow.ReducedCardInfo;
import app.cards.pin.change.ChangePinPresenter;
import app.cards.pin.change.ChangePinResultHandler;
import app.cards.pin.change.ChangePinView;
import app.cards.pin.change.PinChangeInteractor;
import app.cards.activate.success.ActivateCardSuccessScreenData;
import app.cards.activate.success.PrimaryCtaAction;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.common.ui.DialogHelper;
import app.common.ui.TextWatcherAdapter;
import app.dashboard.model.AccountKind;
import app.dashboard.model.CollectionUtils;
import app.ui.common.ButtonState;
import app.ui.common.ValidationState;

import java.util.HashMap;

/**
 * Acts both as the presenter's view and as the card-info listener, so both the presenter and the
 * activation flow call back into this one activity.
 */
public final class ChangePinActivity extends BaseActivity<ChangePinView, ChangePinPresenter> implements ChangePinView, CardInfoScreenListener {

    /**
     * Static so callers can build a correctly keyed intent without an instance; the null argument
     * only fills the constructor's marker parameter.
     */
    public static final IntentFactory factory = new IntentFactory(null);

    /**
     * Lazily created map from view id to view, filled only through findCachedView.
     */
    private HashMap viewCache;

    // Enables the CTA only when both inputs hold the same PIN of the required length.
    public final TextWatcherAdapter pinTextWatcher = new TextWatcherAdapter() {
        // Runs on a change to either field, because onCreate attaches this one watcher to both
        // inputs; it re-reads both current values each time instead of using the changed text.
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            final String enteredPin = ((NumberInput) ChangePinActivity.this.findCachedView(ViewIds.change_pin_input)).getValue();
            final String repeatedPin = ((NumberInput) ChangePinActivity.this.findCachedView(ViewIds.change_pin_input_again)).getValue();
            ChangePinPresenter presenter = (ChangePinPresenter) ChangePinActivity.this.presenterRef.presenter;
            if (enteredPin != null && enteredPin.length() != 0
                    && repeatedPin != null && repeatedPin.length() != 0) {
                // flowStep holds the PIN length read from resources in onPostCreate; if that
                // length is 4, "1234" in both fields passes, while "123"/"123" or "1234"/"1235"
                // fall through to refreshView.
                if (enteredPin.equals(repeatedPin) && enteredPin.length() == presenter.flowStep) {
                    // The accepted PIN is kept on the presenter for the CTA click to send; on a
                    // mismatch the previously stored value is left as it was.
                    presenter.pin = enteredPin;
                    // In this activity showPinError marks the validation row VALID and dismissView
                    // sets the CTA to NORMAL, so a match shows as valid and enables submitting.
                    ChangePinView view2 = presenter.getView();
                    if (view2 != null) {
                        view2.showPinError();
                    }
                    ChangePinView changePinView = presenter.getView();
                    if (changePinView != null) {
                        changePinView.dismissView();
                    }
                } else {
                    // Covers equal-length mismatches and wrong lengths; the next branch covers
                    // either field being null or empty.
                    presenter.refreshView();
                }
            } else {
                presenter.refreshView();
            }
        }
    };

    public ChangePinActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the title and a close icon on the home button, which onOptionsItemSelected turns
        // into finish.
        ExtensionsKt.setupActionBar(this, R.string.confirm_change_pin_title, R.drawable.close_black, null);

        final NumberInput changePinInput = (NumberInput) this.findCachedView(ViewIds.change_pin_input);
        // The same watcher instance goes on both inputs so that editing either one re-checks the
        // pair.
        changePinInput.setTextWatcher(this.pinTextWatcher);
        final NumberInput changePinInputAgain = (NumberInput) this.findCachedView(ViewIds.change_pin_input_again);
        changePinInputAgain.setTextWatcher(this.pinTextWatcher);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The close button finishes without calling setResult, unlike finishWithCode.
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        String letter;
        String string = this.getIntent().getStringExtra("intent_extra_key_reference_id");
        // A missing reference id becomes an empty string, so the presenter never receives null
        // here.
        if (string == null) {
            letter = "";
        } else {
            letter = string;
        }
        Parcelable parcelableExtra = this.getIntent().getParcelableExtra("intent_extra_key_card_info");
        ReducedCardInfo cardInfo = (ReducedCardInfo) parcelableExtra;
        // Defaults to CHANGE_PIN when no flow extra is present; the int is turned back into the
        // enum below, so it must be a valid ordinal.
        int flow = this.getIntent().getIntExtra("intent_extra_key_flow", PinFlow.CHANGE_PIN.ordinal());
        // The factory writes the two auth extras only when it had a unique-id response; otherwise
        // both default to index 0, the first constant of each enum.
        int cardPinAuthType = this.getIntent().getIntExtra("intent_extra_key_auth_enum", 0);
        int activateCardAuthType = this.getIntent().getIntExtra("intent_extra_key_activate_auth_enum", 0);
        // The required PIN length comes from a resource and is stored as flowStep, the length the
        // watcher compares against.
        int pinLength = this.getResources().getInteger(R.integer.card_pin_length);
        ProductAndAccountAnalyticsData info = (ProductAndAccountAnalyticsData) getIntent().getParcelableExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY");

        // These fields must be set before any input or click, because the watcher and the click
        // listener read them from the presenter at event time.
        ChangePinPresenter presenter = (ChangePinPresenter) presenterRef.presenter;
        presenter.referenceId = letter;
        presenter.cardInfo = cardInfo;
        presenter.flowStep = pinLength;
        // values()[index] throws ArrayIndexOutOfBoundsException for an index outside the enum, for
        // the flow and both auth types alike.
        presenter.flow = PinFlow.values()[flow];
        presenter.pinAuthType = CardPinRequestJO.AuthenticationTypeEnum.values()[cardPinAuthType];
        presenter.activateAuthType = ActivateCardRequestJO.AuthenticationTypeEnum.values()[activateCardAuthType];
        presenter.activationInfo = info;

        ((CTAButton) findCachedView(ViewIds.change_pin_cta)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChangePinPresenter finalPresenter = (ChangePinPresenter) ChangePinActivity.this.presenterRef.presenter;
                AnalyticsManager analyticsManager = finalPresenter.analyticsManager;
                analyticsManager.trackSelfServeCompletion("pin management");
                // Before the request is sent, showRetryPrompt hides the keyboard here and
                // showSuccessMessage puts the CTA into LOADING.
                ChangePinView view2 = finalPresenter.getView();
                if (view2 != null) {
                    view2.showRetryPrompt();
                }
                ChangePinView changePinView = finalPresenter.getView();
                if (changePinView != null) {
                    changePinView.showSuccessMessage();
                }
                PinChangeInteractor pinChangeInteractor = finalPresenter.interactor;
                String cardId = finalPresenter.cardInfo.cardId;
                // The PIN sent is the last value the text watcher accepted and stored.
                String pin = finalPresenter.pin;
                String referenceId = finalPresenter.referenceId;
                CardPinRequestJO.AuthenticationTypeEnum authenticationType = finalPresenter.pinAuthType;
                PinFlow pinFlow = finalPresenter.flow;
                // Changing a PIN updates it, activating a card sets it for the first time.
                int ordinal = pinFlow.ordinal();
                io.reactivex.Single request;
                // Ordinal 0 is CHANGE_PIN and 1 is ACTIVATE_CARD, so reordering PinFlow would swap
                // the two calls; the exception branch cannot run while the enum has exactly these
                // two constants.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The interactor's command object is filled with card id, PIN, reference id
                    // and auth type before execute builds the Single from them.
                    SetPinCall setPinCall = pinChangeInteractor.setPinForActivationCommand;
                    setPinCall.setCardId(cardId);
                    setPinCall.pinNum = pin;
                    setPinCall.refId = referenceId;
                    setPinCall.authType = authenticationType;
                    request = pinChangeInteractor.setPinForActivationCommand.execute();
                } else {
                    UpdatePinCall updatePinCall = pinChangeInteractor.updatePinCommand;
                    updatePinCall.setCardId(cardId);
                    updatePinCall.pinNum = pin;
                    updatePinCall.refId = referenceId;
                    updatePinCall.authType = authenticationType;
                    request = pinChangeInteractor.updatePinCommand.execute();
                }
                // The Single is built above but subscribed only here, and its result goes to
                // ChangePinResultHandler, which is given the presenter.
                request.subscribe(new ChangePinResultHandler(finalPresenter));
            }
        });
    }

    @Override
    public Presenter createPresenter() {
        // One subcomponent supplies every dependency; the update call and the set call are each
        // constructed separately from the same six providers.
        ActivitySubcomponent component = new ActivitySubcomponent(App.component);
        return new ChangePinPresenter(component.parent.analyticsManagerProvider.get(),
                new PinChangeInteractor(new UpdatePinCall(component.parent.configProvider.get(), component.parent.gsonProvider.get(),
                        component.parent.loggerProvider.get(), component.parent.deviceIdProvider.get(),
                        component.parent.clockProvider.get(), component.parent.headersProvider.get()),
                        new SetPinCall(component.parent.configProvider.get(), component.parent.gsonProvider.get(),
                                component.parent.loggerProvider.get(), component.parent.deviceIdProvider.get(),
                                component.parent.clockProvider.get(), component.parent.headersProvider.get()),
                        component.activateCardCall(), component.parent.cardsRepository(), component.parent.accountsRepository()),
                component.navigatorProvider.get(), component.parent.cardManagerProvider.get(),
                component.parent.schedulersProvider.get(), component.parent.errorHandlerProvider.get(),
                component.parent.sessionProvider.get());
    }

    @Override
    public void onCardSelected(ProductAndAccountAnalyticsData analyticsInfo, int reqCodeStartActivityForResult) {
        // Opens the success screen with the additional-chequing texts, a secondary request button
        // and a done button whose action is FINISH; the request code is passed on so the result
        // returns to this activity.
        startActivityForResult(ActivateCardSuccessActivity.newIntent(this, new ActivateCardSuccessScreenData(R.string.activate_card_additional_chequing_success_title, R.string.activate_card_additional_chequing_success_header, R.string.activate_card_additional_chequing_success_body, Integer.valueOf(R.string.activate_card_additional_chequing_success_request_cta), false, R.string.activate_card_success_done_cta, PrimaryCtaAction.FINISH, new ScreenAppearAnalyticsData("android:card management:activate card:success additional", "android:card management:activate card:success additional", "card management", "activate card", "activate card", analyticsInfo == null ? null : analyticsInfo.analyticsMap))), reqCodeStartActivityForResult);
    }

    public void onCardToggled(ProductAndAccountAnalyticsData analyticsInfo, int reqCodeStartActivityForResult) {
        // Chequing success texts with no secondary button and a next button whose action is
        // ACTIVATE; onCardRemoved also ends up here.
        startActivityForResult(ActivateCardSuccessActivity.newIntent(this, new ActivateCardSuccessScreenData(R.string.activate_card_chequing_success_title, R.string.activate_card_chequing_success_header, R.string.activate_card_chequing_success_body, (Integer) null, false, R.string.activate_card_chequing_success_next_cta, PrimaryCtaAction.ACTIVATE, new ScreenAppearAnalyticsData("android:card management:activate card:success chequing", "android:card management:activate card:success chequing", "card management", "activate card", "activate card", analyticsInfo == null ? null : analyticsInfo.analyticsMap))), reqCodeStartActivityForResult);
    }

    @Override
    public void onCardUpdated(ProductAndAccountAnalyticsData analyticsInfo, int reqCodeStartActivityForResult) {
        // Same additional-chequing texts as onCardSelected, but with no secondary button and a
        // next button whose action is ACTIVATE.
        startActivityForResult(ActivateCardSuccessActivity.newIntent(this, new ActivateCardSuccessScreenData(R.string.activate_card_additional_chequing_success_title, R.string.activate_card_additional_chequing_success_header, R.string.activate_card_additional_chequing_success_body, (Integer) null, false, R.string.activate_card_additional_chequing_success_next_cta, PrimaryCtaAction.ACTIVATE, new ScreenAppearAnalyticsData("android:card management:activate card:success additional", "android:card management:activate card:success additional", "card management", "activate card", "activate card", analyticsInfo == null ? null : analyticsInfo.analyticsMap))), reqCodeStartActivityForResult);
    }

    @Override
    public void onCardDeleted(ProductAndAccountAnalyticsData analyticsInfo, int reqCodeStartActivityForResult) {
        // Chequing success texts with a fund secondary button and a done button whose action is
        // FINISH.
        startActivityForResult(ActivateCardSuccessActivity.newIntent(this, new ActivateCardSuccessScreenData(R.string.activate_card_chequing_success_title, R.string.activate_card_chequing_success_header, R.string.activate_card_chequing_success_body, Integer.valueOf(R.string.activate_card_chequing_success_fund_cta), false, R.string.activate_card_success_done_cta, PrimaryCtaAction.FINISH, new ScreenAppearAnalyticsData("android:card management:activate card:success chequing", "android:card management:activate card:success chequing", "card management", "activate card", "activate card", analyticsInfo == null ? null : analyticsInfo.analyticsMap))), reqCodeStartActivityForResult);
    }

    public void onCreditCardActivated(ProductAndAccountAnalyticsData analyticsInfo, int reqCodeStartActivityForResult, AccountKind accountKind, boolean showPaymentPlanLink) {
        // The payment-plan link is offered only when showPaymentPlanLink is true; otherwise the
        // secondary button is null.
        Integer secondaryCta = showPaymentPlanLink ? Integer.valueOf(R.string.add_payment_support_plan_link) : null;
        // The boolean passed to the screen data is true for every account kind except
        // PCMC_AUTHORIZED.
        boolean notPcmcAuthorized = accountKind != AccountKind.PCMC_AUTHORIZED;
        startActivityForResult(ActivateCardSuccessActivity.newIntent(this, new ActivateCardSuccessScreenData(R.string.activate_card_credit_success_title, R.string.activate_card_credit_success_header, R.string.activate_card_credit_success_body, secondaryCta, notPcmcAuthorized, R.string.activate_card_success_done_cta, PrimaryCtaAction.FINISH, new ScreenAppearAnalyticsData("android:card management:activate card:success credit card", "android:card management:activate card:success credit card", "card management", "activate card", "activate card", analyticsInfo == null ? null : analyticsInfo.analyticsMap))), reqCodeStartActivityForResult);
    }

    public void onCreditCardActivationContinued(ProductAndAccountAnalyticsData analyticsInfo, int reqCodeStartActivityForResult, boolean showPaymentPlanLink) {
        Integer secondaryCta = showPaymentPlanLink ? Integer.valueOf(R.string.add_payment_support_plan_link) : null;
        // Unlike onCreditCardActivated, the boolean is always false and the primary button uses
        // ACTIVATE with the next label.
        startActivityForResult(ActivateCardSuccessActivity.newIntent(this, new ActivateCardSuccessScreenData(R.string.activate_card_credit_success_title, R.string.activate_card_credit_success_header, R.string.activate_card_credit_success_body, secondaryCta, false, R.string.activate_card_chequing_success_next_cta, PrimaryCtaAction.ACTIVATE, new ScreenAppearAnalyticsData("android:card management:activate card:success credit card", "android:card management:activate card:success credit card", "card management", "activate card", "activate card", analyticsInfo == null ? null : analyticsInfo.analyticsMap))), reqCodeStartActivityForResult);
    }

    /**
     * These view callbacks only change widget state; this one marks the validation row INVALID,
     * the opposite of showPinError, which marks it VALID.
     */
    @Override
    public void showChangeInProgress() {
        ((ValidationRow) this.findCachedView(ViewIds.change_pin_validation_row)).updateState(ValidationState.INVALID);
    }

    /**
     * Disables the submit button; dismissView sets it back to NORMAL and showSuccessMessage sets
     * LOADING.
     */
    @Override
    public void showPinChanged() {
        ((CTAButton) this.findCachedView(ViewIds.change_pin_cta)).setState(ButtonState.DISABLED);
    }

    @Override
    public void dismissView() {
        ((CTAButton) this.findCachedView(ViewIds.change_pin_cta)).setState(ButtonState.NORMAL);
    }

    @Override
    public void bindCardInfo(CardJO card, Function1<? super ReducedCardInfo, ? extends Function0<Unit>> onShow) {
        // Converts the card using this context, hands the result to onShow, and runs the returned
        // action at once.
        onShow.invoke(ExtensionsKt.toReducedCardInfo(card, this)).invoke();
    }

    @Override
    public void onCardInfoShown() {
        // Shows the shared error dialog using the helper's default arguments.
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 4);
    }

    @Override
    public void showSuccessMessage() {
        ((CTAButton) this.findCachedView(ViewIds.change_pin_cta)).setState(ButtonState.LOADING);
    }

    @Override
    public void onCardInfoDismissed() {
        // Starts the money-movement home screen with a null string argument; this activity is not
        // finished, so it stays on the back stack.
        startActivity(MoveMoneyHomeActivity.launcher.createIntent((Context) this, (String) null));
    }

    @Override
    public void onRetryRequested(Function0<Unit> pressedRetry) {
        // A null retry action gives the dialog no positive-button listener; otherwise the wrapper
        // runs the action on click.
        ExtensionsKt.showIncorrectInfoDialog(this, pressedRetry != null ? new DialogPositiveClickListener(pressedRetry) : null);
    }

    @Override
    public void showPinError() {
        ((ValidationRow) this.findCachedView(ViewIds.change_pin_validation_row)).updateState(ValidationState.VALID);
    }

    @Override
    public void showActivationInfo(ProductAndAccountAnalyticsData activationInfo) {
        // Puts the analytics data under the same key that ChangePinSuccessActivity reads in its
        // onPostCreate.
        Intent intent = new Intent(this, ChangePinSuccessActivity.class);
        intent.putExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY", activationInfo);
        startActivity(intent);
    }

    @Override
    public void showCardPin(String cardPin) {
        startActivity(cardPin != null
                ? PSPSignupActivity.factory.createIntent(this, cardPin, null)
                : null);
    }

    @Override
    public void onCardInfoHidden() {
    }

    @Override
    public void showRetryPrompt() {
        // Only hides the keyboard; it shows no prompt.
        ExtensionsKt.hideKeyboard(this);
    }

    @Override
    public void finishWithCode(int resultCode) {
        // The result code is seen by the calling activity.
        setResult(resultCode);
        finish();
    }

    public View findCachedView(int viewId) {
        // A null result from findViewById is stored, but get cannot tell it from a miss, so that
        // id is looked up again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Ordinals are stored in the intent and compared in the CTA listener, so the order of the
     * constants is part of how both work.
     */
    public enum PinFlow { CHANGE_PIN, ACTIVATE_CARD }

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker marker) {
        }

        /**
         * Writes the extras that onPostCreate reads; the reference id and card info are stored as
         * given, null included.
         */
        public final Intent createIntent(Context context, ReducedCardInfo cardInfo, String referenceId, PinFlow pinFlow, ProductAndAccountAnalyticsData productAndAccountAnalyticsData, UniqueIdResponseJO uniqueIdResponse) {
            Intent intent = new Intent(context, ChangePinActivity.class);
            intent.putExtra("intent_extra_key_reference_id", referenceId);
            intent.putExtra("intent_extra_key_card_info", cardInfo);
            intent.putExtra("intent_extra_key_flow", pinFlow.ordinal());
            // Without a unique-id response the two auth extras are left out, and the reader then
            // falls back to index 0.
            if (uniqueIdResponse != null) {
                UniqueIdResponseJO.AuthenticationTypeEnum authenticationType = uniqueIdResponse.getAuthenticationType();
                CardPinRequestJO.AuthenticationTypeEnum cardPinAuthType;
                // A null auth type maps to TWO_FACTOR, as does ordinal 0; ordinal 1 maps to the
                // other card-PIN constant shown, and any further constant throws.
                if (authenticationType == null) {
                    cardPinAuthType = CardPinRequestJO.AuthenticationTypeEnum.TWO_FACTOR;
                } else {
                    int ordinal = authenticationType.ordinal();
                    if (ordinal == 0) {
                        cardPinAuthType = CardPinRequestJO.AuthenticationTypeEnum.TWO_FACTOR;
                    } else if (ordinal == 1) {
                        cardPinAuthType = CardPinRequestJO.AuthenticationTypeEnum.TRANSUNION;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                intent.putExtra("intent_extra_key_auth_enum", cardPinAuthType.ordinal());
                // The activation auth type comes from CollectionUtils and is stored as an ordinal,
                // the same way as the card-PIN type.
                intent.putExtra("intent_extra_key_activate_auth_enum", CollectionUtils.toActivateAuthType(uniqueIdResponse).ordinal());
            }
            intent.putExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY", productAndAccountAnalyticsData);
            return intent;
        }

        /** createIntent, under the name the activation-code screen calls it by. */
        public final Intent newIntent(Context context, ReducedCardInfo cardInfo, String referenceId, PinFlow pinFlow, ProductAndAccountAnalyticsData productAndAccountAnalyticsData, UniqueIdResponseJO uniqueIdResponse) {
            return createIntent(context, cardInfo, referenceId, pinFlow, productAndAccountAnalyticsData, uniqueIdResponse);
        }
    }

    // The listener's callbacks under the names the activation observers call; each opens the
    // success screen as the matching method above does.
    @Override
    public void onCardValidated(ProductAndAccountAnalyticsData analyticsInfo, int reqCodeStartActivityForResult, AccountKind accountKind, boolean showPaymentPlanLink) {
        onCreditCardActivated(analyticsInfo, reqCodeStartActivityForResult, accountKind, showPaymentPlanLink);
    }

    @Override
    public void onCardToggled(ProductAndAccountAnalyticsData analyticsInfo, int reqCodeStartActivityForResult, boolean showPaymentPlanLink) {
        onCreditCardActivationContinued(analyticsInfo, reqCodeStartActivityForResult, showPaymentPlanLink);
    }

    @Override
    public void onCardRemoved(ProductAndAccountAnalyticsData analyticsInfo, int reqCodeStartActivityForResult) {
        // Overload resolution picks the two-argument onCardToggled, which opens the chequing
        // success screen whose primary action is ACTIVATE.
        onCardToggled(analyticsInfo, reqCodeStartActivityForResult);
    }

    /** The factory's intent, as the CVC screen asks for it. */
    public static Intent createIntent(Context context, ReducedCardInfo cardInfo, String referenceId, PinFlow pinFlow, ProductAndAccountAnalyticsData productAndAccountAnalyticsData, UniqueIdResponseJO uniqueIdResponse) {
        return factory.createIntent(context, cardInfo, referenceId, pinFlow, productAndAccountAnalyticsData, uniqueIdResponse);
    }
}
