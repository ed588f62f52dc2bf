/*
 * Applies a successful phone validation once a view is attached, updating the phone contact held
 * by the PhoneValidationSubscriber that created this callback. A null response, or one without a
 * phone, changes nothing. A status other than ordinal 1 marks the phone validated and then either
 * starts email validation through loadProfile or reports that validation passed. Ordinal 1 marks
 * the phone overridden and asks the user to confirm it.
 */
package app.authorizeduser.add;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;
import com.garvolia.phoenix.api.swagger.models.PhoneValidationJO;

import kotlin.Unit;

public final class PhoneValidationCallback<V extends PresenterHost> implements Presenter.ViewAttachListener<V> {
    public final PhoneValidationSubscriber parent;
    public final ApiResult result;

    public PhoneValidationCallback(PhoneValidationSubscriber phoneValidationSubscriber, ApiResult apiResult) {
        this.parent = phoneValidationSubscriber;
        this.result = apiResult;
    }

    @Override // app.mvp.lifecycle.Presenter.ViewAttachListener
    public final void onAttach(PresenterHost presenterHost) {
        Unit unit;
        AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) presenterHost;
        PhoneValidationSubscriber phoneValidationSubscriber = this.parent;
        AddAuthorizedUserPresenter addAuthorizedUserPresenter = phoneValidationSubscriber.presenter;
        // The cast to Success holds because the subscriber creates this callback only for Success
        // results; failures go to ValidationErrorCallback.
        PhoneValidationJO phoneValidationJO2 = (PhoneValidationJO) ((ApiResult.Success) this.result).value;
        PhoneContactJO phoneContactJO = phoneValidationSubscriber.contact;
        if (phoneValidationJO2 != null && phoneValidationJO2.getPhone() != null) {
            PhoneValidationJO.StatusEnum status = phoneValidationJO2.getStatus();
            if (status == null || status.ordinal() != 1) {
                phoneContactJO.setValidated(true);
                phoneContactJO.setOverridden(false);
                // For example, with pendingRequestId set and an account stored, loadProfile runs
                // and this callback does not report that validation passed. With no stored
                // account, the view reports that it passed right away.
                if (addAuthorizedUserPresenter.pendingRequestId != null) {
                    if (addAuthorizedUserPresenter.hasStoredAccount()) {
                        addAuthorizedUserPresenter.loadProfile(addAuthorizedUserPresenter.pendingRequestId);
                        unit = Unit.INSTANCE;
                    } else {
                        AddAuthorizedUserView currentView = (AddAuthorizedUserView) addAuthorizedUserPresenter.getView();
                        if (currentView != null) {
                            currentView.showValidationPassed();
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                    }
                    // unit is null only when no view was attached, in which case the code falls
                    // through and tries showValidationPassed again below.
                    if (unit != null) {
                        return;
                    }
                }
                AddAuthorizedUserView currentView2 = (AddAuthorizedUserView) addAuthorizedUserPresenter.getView();
                if (currentView2 != null) {
                    currentView2.showValidationPassed();
                }
            } else {
                // The flags are the reverse of the passing path: validated=false and
                // overridden=true, set before the confirmation prompt is shown.
                phoneContactJO.setValidated(false);
                phoneContactJO.setOverridden(true);

                AddAuthorizedUserView currentView = (AddAuthorizedUserView) addAuthorizedUserPresenter.getView();
                if (currentView != null) {
                    currentView.showPhoneConfirmation(phoneContactJO);
                }
            }
        }
    }
}
