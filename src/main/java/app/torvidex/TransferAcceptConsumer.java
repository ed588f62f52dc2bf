/*
 * Handles the result of accepting an incoming transfer for an AcceptRallaRenPresenter. It first
 * resets the transfer-type button to NORMAL. On Success it reads five presenter fields and shows
 * the confirmation with the memo given at construction. On Failure it picks a view call by error
 * type, tracking an analytics event for the authentication lock. A result that is neither Success
 * nor Failure only resets the button.
 */
package app.torvidex;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsManager;
import app.errorstate.ErrorStates.ErrorState;
import app.network.error.ApiError;
import app.network.error.InteracError;
import app.network.result.ApiResult;
import app.network.result.ApiResult.Failure;
import app.network.result.ApiResult.Success;
import app.ui.common.ButtonState;
import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;

import java.math.BigDecimal;

public final class TransferAcceptConsumer<T> implements io.reactivex.functions.Consumer {
    public final AcceptRallaRenPresenter presenter;
    /**
     * Memo text passed through unchanged as the confirmation's sixth argument; it is never
     * null-checked.
     */
    public final String memo;

    public TransferAcceptConsumer(AcceptRallaRenPresenter acceptRallaRenPresenter, String str) {
        this.presenter = acceptRallaRenPresenter;
        this.memo = str;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        InteracTransferView view = this.presenter.getView();
        if (view != null) {
            // The reset happens for every result before its type is examined, so it has already
            // taken effect even if a later step throws.
            view.showTransferType(ButtonState.NORMAL);
        }
        if (apiResult instanceof Success) {
            InteracTransferView view2 = this.presenter.getView();
            // With no view attached, the success is dropped and none of the presenter's fields are
            // checked.
            if (view2 != null) {
                AcceptRallaRenPresenter acceptRallaRenPresenter = this.presenter;
                // Each of the five fields must be non-null. The first null found, in the order
                // checked here, throws an UninitializedPropertyAccessException naming that
                // property. So a missing toAccountId is reported before a missing amount or
                // account.
                String str = acceptRallaRenPresenter.toAccountId;
                if (str != null) {
                    String str2 = acceptRallaRenPresenter.transferId;
                    if (str2 != null) {
                        BigDecimal bigDecimal = acceptRallaRenPresenter.transferAmount;
                        if (bigDecimal != null) {
                            AccountData accountData = acceptRallaRenPresenter.toAccountData;
                            if (accountData != null) {
                                AccountData accountData2 = acceptRallaRenPresenter.interacAccountData;
                                if (accountData2 != null) {
                                    view2.showTransferConfirmation(str, str2, bigDecimal, accountData, accountData2, this.memo, 95);
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interacAccountData");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toAccountData");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transferAmount");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("incomingTransferId");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
                    throw null;
                }
            }
        } else if (apiResult instanceof Failure) {
            AcceptRallaRenPresenter acceptRallaRenPresenter = this.presenter;
            // Every Failure's error must be an ApiError, since any other type fails this cast with
            // a ClassCastException.
            ApiError error = (ApiError) ((Failure) apiResult).error;
            // The checks run in order and the first matching error type wins. An error matching
            // none of them shows the network error.
            if (error instanceof InteracError.LimitReached) {
                InteracTransferView view2 = acceptRallaRenPresenter.getView();
                if (view2 != null) {
                    view2.showInteracLimit();
                }
            } else if (error instanceof InteracError.AuthenticationLocked) {
                // The analytics manager must be non-null; a null fails this check before anything
                // is tracked or shown.
                AnalyticsManager analyticsManager = acceptRallaRenPresenter.analyticsManager;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                // The failure is tracked once as a screen-appear event, then the lock screen gets
                // its own analytics data. That data differs from the tracked event in its fifth
                // value, which is "accept transfer" instead of null, and in its trailing int.
                analyticsManager.track(new app.analytics.ScreenAppearAnalyticsData("android:interac:accept transfer:failed",
                        "android:interac:accept transfer:failed", "interac", "accept transfer", null, null, 48));
                InteracTransferView view2 = acceptRallaRenPresenter.getView();
                if (view2 != null) {
                    view2.showTransferLock(ErrorState.INTERAC_AUTHENTICATION_LOCKED, false, 94,
                            new app.analytics.ScreenAppearAnalyticsData("android:interac:accept transfer:failed",
                            "android:interac:accept transfer:failed", "interac", "accept transfer", "accept transfer",
                            null, 32));
                }
            } else if (error instanceof InteracError.ServiceUnavailable) {
                BaseDepositView baseDepositView = acceptRallaRenPresenter.getView();
                if (baseDepositView != null) {
                    baseDepositView.showUnavailable();
                }
            } else if (error instanceof ApiError.AccessRestrictedResult) {
                // Handled the same way as ServiceUnavailable, with the unavailable state shown.
                // Unlike TransferResultConsumer for this error, the view is not closed.
                BaseDepositView baseDepositView = acceptRallaRenPresenter.getView();
                if (baseDepositView != null) {
                    baseDepositView.showUnavailable();
                }
            } else {
                InteracTransferView view2 = acceptRallaRenPresenter.getView();
                if (view2 != null) {
                    view2.showNetworkError();
                }
            }
        }
    }
}
