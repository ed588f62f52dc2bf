/*
 * Receives the phone validation result subscribed in EditPhoneFragment.hideProgress. It first
 * returns the host to content state. It then hands a Failure to ErrorCallback and a Success to
 * ValidationSuccessCallback through the presenter's addOnAttachListener. Any other result only
 * restores content.
 */
package app.profile.phone.edit;

import app.network.result.ApiResult;

public final class ValidationResultConsumer<T> implements io.reactivex.functions.Consumer {

  public final PhoneEditPresenter presenter;

  public ValidationResultConsumer(PhoneEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object objResult) {

    ApiResult result = (ApiResult) objResult;
    EditPhoneView view = this.presenter.getAttachedView();
    if (view != null) {
      view.showContent();
    }

    if (result instanceof ApiResult.Failure) {
      this.presenter.addOnAttachListener(new ErrorCallback(this));
    } else if (result instanceof ApiResult.Success) {
      this.presenter.addOnAttachListener(new ValidationSuccessCallback(this, result));
    }

  }
}
