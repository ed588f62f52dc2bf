/*
 * Screen contract for PSP signup: visibility of the form, button, progress and error, plus
 * navigation and success outcomes that take an int destination.
 */
package card.management.psp.signup;

import app.presenter.BaseView;

public interface SignupView extends BaseView {

  void navigateTo(int destination);

  void setButtonEnabled(boolean enabled);

  void setErrorVisible(boolean visible);

  void setFormVisible(boolean visible);

  void setProgressVisible(boolean visible);

  void showError();

  void showSuccess(int destination);
}
