/*
 * Routes the cheque-order result from VerifyAddressPresenter.requestCheques to the view. Loading
 * is hidden first for every result. After that, a success shows the address-updated state, a
 * Retryable failure shows a retry error, and any other failure shows a generic error.
 */
package app.cards.cheques;

import io.reactivex.functions.Consumer;

import app.network.error.ApiErrors;
import app.network.result.ApiResult;

public final class ProfileStatusConsumer<T> implements Consumer<ApiResult<?, ?>> {
  public final VerifyAddressPresenter presenter;

  public ProfileStatusConsumer(VerifyAddressPresenter verifyAddressPresenter) {
    this.presenter = verifyAddressPresenter;
  }

  @Override
  public void accept(ApiResult<?, ?> any) {
    ApiResult<?, ?> apiResult = any;
    // The view is fetched again before each call, and each step is skipped when no view is
    // attached.
    VerifyAddressView view = this.presenter.getView();
    if (view != null) {
      view.hideLoading();
    }
    if (apiResult instanceof ApiResult.Success) {
      VerifyAddressView view2 = this.presenter.getView();
      if (view2 != null) {
        view2.showAddressUpdated();
      }
    } else if (apiResult instanceof ApiResult.Failure) {
      if (((ApiResult.Failure) apiResult).error instanceof ApiErrors.Retryable) {
        VerifyAddressView view3 = this.presenter.getView();
        if (view3 != null) {
          view3.showRetryError();
        }
      } else {
        VerifyAddressView view4 = this.presenter.getView();
        if (view4 != null) {
          view4.showGenericError();
        }
      }
    }
  }
}
