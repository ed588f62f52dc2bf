/*
 * Drives the lost-or-damaged card screen on top of the shared CVC validation presenter. On first
 * attach it records a screen-appear event and shows either the card-reported or the
 * replacement-sent state, depending on isCardLost. After CVC validation it hands the card id and
 * encrypted CVC to the view. processCard submits the lost-card request through the interactor,
 * closing the screen on success or arming a retry on failure. Activity results map to loading or
 * retry prompts.
 */
package app.cards.lostdamaged;

import android.annotation.SuppressLint;
import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO;

import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.uniqueid.LostCardCall;
import app.card.activate.flow.ConfirmCardInfoScreenData;
import app.card.activate.flow.ConfirmCardInfoView2;
import app.card.activate.flow.CvcErrorView;
import app.card.activate.flow.CvcValidationPresenter;
import app.card.activate.flow.ReducedCardInfo;
import app.common.ui.CryptoUtil;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

public final class LostOrDamagedPresenter extends CvcValidationPresenter<LostOrDamagedView> {
    public final AnalyticsManager analyticsManager;
    public final LostOrDamagedInteractor interactor;
    /**
     * Public and never assigned in this class, so it defaults to false. attachView therefore takes
     * the replace-card branch unless a caller sets this to true before the first attach.
     */
    public boolean isCardLost;

    /**
     * The interactor goes to the superclass as its CVC interactor. It is also kept here with its
     * own type so processCard can reach the lost-card call.
     */
    public LostOrDamagedPresenter(AnalyticsManager analyticsManager, Gson gson, SettingsStore settingsStore, LostOrDamagedInteractor lostOrDamagedInteractor, TwoFactorInterceptor twoFactorInterceptor, LogoutCoordinator logoutCoordinator) {
        super(gson, settingsStore, lostOrDamagedInteractor, twoFactorInterceptor, logoutCoordinator);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(lostOrDamagedInteractor, "interactor");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.interactor = lostOrDamagedInteractor;
    }

