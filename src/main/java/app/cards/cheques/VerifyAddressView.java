/*
 * View contract for the verify-address step; VerifyAddressPresenter and its two result consumers
 * drive its loading, address-line, address-updated and error states.
 */
package app.cards.cheques;

import app.presenter.BaseView;

public interface VerifyAddressView extends BaseView {

  void hideLoading();

  void showAddressLine(String str);

  void showAddressUpdated();

  void showConfirmation();

  void showEmptyState();

  void showErrorCode(int i);

  void showGenericError();

  void showLoading();

  void showRetryError();

  void showVerifyAddressForm();

  void showVerifyDetails();

}
