/*
 * Screen contract for two-factor code entry: going back, a verified callback, enabling submit, and
 * showing the sent or error state.
 */
package app.ui.twofactor;

import app.presenter.BaseView;

public interface TwoFactorView extends BaseView {

  void navigateBack();
  
  void onVerified();
  
  void setSubmitEnabled(boolean z);
  
  void showCodeSent();
  
  void showError();
}
