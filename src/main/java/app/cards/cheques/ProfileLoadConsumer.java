/*
 * Handles the profile result that VerifyAddressPresenter.loadAccountProfile subscribes for. A
 * success with customer data shows the formatted primary address and hides loading. A success with
 * null data, or any failure, falls back to VerifyAddressPresenter.notifyFailure. Any other
 * ApiResult kind is ignored.
 */
package app.cards.cheques;

import kotlin.jvm.internal.Intrinsics;

import app.network.result.ApiResult;
import app.util2.ExtensionsKt;
import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import io.reactivex.functions.Consumer;

public final class ProfileLoadConsumer<T> implements Consumer<ApiResult<?, ? extends CustomerJO>> {
  public final VerifyAddressPresenter presenter;
  public final VerifyAddressView view;

  public ProfileLoadConsumer(VerifyAddressPresenter verifyAddressPresenter, VerifyAddressView verifyAddressView) {
    this.presenter = verifyAddressPresenter;
    this.view = verifyAddressView;
  }

  @Override
  public void accept(ApiResult<?, ? extends CustomerJO> any) {
    if (any instanceof ApiResult.Success) {
      CustomerJO copy = (CustomerJO) ((ApiResult.Success) any).data;
      // A success without a customer is treated like a failure, so the user gets the
      // verify-address form.
      if (copy != null) {
        VerifyAddressView view = this.view;
        AddressContactJO primaryAddress = copy.getPrimaryAddress();
        // Throws if the customer has no primary address, so no empty address line is ever shown.
        Intrinsics.checkExpressionValueIsNotNull(primaryAddress, "it.primaryAddress");
        view.showAddressLine(ExtensionsKt.formatAddress(primaryAddress, null, 1));
        this.view.hideLoading();
      } else {
        VerifyAddressPresenter.notifyFailure(this.presenter);
      }
    } else if (any instanceof ApiResult.Failure) {
      VerifyAddressPresenter.notifyFailure(this.presenter);
    }
  }
}
