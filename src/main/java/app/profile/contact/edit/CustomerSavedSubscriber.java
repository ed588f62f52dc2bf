package app.profile.contact.edit;

import io.reactivex.functions.Consumer;

import app.mobile.core.feature.profile.information.edit.base.common.ProfileView;
import app.network.result.ApiResult;

public final class CustomerSavedSubscriber<T> implements Consumer<ApiResult> {
  public final EmploymentPresenter presenter;

  public CustomerSavedSubscriber(EmploymentPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Runs for every result, success or failure alike. Loading is hidden and the presenter's current
   * customer is shown as saved.
   */
  @Override public void accept(ApiResult response) {
    ProfileView profileEditView = (ProfileEditView) presenter.getView();
    if (profileEditView != null) {
      profileEditView.hideLoading();
    }
    ProfileEditView profileView = presenter.getView();
    if (profileView != null) {
      profileView.showSavedCustomer(presenter.getCustomerJO());
    }
  }
}
