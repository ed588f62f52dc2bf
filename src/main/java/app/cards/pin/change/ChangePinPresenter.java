/*
 * Presenter for the change-PIN screen. It holds the flow state that ChangePinResultHandler reads
 * after a PIN call completes: flow, cardInfo, referenceId, activateAuthType and activationInfo.
 * All except activationInfo must be set before they are read, or an uninitialized-property
 * exception is thrown. On the first attach it tracks a fixed screen-appearance event. handleError
 * shows a specific view state for code 9 errors and otherwise defers to the base handler, and it
 * then closes the view with a result code.
 */
package app.cards.pin.change;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO;
import com.garvolia.phoenix.api.swagger.models.CardPinRequestJO;
import com.garvolia.phoenix.manage.cards.details.pin.ChangePinActivity;

import app.main.core.accountsandcards.AccountsComponent;
import app.card.activate.flow.ReducedCardInfo;
import app.mobile.banking.accounts.manage.cards.submit.SubmitView;
import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.TwoFactorPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;

public final class ChangePinPresenter extends TwoFactorPresenter<ChangePinView> {
    public final AnalyticsManager analyticsManager;
    public final PinChangeInteractor interactor;
    public final AccountsComponent dataManager;
    public final LocalStore localStore;

    public int flowStep;
    /**
     * Needed only when the result handler starts card activation; it throws there if unset.
     */
    public ActivateCardRequestJO.AuthenticationTypeEnum activateAuthType;
    public CardPinRequestJO.AuthenticationTypeEnum pinAuthType;
    /**
     * Passed to the activation call and its observer; it must be set before the activation flow
     * succeeds.
     */
    public String referenceId;
    public String cardIdentifier;
    /**
     * Supplies cardId to the activation call and accountId to showCardPin on error display type
     * 106.
     */
    public ReducedCardInfo cardInfo;
    /**
     * Optional. A null value tracks analytics with no extra map, and null is also passed to
     * showActivationInfo and the activation observer.
     */
    public ProductAndAccountAnalyticsData activationInfo;
    /**
     * Chooses what ChangePinResultHandler does on success, by ordinal: 0 closes the screen and
     * shows activation info, 1 starts card activation.
     */
    public ChangePinActivity.PinFlow flow;

    public ChangePinPresenter(AnalyticsManager analyticsManager, PinChangeInteractor interactor, AccountsComponent dataManager, LocalStore localStore, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.interactor = interactor;
        this.dataManager = dataManager;
        this.localStore = localStore;
    }

    /**
     * Calls showChangeInProgress and then showPinChanged, skipping each call if no view is
     * attached at that moment.
     */
    public final void refreshView() {
        ChangePinView view = (ChangePinView) getView();
        if (view != null) {
            view.showChangeInProgress();
        }
        ChangePinView view2 = (ChangePinView) getView();
        if (view2 != null) {
            view2.showPinChanged();
        }
    }

    @Override
    public void attachView(ChangePinView view, boolean isFirstAttach, boolean isFirstLaunch) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base attach always runs; only the analytics below is limited to the first attach.
        super.attachView(view, isFirstAttach, isFirstLaunch);
        if (!isFirstAttach) {
            return;
        }
        ProductAndAccountAnalyticsData productAndAccountAnalyticsData = activationInfo;
        AnalyticsManager tracker = analyticsManager;
        Intrinsics.checkNotNullParameter(tracker, "analyticsManager");
        // The analyticsMap argument is null when activationInfo is unset.
        ScreenAppearAnalyticsData screenAppearAnalyticsData = new ScreenAppearAnalyticsData("android:card management:pin management:change your pin", "android:card management:pin management:change your pin", "card management", "pin management", "pin management", productAndAccountAnalyticsData != null ? productAndAccountAnalyticsData.analyticsMap : null);
        tracker.trackState(screenAppearAnalyticsData);
    }

    @Override
    public void handleError(int displayType, int code) {
        // Only code 9 is split by displayType. Every other code goes to the base handler and
        // then closes the screen with the code as its result.
        if (code != 9) {
            super.handleError(displayType, code);
            SubmitView view = (ChangePinView) getView();
            if (view != null) {
                view.finishWithResult(code);
                return;
            }
            return;
        }
        // Display types 17, 105 and 106 show the network error, the invalid-PIN state or the card
        // PIN. Any other display type shows nothing, and all of them still close with result 2.
        // For example, code 9 with display type 105 calls showInvalidPin and then
        // finishWithResult(2).
        switch (displayType) {
            case 17:
                SubmitView view1 = (ChangePinView) getView();
                if (view1 != null) {
                    view1.showNetworkError();
                    break;
                }
                break;
            case 105:
                SubmitView view2 = (ChangePinView) getView();
                if (view2 != null) {
                    view2.showInvalidPin();
                    break;
                }
                break;
            case 106:
                ChangePinView view3 = (ChangePinView) getView();
                if (view3 != null) {
                    // Reached only with a view attached; cardInfo must be set by then.
                    ReducedCardInfo cardInfo = this.cardInfo;
                    if (cardInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cardInfo");
                        throw null;
                    }
                    view3.showCardPin(cardInfo.accountId);
                    break;
                }
                break;
        }
        // Closes with a fixed 2 here, while the non-9 path above closes with the error code
        // itself; for example, code 5 finishes with 5.
        SubmitView view4 = (ChangePinView) getView();
        if (view4 != null) {
            view4.finishWithResult(2);
        }
    }

    /** The PIN entered twice alike; set by the screen's watcher, sent on the CTA tap. */
    public String pin;
}
