package app.shared.core.manage.cards.details.lost.confirm.address;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;

import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.api.uniqueid.LostCardCall;
import app.api.uniqueid.NewCardCall;
import app.common.ui.CryptoUtil;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.Unit;

/**
 * The address screen of a replacement card: it shows the card's mailing address, then orders the
 * card. A lost card (no CVC) is reported lost, which sends its replacement; a damaged card is
 * ordered anew with its CVC, encrypted under the key kept when the CVC was checked.
 */
public final class ConfirmAddressPresenter extends TwoFactorPresenter<ConfirmAddressView> {
    public final AnalyticsManager analyticsManager;
    public final ConfirmAddressInteractor interactor;
    public final SettingsStore userSession;
    public String cardId = "";
    public boolean addressChange;
    public ProductAndAccountAnalyticsData analyticsData;
    public String cvc;

    public ConfirmAddressPresenter(AnalyticsManager analyticsManager, ConfirmAddressInteractor interactor, SettingsStore userSession,
            TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, userSession, sessionInteractor);
        this.analyticsManager = analyticsManager;
        this.interactor = interactor;
        this.userSession = userSession;
    }

    @Override
    public void onViewAttached(ConfirmAddressView view, boolean firstAttach, boolean restored) {
        super.onViewAttached(view, firstAttach, restored);
        if (firstAttach) {
            loadMailingAddress();
        }
    }

    /** Fetches the card's mailing address; the change button shows only where the card allows it. */
    public void loadMailingAddress() {
        ConfirmAddressView view = getView();
        if (view != null) {
            view.hideErrorView();
            view.hideAddressContainer();
            view.showLoadingSpinner();
        }
        interactor.mailingAddressCall.setCardId(cardId);
        interactor.mailingAddressCall.execute().subscribe(result -> {
            ConfirmAddressView current = getView();
            if (current == null) {
                return;
            }
            current.hideLoadingSpinner();
            if (result instanceof ApiResult.Success && ((ApiResult.Success) result).value != null) {
                AddressContactJO address = (AddressContactJO) ((ApiResult.Success) result).value;
                current.showMailingAddress(e.f.a.b.e.s.d.a(address, (String) null));
                current.showAddressContainer();
                if (addressChange) {
                    current.showChangeButton();
                }
            } else {
                current.showErrorWithRetry(() -> {
                    loadMailingAddress();
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /** Reports the lost card (without fraudulent transactions): its replacement goes to this address. */
    public void requestReplacementCard() {
        LostCardCall call = interactor.lostCardCall;
        call.setCardId(cardId);
        call.fraudulentTransactions = false;
        call.execute().subscribe(result -> {
            ConfirmAddressView view = getView();
            if (view == null) {
                return;
            }
            if (result instanceof ApiResult.Success) {
                view.showAddressSuccess(analyticsData);
                view.setResultCode(-1);
                view.closeScreen();
            } else {
                view.resetCtaState();
                view.showErrorWithRetry(() -> {
                    ConfirmAddressView retryView = getView();
                    if (retryView != null) {
                        retryView.hideErrorView();
                        retryView.showCtaLoading();
                    }
                    requestReplacementCard();
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /** Orders the damaged card's replacement with its CVC, encrypted under the kept key (none kept: no order). */
    public void orderNewCard(String plainCvc) {
        String encryptionKey = userSession.getEncryptionKey();
        if (encryptionKey == null) {
            return;
        }
        NewCardCall newCardCall = interactor.newCardCall;
        newCardCall.setCardId(cardId);
        newCardCall.cvc = CryptoUtil.encrypt(new CryptoUtil.EncryptionInput(plainCvc, encryptionKey));
        newCardCall.buildRequest().subscribe(new CvcUpdateCallback(this, plainCvc));
    }
}
