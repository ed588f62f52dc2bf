/*
 * Handles the result of posting a credit limit increase. Success shows the new limit formatted as
 * Canadian dollars; failure resets the button and shows an error dialog.
 */
package app.profile.offer;

import io.reactivex.functions.Consumer;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

public final class CreditLimitResultHandler<T> implements Consumer<ApiResult> {
    public final CreditLimitPresenter this$0;

    public CreditLimitResultHandler(CreditLimitPresenter creditLimitPresenter) {
        this.this$0 = creditLimitPresenter;
    }

    @Override
    public void accept(ApiResult apiResult) {
        if (apiResult instanceof ApiResult.Success) {
            CreditLimitView view = this.this$0.getView();
            if (view != null) {
                // newLimit is read only while a view is attached, and throws if it was never set.
                BigDecimal bigDecimal = this.this$0.newLimit;
                if (bigDecimal == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newLimit");
                    throw null;
                }
                view.showLimitUpdated(ExtensionsKt.formatAsCurrencyCAD(bigDecimal, false));
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            CreditLimitView view2 = this.this$0.getView();
            if (view2 != null) {
                view2.showStatus(ButtonState.NORMAL);
            }
            CreditLimitView view3 = this.this$0.getView();
            if (view3 != null) {
                view3.showErrorDialog();
            }
        }
    }
}
