/*
 * Handles the result of an EFT contact edit. A success moves the view to step 3 and leaves
 * progress unchanged. A failure first hides progress through the presenter and then shows a
 * generic error. Any other result kind does nothing.
 */
package app.cards.eft.link;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class EditEftResultConsumer<T> implements Consumer<ApiResult<?, ?>> {
  public final EditEftPresenter presenter;

  public EditEftResultConsumer(EditEftPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(ApiResult<?, ?> any) {
    if (any instanceof ApiResult.Success) {
      EditEftContactView view = this.presenter.getView();
      if (view != null) {
        view.showStep(3);
      }
    } else if (any instanceof ApiResult.Failure) {
      this.presenter.updateLinkingProgress(false);
      EditEftContactView view2 = this.presenter.getView();
      if (view2 != null) {
        view2.showGenericError();
      }
    }
  }
}
