package app.contact.edit;

import com.garvolia.phoenix.api.swagger.models.RallarenContactJO;

import app.presenter.BaseView;

/**
 * Screen operations driven by EditContactPresenter and EditContactResultHandler.
 */
public interface EditContactView extends BaseView {
    void setSaveEnabled(boolean isEnabled);

    void showLoading();

    void showError();

    void showSaving();

    void hideLoading();

    void hideSaving();

    void showContact(RallarenContactJO contact);

    void showExistingContactError();

    void showResult(Integer r);

    /** The retry view shown when the contact could not be loaded, and its removal. */
    void showErrorView();

    void hideErrorView();


}
