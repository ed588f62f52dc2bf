/*
 * Consumes the ApiResult of a credit limit increase request and drives the presenter's screen.
 * Failures are split by error type, and each one is followed by showEditableState. A success
 * either shows the new limit in the view or falls back to the presenter's credit limit dialog. The
 * fallback happens when there is no body, no positive limit, or no attached view.
 */
package app.creditlimit.confirmchange;

import io.reactivex.functions.Consumer;
import app.analytics.AnalyticsAction;
import app.analytics.AnalyticsState;
import app.network.error.GenericError;
import app.network.error.type.PcmcCliError;
import app.network.result.ApiResult;
import app.util2.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseResponseJO;

public final class IncreaseCreditLimitResponseHandler<T> implements Consumer {
    public final ChangeCreditLimitPresenter presenter;

    @Override // a1.b.o.Consumer
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        ChangeCreditLimitPresenter changeCreditLimitPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(apiResult, "response");
        Unit unit = null;
        if (changeCreditLimitPresenter == null) {
            throw null;
        }
        if (apiResult instanceof ApiResult.Failure) {
            GenericError error = (GenericError) ((ApiResult.Failure) apiResult).error;
            // A PcmcCliError records both an analytics action and an analytics state through the
            // presenter's analyticsManager, and then calls the view's showSubmitSuccess.
            if (error instanceof PcmcCliError) {
                ExtensionsKt.trackActionWithDefaults$default(changeCreditLimitPresenter.analyticsManager, AnalyticsAction.PCMC_CLI_ERROR, null, 2, null);
                ExtensionsKt.trackStateWithDefaults$default(changeCreditLimitPresenter.analyticsManager, AnalyticsState.PCMC_CLI_ERROR, null, null, 6, null);
                ChangeCreditLimitView view = changeCreditLimitPresenter.getView();
                if (view != null) {
                    view.showSubmitSuccess();
                }
            } else if (error instanceof GenericError.AccessRestrictedResult) {
                ChangeCreditLimitView view2 = changeCreditLimitPresenter.getView();
                if (view2 != null) {
                    view2.showDismiss();
                }
                ChangeCreditLimitView view3 = changeCreditLimitPresenter.getView();
                if (view3 != null) {
                    view3.setConfirmVisible(true);
                }
            } else {
                ChangeCreditLimitView view4 = changeCreditLimitPresenter.getView();
                if (view4 != null) {
                    view4.showNextStep();
                }
            }
            changeCreditLimitPresenter.showEditableState();
        } else if (apiResult instanceof ApiResult.Success) {
            CreditLimitIncreaseResponseJO creditLimitIncreaseResponseJO = (CreditLimitIncreaseResponseJO) ((ApiResult.Success) apiResult).data;
            if (creditLimitIncreaseResponseJO != null) {
                Integer num = creditLimitIncreaseResponseJO.getNewCreditLimitAmount();
                // Only a positive amount counts. Null, 0 or -500 are treated alike and fall
                // through to openCreditLimitDialog, while 2500 goes to showLimitRange.
                if (num == null || Intrinsics.compare(num.intValue(), 0) <= 0) {
                    num = null;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    ChangeCreditLimitView view5 = changeCreditLimitPresenter.getView();
                    if (view5 != null) {
                        view5.showLimitRange(intValue, 16);
                        unit = Unit.INSTANCE;
                    }
                    // Falls back to the dialog when there was no view to show the new limit.
                    if (unit != null) {
                        return;
                    }
                }
                changeCreditLimitPresenter.openCreditLimitDialog();
            } else {
                changeCreditLimitPresenter.openCreditLimitDialog();
            }
        }
    }

    public IncreaseCreditLimitResponseHandler(ChangeCreditLimitPresenter changeCreditLimitPresenter) {
        this.presenter = changeCreditLimitPresenter;
    }
}
