/*
 * Consumes the recommended limit response, records the limit through CreditLimitTracker and has
 * the presenter redraw with showResult.
 */
package app.creditlimit.recommended;

import io.reactivex.functions.Consumer;
import app.analytics.CreditLimitTracker;
import app.network.result.ApiResult;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.RecommendedCreditLimitJO;

public final class RecommendedLimitResponseHandler<T> implements Consumer {
    public final RecommendedIncreasePresenter presenter;

    @Override // a1.b.o.Consumer
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        RecommendedIncreasePresenter recommendedIncreasePresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(apiResult, "response");
        Integer num = null;
        if (recommendedIncreasePresenter == null) {
            throw null;
        }
        // On failure the stored recommendation is not cleared. Tracking and the redraw use
        // whatever an earlier success left, or null.
        if (apiResult instanceof ApiResult.Failure) {
            CreditLimitTracker.INSTANCE.trackCreditLimit(recommendedIncreasePresenter.recommendedCreditLimit, recommendedIncreasePresenter.analyticsManager);
            recommendedIncreasePresenter.showResult();
        } else if (apiResult instanceof ApiResult.Success) {
            // A success with no body stores null, which showResult then treats as no
            // recommendation; ApiResult types other than Failure and Success are ignored.
            RecommendedCreditLimitJO recommendedCreditLimitJO = (RecommendedCreditLimitJO) ((ApiResult.Success) apiResult).data;
            if (recommendedCreditLimitJO != null) {
                num = recommendedCreditLimitJO.getRecommendedCreditAmount();
            }
            recommendedIncreasePresenter.recommendedCreditLimit = num;
            CreditLimitTracker.INSTANCE.trackCreditLimit(num, recommendedIncreasePresenter.analyticsManager);
            recommendedIncreasePresenter.showResult();
        }
    }

    public RecommendedLimitResponseHandler(RecommendedIncreasePresenter recommendedIncreasePresenter) {
        this.presenter = recommendedIncreasePresenter;
    }
}
