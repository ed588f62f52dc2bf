/*
 * View contract for editing a linked EFT account. EditEftViewAttacher fills its fields, and
 * EditEftPresenter and EditEftResultConsumer toggle progress, the step and errors.
 */
package app.cards.eft.link;

import app.presenter.BaseView;

public interface EditEftContactView extends BaseView {

  void clearFields();

  void hideProgress();

  void setAccountName(String str);

  void setAccountNumber(String str);

  void setBankName(String str);

  void setBranchNumber(String str);

  void showContactForm();

  void showError();

  void showProgress();

  void showStep(int i);

  void showGenericError();

  void showValidationError(String str);
}
