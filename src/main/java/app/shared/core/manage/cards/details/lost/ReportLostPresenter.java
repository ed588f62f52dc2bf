package app.shared.core.manage.cards.details.lost;

import android.app.Activity;

import com.google.gson.Gson;

import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.uniqueid.LostCardCall;
import app.card.activate.flow.ConfirmCardInfoScreenData;
import app.card.activate.flow.ReducedCardInfo;
import app.cards.lostdamaged.LostOrDamagedInteractor;
import app.common.ui.CryptoUtil;
import app.errorstate.ErrorStates.ErrorState;
import app.network.error.ApiError;
import app.network.error.ServiceError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.shared.core.manage.cards.details.common.CardActionPresenter;

import kotlin.Unit;

/**
 * The lost/damaged card screen's presenter. A damaged card is replaced after its CVC is checked
 * (the address screen then orders the new card); a lost card with fraudulent transactions is
 * blocked at once, and one without goes to the address screen for its replacement.
 */
public final class ReportLostPresenter extends CardActionPresenter<ReportLostView> {
    public final AnalyticsManager analyticsManager;
    public final SettingsStore preferencesStore;
    public final LostOrDamagedInteractor interactor;
    /** The screen's data, set by the screen from its intent before it first shows. */
    public ConfirmCardInfoScreenData reportData;
    public boolean isDamaged;

    public ReportLostPresenter(AnalyticsManager analyticsManager, Gson gson, SettingsStore preferencesStore, LostOrDamagedInteractor interactor,
            TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.analyticsManager = analyticsManager;
        this.preferencesStore = preferencesStore;
        this.interactor = interactor;
    }

    @Override
    public void attachView(ReportLostView view, boolean firstAttach, boolean restored) {
        if (screenData == null) {
            screenData = reportData;
        }
        super.attachView(view, firstAttach, restored);
        ConfirmCardInfoScreenData data = reportData;
        if (!firstAttach || data == null) {
            return;
        }
        ProductAndAccountAnalyticsData analyticsData = data.productAndAccountAnalyticsData;
        String pageName = isDamaged ? "android:card management:lost or damaged:replace card"
                : "android:card management:lost or damaged:card reported";
        analyticsManager.trackState(new ScreenAppearAnalyticsData(pageName, pageName, "card management", "lost or damaged",
                "lost or damaged", analyticsData != null ? analyticsData.analyticsMap : null));
        // A damaged card is checked by its CVC; a lost one asks about fraudulent transactions.
        if (isDamaged) {
            view.setupCvcInput();
        } else {
            view.setupCheckBox();
        }
    }

    /**
     * Checks the damaged card's CVC; once the server accepts it, the key it is sent under is kept and
     * the address screen opens with the CVC.
     */
    public void submitCardInfo(final String cvc, final ReducedCardInfo card, String expiryDate) {
        ReportLostView view = getView();
        if (view != null) {
            view.showLoading();
        }
        pendingRequest = interactor.validateCvc(card.cardId, cvc, expiryDate).subscribe(result -> {
            pendingRequest = null;
            ReportLostView current = getView();
            if (current == null) {
                return;
            }
            current.setCtaEnabled(true);
            if (result instanceof ApiResult.Success) {
                current.refreshCardList();
                CryptoUtil.EncryptedData encryptedData = CryptoUtil.INSTANCE.encrypt(cvc);
                preferencesStore.setCvcEncryptKey(encryptedData.getEncryptedHeader());
                current.openConfirmAddress(card.cardId, card.shouldAllowAddressChange, cvc, 12, analyticsData());
            } else if (result instanceof ApiResult.Failure) {
                ApiError error = (ApiError) ((ApiResult.Failure) result).value;
                if (error instanceof ServiceError.Blocked || error instanceof ApiError.AccessRestrictedResult) {
                    current.showErrorState(ErrorState.BLOCKED, true);
                } else if (error instanceof ServiceError.SessionError) {
                    current.showErrorDialog();
                } else {
                    current.clearCvcInput();
                    current.showIncorrectInfoDialog();
                }
            }
        });
    }

    /** Reports the lost card with fraudulent transactions: the card is blocked. */
    public void submitCardInfo(final ReducedCardInfo card) {
        LostCardCall call = interactor.getProcessLostCommand();
        call.setCardId(card.cardId);
        call.fraudulentTransactions = true;
        pendingRequest = call.execute().subscribe(result -> {
            pendingRequest = null;
            ReportLostView view = getView();
            if (view == null) {
                return;
            }
            view.setCtaEnabled(true);
            if (result instanceof ApiResult.Success) {
                view.hideCardInfoError();
                view.showSuccess(analyticsData());
                view.closeScreen();
            } else if (result instanceof ApiResult.Failure) {
                view.setTryAgainAction(() -> {
                    ReportLostView retryView = getView();
                    if (retryView != null) {
                        retryView.hideCardInfoError();
                        retryView.showLoading();
                    }
                    submitCardInfo(card);
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * The address screen's result (request code 12): an address change (2) ends this screen with
     * the same result, an ordered card (RESULT_OK) ends it too.
     */
    @Override
    public void onResult(int requestCode, int resultCode) {
        ReportLostView view = getView();
        if (requestCode != 12 || view == null) {
            return;
        }
        if (resultCode == 2) {
            view.setResultCode(2);
            view.closeScreen();
        } else if (resultCode == Activity.RESULT_OK) {
            view.closeScreen();
        }
    }

    private ProductAndAccountAnalyticsData analyticsData() {
        ConfirmCardInfoScreenData data = reportData;
        return data != null ? data.productAndAccountAnalyticsData : null;
    }
}
