/*
 * Subscribed to the delete request's result, it splits the outcome three ways. Success shows the
 * delete success and reloads the list through loadAutoDeposits. An access-restricted failure shows
 * the access-restricted message. Any other failure shows the generic error.
 */
package app.torvidex;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

/**
 * Handles the result of deleting an torvidex registration. The view may be null once it is
 * detached, so every view call is guarded.
 */
public final class TorviDexStateConsumer<T> implements Consumer {
    public final TorviDexPresenter presenter;

    public TorviDexStateConsumer(TorviDexPresenter torviDexPresenter) {
        this.presenter = torviDexPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult result = (ApiResult) obj;
        // Results that are neither Success nor Failure are ignored.
        if (result instanceof ApiResult.Success) {
            TorviDexContactView view = this.presenter.getView();
            if (view != null) {
                view.showDeleteSuccess();
            }
            // The reload runs even when the view is detached, so the presenter's data stays
            // current.
            this.presenter.loadAutoDeposits();
        } else if (result instanceof ApiResult.Failure) {
            BasePresenter torviDexPresenter = this.presenter;
            ApiError error = (ApiError) ((ApiResult.Failure) result).error;
            // A null presenter fails with NullPointerException.
            if (torviDexPresenter == null) {
                throw null;
            }
            // Only access-restricted errors get their own message, and every other ApiError falls
            // through to showError.
            if (error instanceof ApiError.AccessRestrictedResult) {
                BaseDepositView baseDepositView = (TorviDexContactView) torviDexPresenter.getView();
                if (baseDepositView != null) {
                    baseDepositView.showAccessRestricted();
                    return;
                }
                return;
            }
            TorviDexContactView torviDexContactView = (TorviDexContactView) torviDexPresenter.getView();
            if (torviDexContactView != null) {
                torviDexContactView.showError();
            }
        }
    }
}
