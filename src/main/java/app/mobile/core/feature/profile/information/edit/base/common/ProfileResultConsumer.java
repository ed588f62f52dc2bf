/*
 * Handles the update task's result for the presenter of PatchCustomerCallback. It first clears
 * loading on any attached view, then sends errors to handleError and non-null success data to
 * setCustomerJO. A success without data, or a null result, goes to the view's showError.
 */
package app.mobile.core.feature.profile.information.edit.base.common;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.network.error.ApiError;
import app.network.result.ApiResult;

public final class ProfileResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final PatchCustomerCallback callback;

    public ProfileResultConsumer(PatchCustomerCallback patchCustomerCallback) {
        this.callback = patchCustomerCallback;
    }

    @Override
    public void accept(Object o) {
        ApiResult result = (ApiResult) o;
        BaseProfilePresenter presenter = callback.presenter;
        ProfileView view = (ProfileView) presenter.getAttachedView();
        if (view != null) {
            view.hideLoading();
        }
        // A non-null result that is neither Error nor Success only clears loading.
        if (result instanceof ApiResult.Error) {
            presenter.handleError((ApiError) ((ApiResult.Error) result).error);
        } else if (result instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) result).data;
            if (data != null) {
                // The data is cast to CustomerJO, and setCustomerJO then tells the view that the
                // save finished.
                presenter.setCustomerJO((CustomerJO) data);
            } else {
                ProfileView view2 = (ProfileView) presenter.getAttachedView();
                if (view2 != null) {
                    view2.showError();
                }
            }
        } else if (result == null) {
            ProfileView view3 = (ProfileView) presenter.getAttachedView();
            if (view3 != null) {
                view3.showError();
            }
        }
    }
}
