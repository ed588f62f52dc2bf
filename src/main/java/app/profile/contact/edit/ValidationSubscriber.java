/*
 * Receives each single-phone validation result for one PhoneChange and queues it as a
 * ResponseHandlerAction in the presenter's pendingActions. It then leaves it to onPendingLoaded to
 * decide when the queue runs.
 */
package app.profile.contact.edit;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class ValidationSubscriber<T> implements Consumer<ApiResult> {
  public final EmploymentPresenter presenter;
  public final ContactChange.PhoneChange phoneChange;

  public ValidationSubscriber(EmploymentPresenter presenter,
      ContactChange.PhoneChange phoneChange) {
    this.presenter = presenter;
    this.phoneChange = phoneChange;
  }

  @Override public void accept(ApiResult response) {
    presenter.pendingActions.add(new ResponseHandlerAction(this, response));
    EmploymentPresenter.onPendingLoaded(presenter);
  }
}
