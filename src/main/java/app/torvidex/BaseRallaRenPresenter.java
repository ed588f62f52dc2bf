/*
 * Base for the transfer presenters, built on the two-factor presenter. Attaching a view subscribes
 * to canAcceptTransfer, which always emits true here and is overridden by AcceptRallaRenPresenter.
 * checkRallarenStatus asks whether the user is registered and enabled. It then calls the
 * subclass's onTransferAccepted, shows the unavailable or consent screen, or shows a generic
 * error. localStore records a confirmed registration.
 */
package app.torvidex;

import android.annotation.SuppressLint;

import app.network.error.ApiError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.RallarenRegistrationStatus;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRallaRenPresenter<V extends BaseDepositView> extends
        TwoFactorPresenter<V> {

    /**
     * Marked registered by checkRallarenStatus, and only on the registered-and-enabled path.
     */
    public final LocalStore localStore;

    /**
     * Supplies getIsRegisteredCommand for checkRallarenStatus.
     */
    public final InteracInteractor interacInteractor;

    public BaseRallaRenPresenter(LocalStore localStore,
            InteracInteractor interacInteractor, TwoFactorInterceptor twoFAInterceptor,
            SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(interacInteractor, "interacInteractor");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.localStore = localStore;
        this.interacInteractor = interacInteractor;
    }

    /**
     * Called only after checkRallarenStatus has confirmed a registered, enabled user and marked
     * localStore.
     */
    public abstract void onTransferAccepted();

    @Override
    public void attachView(V v, boolean isAttached, boolean restored) {
        Intrinsics.checkParameterIsNotNull(v, "view");
        super.attachView(v, isAttached, restored);
        // Only an attached view (isAttached true) triggers the check; restored alone does not. The
        // answer is passed to ConsentResponseConsumer.
        if (isAttached) {
            canAcceptTransfer().subscribe(new ConsentResponseConsumer(this));
        }
    }

    @SuppressLint({
        "CheckResult"
    })
    public final void checkRallarenStatus() {
        // showLoading is called before the request is made, and hideLoading runs when any result
        // arrives, whatever its outcome.
        BaseDepositView baseRallaRenView = (BaseDepositView) getView();
        if (baseRallaRenView != null) {
            baseRallaRenView.showLoading();
        }
        interacInteractor.getIsRegisteredCommand.execute().subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ApiResult result = (ApiResult) o;
                BaseDepositView view = (BaseDepositView) BaseRallaRenPresenter.this.getView();
                if (view != null) {
                    view.hideLoading();
                }
                if (result instanceof ApiResult.Success) {
                    ApiResult.Success success = (ApiResult.Success) result;
                    RallarenRegistrationStatus status = (RallarenRegistrationStatus) success.value;
                    // Registration counts only for a non-null status whose flag equals true. A
                    // null status or null flag leads to the consent screen, just as false does.
                    if (Intrinsics.areEqual(status != null ? status.isIsRegistered() : null, Boolean.valueOf(true))) {
                        // success.value is non-null here, because a null status failed the check
                        // above. An enabled value of _0 shows the unavailable screen and resets to
                        // the initial state; any other value continues.
                        if (((RallarenRegistrationStatus) success.value).getEnabled()
                                == RallarenRegistrationStatus.EnabledEnum._0) {
                            BaseDepositView disabledView = (BaseDepositView) BaseRallaRenPresenter.this.getView();
                            if (disabledView != null) {
                                disabledView.showUnavailable();
                                disabledView.showInitialState();
                            }
                        } else {
                            BaseRallaRenPresenter.this.localStore.setInteracRegistered();
                            BaseRallaRenPresenter.this.onTransferAccepted();
                        }
                    } else {
                        BaseDepositView consentView = (BaseDepositView) BaseRallaRenPresenter.this.getView();
                        if (consentView != null) {
                            consentView.showConsent(ConsentJO.CodeEnum.INTERAC_TRNS);
                        }
                    }
                } else if (result instanceof ApiResult.Failure
                        && ((ApiResult.Failure) result).error instanceof ApiError.ServerError) {
                    BaseDepositView errorView = (BaseDepositView) BaseRallaRenPresenter.this.getView();
                    if (errorView != null) {
                        errorView.showGenericError();
                    }
                }
            }
        });
    }

    /**
     * Default answer. AcceptRallaRenPresenter replaces it with the account-kind check.
     */
    public Single<Boolean> canAcceptTransfer() {
        Single just = Single.just(true);
        Intrinsics.checkExpressionValueIsNotNull(just, "Single.just(true)");
        return just;
    }
}
