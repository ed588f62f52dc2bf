/*
 * Turns an ApiResult into a state on the TransferFormView of TorviDexEditPresenter. It does
 * nothing while no view is attached, and nothing for result types other than Success and Failure.
 */
package app.torvidex;

import app.network.error.ApiError;
import app.network.error.validation.HandleValidationError;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;

/**
 * Handles the result of an auto-deposit edit request for TorviDexEditPresenter. Success shows
 * result 3. Failures are split into access restriction, validation, and everything else.
 */
public final class TransferStatusConsumer<T> implements io.reactivex.functions.Consumer {
    public final TorviDexEditPresenter presenter;

    public TransferStatusConsumer(TorviDexEditPresenter torviDexEditPresenter) {
        this.presenter = torviDexEditPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        if (apiResult instanceof ApiResult.Success) {
            TransferFormView view = this.presenter.getView();
            if (view != null) {
                view.showResult(3);
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            BasePresenter basePresenter = this.presenter;
            ApiError apiError = (ApiError) ((ApiResult.Failure) apiResult).error;
            // throw null raises a NullPointerException if the presenter is null.
            if (basePresenter == null) {
                throw null;
            }
            // Access restriction and HandleValidationError both call showRestrictedError, so the
            // view receives the same call for either error.
            if (apiError instanceof ApiError.AccessRestrictedResult) {
                TransferFormView restrictedView = (TransferFormView) basePresenter.getView();
                if (restrictedView != null) {
                    restrictedView.showRestrictedError();
                }
            } else if (apiError instanceof HandleValidationError) {
                TransferFormView validationView = (TransferFormView) basePresenter.getView();
                if (validationView != null) {
                    validationView.showRestrictedError();
                }
            } else {
                // Only this last failure branch calls hideLoading before showing the generic
                // error. The other failure branches and success do not call it here.
                TransferFormView loadingView = (TransferFormView) basePresenter.getView();
                if (loadingView != null) {
                    loadingView.hideLoading();
                }
                TransferFormView errorView = (TransferFormView) basePresenter.getView();
                if (errorView != null) {
                    errorView.showGenericError();
                }
            }
        }
    }
}
