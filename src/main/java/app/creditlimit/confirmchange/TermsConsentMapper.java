/*
 * A Function step that converts a terms-and-conditions ApiResult into an ApiResult holding a
 * ConsentJO, wrapped in a Single.
 */
package app.creditlimit.confirmchange;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import app.network.error.GenericError;
import app.network.result.ApiResult;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.network.api.publicsite.model.TermsAndConditionsEntitiesKt;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

public final class TermsConsentMapper<T, R> implements Function {
    public final CreditLimitChangeInteractor interactor;

    @Override // a1.b.o.Function
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "response");
        // A null interactor throws NullPointerException before the response is examined.
        if (this.interactor == null) {
            throw null;
        }
        Object data;
        ApiResult apiResult2;
        // This branch needs both a Success and non-null data. A Success with null data becomes the
        // same NetworkError failure as a real failure, and the original error is not passed on.
        if (apiResult instanceof ApiResult.Success && (data = ((ApiResult.Success) apiResult).data) != null) {
            ConsentJO consentJO = TermsAndConditionsEntitiesKt.toConsentJO((TermsModel) data);
            apiResult2 = new ApiResult.Success<>(consentJO);
        } else {
            apiResult2 = new ApiResult.Failure<>(GenericError.NetworkError.INSTANCE);
        }
        return Single.just(apiResult2);
    }

    public TermsConsentMapper(CreditLimitChangeInteractor creditLimitChangeInteractor) {
        this.interactor = creditLimitChangeInteractor;
    }
}