    @Override
    public void onResult(int requestCode, int resultCode) {
        // This check runs independently of the resultCode checks below, so both may apply in one call.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ConfirmCardInfoView2 confirmCardInfoView = getView();
            if (confirmCardInfoView != null) {
                confirmCardInfoView.showCtaLoading();
            }
        }
        if (resultCode == 2) {
            LostOrDamagedView lostOrDamagedView = getView();
            if (lostOrDamagedView != null) {
                lostOrDamagedView.setProgress(2);
            }
            CvcErrorView cvcErrorView = getView();
            if (cvcErrorView != null) {
                cvcErrorView.showRetryPrompt();
            }
        } else if (resultCode == 3) {
            CvcErrorView cvcErrorView = getView();
            if (cvcErrorView != null) {
                cvcErrorView.showRetryPrompt();
            }
        }
    }

    @Override
    public void attachView(LostOrDamagedView lostOrDamagedView, boolean firstAttach, boolean restored) {
        Intrinsics.checkNotNullParameter(lostOrDamagedView, "view");
        // The superclass attach runs first. The screenData read below is the inherited field, and
        // when it is null nothing is tracked or shown.
        super.attachView(lostOrDamagedView, firstAttach, restored);
        // Screen-appear tracking happens only when firstAttach is true and screen data exists. isCardLost
        // chooses between the "card reported" and "replace card" states.
        if (firstAttach) {
            ConfirmCardInfoScreenData confirmCardInfoScreenData = this.screenData;
            if (confirmCardInfoScreenData != null) {
                boolean isCardLost = this.isCardLost;
                ProductAndAccountAnalyticsData productAndAccountAnalyticsData = null;
                if (isCardLost) {
                    if (confirmCardInfoScreenData != null) {
                        productAndAccountAnalyticsData = confirmCardInfoScreenData.productAndAccountAnalyticsData;
                    }
                    AnalyticsManager analyticsManager = this.analyticsManager;
                    Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                    // The product-and-account analytics map is attached only when the screen data
                    // carries analytics data; otherwise null is sent.
                    analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:lost or damaged:card reported", "android:card management:lost or damaged:card reported", "card management", "lost or damaged", "lost or damaged", productAndAccountAnalyticsData != null ? productAndAccountAnalyticsData.analyticsMap : null));
                    lostOrDamagedView.showCardReported();
                    // Returning here keeps the replace-card tracking and display below from also
                    // running for a lost card.
                    return;
                }
                if (confirmCardInfoScreenData != null) {
                    productAndAccountAnalyticsData = confirmCardInfoScreenData.productAndAccountAnalyticsData;
                }
                AnalyticsManager analyticsManager = this.analyticsManager;
                Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:lost or damaged:replace card", "android:card management:lost or damaged:replace card", "card management", "lost or damaged", "lost or damaged", productAndAccountAnalyticsData != null ? productAndAccountAnalyticsData.analyticsMap : null));
                lostOrDamagedView.showReplacementSent();
            }
        }
    }

    @Override
    public void onCvcValidated(ReducedCardInfo reducedCardInfo, CryptoUtil.EncryptedData encryptedData, CvcValidationResponseJO cvcValidationResponseJO) {
        Intrinsics.checkNotNullParameter(reducedCardInfo, "cardInfo");
        Intrinsics.checkNotNullParameter(encryptedData, "encryptedCvcData");
        LostOrDamagedView lostOrDamagedView = getView();
        if (lostOrDamagedView != null) {
            String cardId = reducedCardInfo.cardId;
            boolean shouldAllowAddressChange = reducedCardInfo.shouldAllowAddressChange;
            String encryptedCvc = encryptedData.getEncryptedPayload();
            ConfirmCardInfoScreenData screenData = this.screenData;
            lostOrDamagedView.showCvcInfo(cardId, shouldAllowAddressChange, encryptedCvc, 12, screenData != null ? screenData.productAndAccountAnalyticsData : null);
        }
    }

    @SuppressLint({"CheckResult"})
    public final void processCard(ReducedCardInfo reducedCardInfo) {
        LostOrDamagedInteractor lostOrDamagedInteractor = this.interactor;
        String str = reducedCardInfo.cardId;
        if (lostOrDamagedInteractor != null) {
            Intrinsics.checkNotNullParameter(str, "cardId");
            Intrinsics.checkNotNullParameter(str, "cardId");
            LostCardCall getProcessLostCommand = lostOrDamagedInteractor.getProcessLostCommand();
            getProcessLostCommand.setCardId(str);
            getProcessLostCommand.fraudulentTransactions = true;
            getProcessLostCommand.execute().subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    ApiResult apiResult = (ApiResult) obj;
                    ConfirmCardInfoView2 confirmCardInfoView = getView();
                    if (confirmCardInfoView != null) {
                        // The call-to-action is re-enabled on every result, before the outcome is
                        // checked.
                        confirmCardInfoView.setCtaEnabled(true);
                    }
                    if (apiResult instanceof ApiResult.Success) {
                        ConfirmCardInfoView2 confirmCardInfoView2 = getView();
                        if (confirmCardInfoView2 != null) {
                            // On success the view clears the error, sends analytics and then closes,
                            // in that order.
                            confirmCardInfoView2.hideCardInfoError();
                        }
                        LostOrDamagedView lostOrDamagedView = getView();
                        if (lostOrDamagedView != null) {
                            ConfirmCardInfoScreenData confirmCardInfoScreenData = LostOrDamagedPresenter.this.screenData;
                            lostOrDamagedView.showAnalytics(confirmCardInfoScreenData != null ? confirmCardInfoScreenData.productAndAccountAnalyticsData : null);
                        }
                        ConfirmCardInfoView2 closingView = getView();
                        if (closingView != null) {
                            closingView.closeScreen();
                        }
                    } else if (apiResult instanceof ApiResult.Failure) {
                        ConfirmCardInfoView2 confirmCardInfoView2 = getView();
                        if (confirmCardInfoView2 != null) {
                            // Retrying shows the loading state again and resends the request for the same card
                            confirmCardInfoView2.setTryAgainAction(() -> {
                                ConfirmCardInfoView2 retryView = getView();
                                if (retryView != null) {
                                    retryView.showCtaLoading();
                                }
                                // Calls processCard again with the same card info, which sets the
                                // card id and flag again and issues a new request.
                                processCard(reducedCardInfo);
                                return Unit.INSTANCE;
                            });
                        }
                    }
                }
            });
            return;
        }
        throw null;
    }
}
