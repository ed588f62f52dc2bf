/*
 * Receives each email validation result and queues it as an EmailValidationHandler in the
 * presenter's pendingActions. It then leaves it to onPendingLoaded to decide when to run it.
 */
package app.profile.contact.edit;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class EmailValidationSubscriber<T> implements Consumer<ApiResult> {
  public final EmploymentPresenter presenter;

  public EmailValidationSubscriber(EmploymentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(ApiResult response) {
    presenter.pendingActions.add(new EmailValidationHandler(this, response));
    EmploymentPresenter.onPendingLoaded(presenter);
  }
}
