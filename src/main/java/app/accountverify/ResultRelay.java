/*
 * Rx consumer that wraps each emitted ApiResult in a MethodSelectedHandler and passes it to the
 * presenter's withView, so a view handles it.
 */
package app.accountverify;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class ResultRelay<T> implements Consumer {
   public final VerifyAccountPresenter2 presenter;

   @Override
   public void accept(Object value) {
      ApiResult result = (ApiResult) value;
      this.presenter.withView(new MethodSelectedHandler(this, result));
   }

   public ResultRelay(VerifyAccountPresenter2 presenter) {
      this.presenter = presenter;
   }
}
