package app.profile.contact.edit;

import io.reactivex.functions.Consumer;

import app.mobile.core.feature.profile.information.edit.base.common.ProfileView;
import app.network.error.ApiError;
import app.network.result.ApiResult;

public final class CustomerSavedSubscriber<T> implements Consumer<ApiResult> {
  public final EmploymentPresenter presenter;

  public CustomerSavedSubscriber(EmploymentPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Runs for every result. Loading is hidden; a failure goes to the presenter's error handling, and
   * a success shows the presenter's current customer as saved.
   */
  @Override public void accept(ApiResult response) {
    ProfileView profileEditView = (ProfileEditView) presenter.getView();
    if (profileEditView != null) {
      profileEditView.hideLoading();
    }
    if (response instanceof ApiResult.Failure) {
      presenter.handleError((ApiError) ((ApiResult.Failure) response).error);
      return;
    }
    ProfileEditView profileView = presenter.getView();
    if (profileView != null) {
      profileView.showSavedCustomer(presenter.getCustomerJO());
    }
  }
}
