/*
 * Runs after a phone validation request fails and a view is attached, and shows the presenter's
 * generic error. The attached view is cast but not otherwise used.
 */
package app.authorizeduser.add;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class ValidationErrorCallback<V extends PresenterHost> implements Presenter.ViewAttachListener<V> {
    public final PhoneValidationSubscriber parent;

    public ValidationErrorCallback(PhoneValidationSubscriber phoneValidationSubscriber) {
        this.parent = phoneValidationSubscriber;
    }

    @Override // app.mvp.lifecycle.Presenter.ViewAttachListener
    public final void onAttach(PresenterHost presenterHost) {
        AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) presenterHost;
        this.parent.presenter.showGenericError();
    }
}
