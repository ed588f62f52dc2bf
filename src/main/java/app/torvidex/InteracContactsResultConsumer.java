/*
 * Handles an ApiResult for InteracContactsPresenter. A failure shows a validation,
 * access-restricted or contact error on the view. A success shows the success state and then calls
 * refreshContacts, so the list is reloaded.
 */
package app.torvidex;

import app.network.error.ApiError;
import app.network.error.validation.ValidationFailure;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;

public final class InteracContactsResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final InteracContactsPresenter presenter;

    public InteracContactsResultConsumer(InteracContactsPresenter interactInteracContactsPresenter) {
        this.presenter = interactInteracContactsPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        if (apiResult instanceof ApiResult.Failure) {
            BasePresenter basePresenter = this.presenter;
            ApiError apiError = (ApiError) ((ApiResult.Failure) apiResult).error;
            // throw null raises a NullPointerException if the presenter is null.
            if (basePresenter == null) {
                throw null;
            }
            // Validation failures are checked before access restriction. Any other error falls
            // through to showContactError.
            if (apiError instanceof ValidationFailure) {
                MoneyFlowView validationView = (MoneyFlowView) basePresenter.getView();
                if (validationView != null) {
                    validationView.showValidationError();
                }
            } else if (apiError instanceof ApiError.AccessRestrictedResult) {
                BaseDepositView baseDepositView = (MoneyFlowView) basePresenter.getView();
                if (baseDepositView != null) {
                    baseDepositView.showAccessRestricted();
                }
            } else {
                MoneyFlowView errorView = (MoneyFlowView) basePresenter.getView();
                if (errorView != null) {
                    errorView.showContactError();
                }
            }
        } else if (apiResult instanceof ApiResult.Success) {
            MoneyFlowView view = this.presenter.getView();
            if (view != null) {
                view.showSuccess();
            }
            // Runs after showSuccess. refreshContacts shows content and loading, then renders the
            // reloaded list through handleContactsResponse.
            this.presenter.refreshContacts();
        }
    }
}
