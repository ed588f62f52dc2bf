package app.contact.add;

import app.presenter.BaseView;
import app.ui.common.ButtonState;

/**
 * Screen operations driven by AddContactPresenter and AddContactResultHandler.
 */
public interface AddContactView extends BaseView {
    void setSubmitState(ButtonState state);

    void launchSelectFromMyContacts();

    void showEmailRecipient(String recipientId, int nextTodoString);

    void showPhoneRecipient(String recipientId, int nextTodoString);

    void showLoadingFailed();

    void showExistingContactError();

    void hideLoading();

    /** Shows the generic error dialog when the request fails for another reason. */
    void showGenericError();
}
