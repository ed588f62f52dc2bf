package app.profile.email.validation;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;

import app.mvp.lifecycle.PresenterHost;

/**
 * Contract used by EmailPresenter and EmailValidationCallback. showEmailAddress gets an empty
 * string, never null.
 */
public interface EmailView extends PresenterHost {
    void hideProgress();

    void showProgress();

    void showCustomer(CustomerJO customerJO);

    void showEmailContact(EmailContactJO emailContactJO);

    void showEmailAddress(String str);

    void showValidationError();
}
