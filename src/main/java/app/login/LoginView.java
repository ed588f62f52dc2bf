/*
 * Login view contract adding password-reset and security-question screens to BaseView.
 */
package app.login;

import app.presenter.BaseView;

public interface LoginView extends BaseView {
   void showPasswordReset();

   void showSecurityQuestions();
}
