/*
 * Handles the outcome of an external-account verification request as an RxJava Consumer tied to a
 * VerifyExternalAccountPresenter. Each emitted ApiResult first resets the account button to
 * NORMAL. A Success then shows the success screen, while a Failure is sorted by its ApiError into
 * a pending, failed or generic error display. Each view call is skipped when the presenter has no
 * view attached.
 */
package app.account.verify.external;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import app.network.error.ApiError;
import app.network.error.ApiErrorTypes;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;
import app.ui.common.ButtonState;

public final class VerifyAccountResultObserver<T> implements Consumer {
    public final VerifyExternalAccountPresenter presenter;

    public VerifyAccountResultObserver(VerifyExternalAccountPresenter verifyExternalAccountPresenter) {
        this.presenter = verifyExternalAccountPresenter;
    }

    @Override
    public void accept(Object o) {
        // The cast assumes the upstream emits ApiResult values; any other type throws
        // ClassCastException here.
        ApiResult apiResult = (ApiResult) o;
        VerifyExternalAccountView verifyExternalAccountView = (VerifyExternalAccountView) this.presenter.getView();
        if (verifyExternalAccountView != null) {
            // The button goes back to NORMAL before any branching, so it is re-enabled for every
            // outcome, including a result that is neither Success nor Failure.
            verifyExternalAccountView.setAccountStatus(ButtonState.NORMAL);
        }
        if (apiResult instanceof ApiResult.Success) {
            VerifyExternalAccountView verifyExternalAccountView2 = (VerifyExternalAccountView) this.presenter.getView();
            if (verifyExternalAccountView2 != null) {
                verifyExternalAccountView2.showVerificationSuccess(41);
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            BasePresenter basePresenter = this.presenter;
            ApiError apiError = (ApiError) ((ApiResult.Failure) apiResult).error;
            // Intrinsics.areEqual is null-safe equality, so a null error matches neither known
            // type and falls through to the generic error branch.
            if (Intrinsics.areEqual(apiError, ApiErrorTypes.VerificationPendingError.INSTANCE)) {
                VerifyExternalAccountView verifyExternalAccountView3 = (VerifyExternalAccountView) basePresenter.getView();
                if (verifyExternalAccountView3 != null) {
                    verifyExternalAccountView3.showVerificationPending();
                }
            } else if (Intrinsics.areEqual(apiError, ApiErrorTypes.VerificationFailedError.INSTANCE)) {
                VerifyExternalAccountView verifyExternalAccountView3 = (VerifyExternalAccountView) basePresenter.getView();
                if (verifyExternalAccountView3 != null) {
                    verifyExternalAccountView3.showErrorMessage(42);
                }
            } else {
                VerifyExternalAccountView verifyExternalAccountView3 = (VerifyExternalAccountView) basePresenter.getView();
                if (verifyExternalAccountView3 != null) {
                    verifyExternalAccountView3.showGenericError();
                }
            }
        }
    }
}
