/*
 * Holds the recommended credit limit command. RecommendedIncreasePresenter sets the command's
 * accountId and subscribes to it on every load, so the one command is reused.
 */
package app.creditlimit.recommended;

import app.account.request.RecommendedCreditLimitCall;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedIncreaseInteractor {
    public final RecommendedCreditLimitCall command;

    public RecommendedIncreaseInteractor(RecommendedCreditLimitCall recommendedCreditLimitCall) {
        Intrinsics.checkNotNullParameter(recommendedCreditLimitCall, "getRecommendedCreditIncreaseCommand");
        this.command = recommendedCreditLimitCall;
    }
}
