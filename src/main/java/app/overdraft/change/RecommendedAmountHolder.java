/*
 * Wraps the fetch for a recommended overdraft limit, rejecting a null argument at construction and
 * keeping it in a final public field.
 */
package app.overdraft.change;

import kotlin.jvm.internal.Intrinsics;

import overdraft.RecommendedOverdraftLimitFetch;

public final class RecommendedAmountHolder {
    public final RecommendedOverdraftLimitFetch recommendedAmountCommand;

    public RecommendedAmountHolder(RecommendedOverdraftLimitFetch recommendedOverdraftAmountCommand) {
        Intrinsics.checkParameterIsNotNull(recommendedOverdraftAmountCommand, "recommendedOverdraftAmountCommand");
        this.recommendedAmountCommand = recommendedOverdraftAmountCommand;
    }
}
