package app.creditlimit.recommended;

import app.account.request.RecommendedCreditLimitCall;
import c1.t.c.Intrinsics;

/**
 * Holds one RecommendedCreditLimitCall that is reused; the presenter sets its account id before
 * each call.
 */
public final class RecommendedIncreaseInteractor {
    public final RecommendedCreditLimitCall command;

    public RecommendedIncreaseInteractor(RecommendedCreditLimitCall recommendedCreditLimitCall) {
        Intrinsics.d(recommendedCreditLimitCall, "getRecommendedCreditIncreaseCommand");
        this.command = recommendedCreditLimitCall;
    }
}
