/*
 * Receives a phone validation result and defers handling until a view is attached. Failures go to
 * ValidationErrorCallback and successes to PhoneValidationCallback, which updates the contact held
 * here.
 */
package app.authorizeduser.add;

import app.network.result.ApiResult;
import app.ui.common.ButtonState;

import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;

import io.reactivex.functions.Consumer;

public final class PhoneValidationSubscriber<T> implements Consumer<Object> {
    public final AddAuthorizedUserPresenter presenter;
    public final PhoneContactJO contact;

    public PhoneValidationSubscriber(AddAuthorizedUserPresenter addAuthorizedUserPresenter, PhoneContactJO phoneContactJO) {
        this.presenter = addAuthorizedUserPresenter;
        this.contact = phoneContactJO;
    }

    @Override
    public final void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) this.presenter.getView();
        if (addAuthorizedUserView != null) {
            // The field is set to LOADING as soon as any result arrives, before the deferred
            // callback runs.
            addAuthorizedUserView.setFieldState(ButtonState.LOADING);
        }
        if (apiResult instanceof ApiResult.Failure) {
            this.presenter.whenViewAttached(new ValidationErrorCallback(this));
        } else if (apiResult instanceof ApiResult.Success) {
            this.presenter.whenViewAttached(new PhoneValidationCallback(this, apiResult));
        }
    }
}
