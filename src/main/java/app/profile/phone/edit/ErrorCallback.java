/*
 * Queued by ValidationResultConsumer when phone validation fails. On attach it shows the generic
 * error dialog on the presenter's attached view, which it reaches through the consumer rather than
 * the view argument. It does nothing when no view is attached.
 */
package app.profile.phone.edit;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class ErrorCallback<V extends PresenterHost> implements Presenter.ViewAttachListener {

  public final ValidationResultConsumer presenter;

  public ErrorCallback(ValidationResultConsumer presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onAttach(PresenterHost view) {
    EditPhoneView attachedView = this.presenter.presenter.getAttachedView();

    if (attachedView != null) {
      attachedView.showGenericError();
    }

  }
}
