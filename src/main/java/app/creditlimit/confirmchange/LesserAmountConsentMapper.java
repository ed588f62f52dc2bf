/*
 * A Function step that turns the result of fetching the lesser-amount consent into the increase
 * request. It captures the interactor, the change data and the main consent at construction.
 */
package app.creditlimit.confirmchange;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import app.network.error.GenericError;
import app.network.result.ApiResult;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;

public final class LesserAmountConsentMapper<T, R> implements Function {
    public final CreditLimitChangeInteractor interactor;
    public final ConfirmCreditChangeData data;
    public final ConsentJO consent;

    @Override // a1.b.o.Function
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "lesserAmountConsentResponse");
        Single single;
        // On success, the fetched consent becomes the lesserAmountConsent argument. Any failure,
        // whatever its error, is replaced by a Single holding a NetworkError failure, and no
        // increase request is built.
        if (apiResult instanceof ApiResult.Success) {
            single = this.interactor.requestCreditLimitIncrease(this.data, this.consent, (ConsentJO) ((ApiResult.Success) apiResult).data);
        } else {
            single = Single.just(new ApiResult.Failure(GenericError.NetworkError.INSTANCE));
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(error(GenericError.NetworkError))");
        }
        return single;
    }

    public LesserAmountConsentMapper(CreditLimitChangeInteractor creditLimitChangeInteractor, ConfirmCreditChangeData confirmCreditChangeData, ConsentJO consentJO) {
        this.interactor = creditLimitChangeInteractor;
        this.data = confirmCreditChangeData;
        this.consent = consentJO;
    }
}
