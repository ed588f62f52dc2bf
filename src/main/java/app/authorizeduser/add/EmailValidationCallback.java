/*
 * Applies an email validation result from AddAuthorizedUserPresenter.loadProfile once the
 * presenter runs it with a view. A failed call, or a response without an email, shows the generic
 * error. Otherwise a null status, or any status other than ordinal 1, marks the returned email
 * validated, stores it in the presenter's userData and reports that validation passed. Ordinal 1
 * instead asks the user to confirm the email.
 */
package app.authorizeduser.add;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.AuthorizedUserCreationRequestJO;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;
import com.garvolia.phoenix.api.swagger.models.EmailValidationJO;

import kotlin.jvm.internal.Intrinsics;

public final class EmailValidationCallback<V extends PresenterHost> implements Presenter.NavigationListener<V> {
    public final AddAuthorizedUserPresenter parent;
    public final ApiResult result;

    public EmailValidationCallback(AddAuthorizedUserPresenter addAuthorizedUserPresenter, ApiResult apiResult) {
        this.parent = addAuthorizedUserPresenter;
        this.result = apiResult;
    }

    @Override // app.mvp.lifecycle.Presenter.NavigationListener
    public final void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        // The host is cast only for the null check; every view call goes through the presenter's
        // getView, which may return null.
        Intrinsics.checkNotNullParameter((AddAuthorizedUserView) presenterHost, "<anonymous parameter 0>");
        AddAuthorizedUserPresenter addAuthorizedUserPresenter = this.parent;
        ApiResult apiResult = this.result;
        if (apiResult instanceof ApiResult.Failure) {
            addAuthorizedUserPresenter.showGenericError();
        } else if (apiResult instanceof ApiResult.Success) {
            EmailValidationJO emailValidationJO = (EmailValidationJO) ((ApiResult.Success) apiResult).value;
            // A null response and a null email are treated alike: both end in the generic error.
            if ((emailValidationJO != null ? emailValidationJO.getEmail() : null) == null) {
                addAuthorizedUserPresenter.showGenericError();
            } else {
                EmailValidationJO.StatusEnum status = emailValidationJO.getStatus();
                // Comparing by ordinal ties this check to the order in which StatusEnum declares
                // its values; reordering the enum changes which status leads to confirmation.
                if (status == null || status.ordinal() != 1) {
                    EmailContactJO email = emailValidationJO.getEmail();
                    Intrinsics.checkNotNullExpressionValue(email, "validateResponse.email");
                    email.setValidated(true);
                    // The response's email object is reused as the stored email, with validated
                    // set to true and overridden cleared.
                    email.setOverridden(false);
                    AuthorizedUserCreationRequestJO authorizedUserCreationRequestJO = addAuthorizedUserPresenter.userData;
                    // userData must be set before this runs; otherwise this throws, and the view
                    // never hears the result.
                    if (authorizedUserCreationRequestJO == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userData");
                        throw null;
                    }
                    authorizedUserCreationRequestJO.setEmailAddress(email);
                    AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) addAuthorizedUserPresenter.getView();
                    if (addAuthorizedUserView != null) {
                        addAuthorizedUserView.showValidationPassed();
                    }
                } else {
                    AddAuthorizedUserView addAuthorizedUserView2 = (AddAuthorizedUserView) addAuthorizedUserPresenter.getView();
                    if (addAuthorizedUserView2 != null) {
                        addAuthorizedUserView2.showEmailConfirmation(emailValidationJO.getEmail());
                    }
                }
            }
        }
    }
}
