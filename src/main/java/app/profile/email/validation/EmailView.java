/*
 * View contract for the email edit flow: on top of the edit-failed callbacks, it can show a
 * customer, an email contact or address, progress and a validation error.
 */
package app.profile.email.validation;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;

import app.mobile.core.feature.profile.information.edit.base.failed.EditFailedView;

public interface EmailView extends EditFailedView {
    void showEmail(EmailContactJO emailContactJO);

    void hideProgress();

    void showProgress();

    void showCustomer(CustomerJO customerJO);

    void showEmailContact(EmailContactJO emailContactJO);

    /**
     * Gets an empty string, never null.
     */
    void showEmailAddress(String str);

    void showValidationError();
}
