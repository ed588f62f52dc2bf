/*
 * Consumes the ApiResult of a credit limit decrease and updates the presenter's view. A failure
 * shows a screen chosen by error type and returns the presenter to its editable state. A success
 * that carries a new limit amount hands that amount to the view, and any other ApiResult type is
 * ignored.
 */
package app.creditlimit.confirmchange;

import io.reactivex.functions.Consumer;
import app.network.error.GenericError;
import app.network.error.types.RetryableError;
import app.network.result.ApiResult;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.CreditLimitDecreaseResponseJO;

public final class DecreaseCreditLimitResponseHandler<T> implements Consumer {
    public final ChangeCreditLimitPresenter presenter;

    @Override // a1.b.o.Consumer
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        ChangeCreditLimitPresenter changeCreditLimitPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(apiResult, "response");
        Number num = null;
        if (changeCreditLimitPresenter == null) {
            throw null;
        }
        // A RetryableError leads to view.showLoading and every other error to view.showNextStep.
        // Both then call showEditableState, even when no view is attached.
        if (apiResult instanceof ApiResult.Failure) {
            GenericError error = (GenericError) ((ApiResult.Failure) apiResult).error;
            if (error instanceof RetryableError) {
                ChangeCreditLimitView view = changeCreditLimitPresenter.getView();
                if (view != null) {
                    view.showLoading();
                }
            } else {
                ChangeCreditLimitView view2 = changeCreditLimitPresenter.getView();
                if (view2 != null) {
                    view2.showNextStep();
                }
            }
            changeCreditLimitPresenter.showEditableState();
        } else if (apiResult instanceof ApiResult.Success) {
            // A null body or a null new limit amount calls nothing on the presenter or view, so
            // the loading state set before the request is left as it is.
            CreditLimitDecreaseResponseJO creditLimitDecreaseResponseJO = (CreditLimitDecreaseResponseJO) ((ApiResult.Success) apiResult).data;
            if (creditLimitDecreaseResponseJO != null) {
                num = creditLimitDecreaseResponseJO.getNewCreditLimitAmount();
            }
            if (num != null) {
                int intValue = num.intValue();
                ChangeCreditLimitView view3 = changeCreditLimitPresenter.getView();
                if (view3 != null) {
                    view3.showLimitRange(intValue, 16);
                }
            }
        }
    }

    public DecreaseCreditLimitResponseHandler(ChangeCreditLimitPresenter changeCreditLimitPresenter) {
        this.presenter = changeCreditLimitPresenter;
    }
}
