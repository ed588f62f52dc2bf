/*
 * Applies an email validation result to EmailPresenter when run as a view-attach listener.
 * Progress is hidden first for every result. A Failure, or a Success with no body or no email,
 * shows a validation error. Otherwise the returned status decides between two paths: the email is
 * written into the presenter's customer and the customer is shown, or only the email contact is
 * shown.
 */
package app.profile.email.validation;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;
import com.garvolia.phoenix.api.swagger.models.EmailValidationJO;

public final class EmailValidationCallback<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final ValidateEmailConsumer consumer;
    public final ApiResult apiResult;

    public EmailValidationCallback(ValidateEmailConsumer validateEmailConsumer, ApiResult apiResult) {
        this.consumer = validateEmailConsumer;
        this.apiResult = apiResult;
    }

    @Override
    public void onAttach(PresenterHost view) {
        EmailPresenter presenter = this.consumer.presenter;
        ApiResult apiResult = this.apiResult;
        EmailView view2 = (EmailView) presenter.getView();
        if (view2 != null) {
            view2.hideProgress();
        }
        // A result that is neither Failure nor Success only hides the progress.
        if (apiResult instanceof ApiResult.Failure) {
            EmailView view7 = (EmailView) presenter.getView();
            if (view7 != null) {
                view7.showValidationError();
            }
        } else if (apiResult instanceof ApiResult.Success) {
            boolean hasEmail;
            EmailValidationJO validateResponse = (EmailValidationJO) ((ApiResult.Success) apiResult).value;
            if (validateResponse == null || validateResponse.getEmail() == null) {
                hasEmail = false;
            } else {
                hasEmail = true;
            }
            if (!hasEmail) {
                EmailView view3 = (EmailView) presenter.getView();
                if (view3 != null) {
                    view3.showValidationError();
                }
                return;
            }
            // Every status except the enum's second constant marks the address as validated
            EmailValidationJO.StatusEnum status = validateResponse.getStatus();
            if (status == null || status.ordinal() != 1) {
                // The response's own email object is changed in place, marked validated and not
                // overridden, before it replaces the customer's email.
                EmailContactJO email = validateResponse.getEmail();
                Intrinsics.checkExpressionValueIsNotNull(email, "validateResponse.email");
                email.setValidated(true);
                email.setOverridden(false);
                CustomerJO customer = presenter.customer;
                // With no customer loaded, the email is still changed, but nothing is stored or
                // shown.
                if (customer != null) {
                    customer.setEmail(email);
                    EmailView view5 = (EmailView) presenter.getView();
                    if (view5 != null) {
                        view5.showCustomer(customer);
                    }
                }
            } else {
                // For the enum's second constant the customer is left unchanged and only the
                // returned email contact is shown.
                EmailView view4 = (EmailView) presenter.getView();
                if (view4 != null) {
                    EmailContactJO email = validateResponse.getEmail();
                    Intrinsics.checkExpressionValueIsNotNull(email, "validateResponse.email");
                    view4.showEmailContact(email);
                }
            }
        }
    }
}
