/*
 * Zip combiner for a MoneyRequestPresenter. It receives the account summary result first and the
 * contact details result second. It passes the contact result to
 * MoneyRequestPresenter.handleAccountResponse, together with a FirstAccountSelector built from
 * this combiner and the summary result, and returns Unit.
 */
package app.torvidex;

import app.network.result.ApiResult;
import io.reactivex.functions.BiFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AccountContactCombiner<T1, T2, R> implements BiFunction {
    public final MoneyRequestPresenter $this_run;

    @Override
    public Object apply(Object obj, Object obj2) {
        ApiResult apiResult = (ApiResult) obj;
        ApiResult apiResult2 = (ApiResult) obj2;
        Intrinsics.checkParameterIsNotNull(apiResult, "accountSummaryResponse");
        Intrinsics.checkParameterIsNotNull(apiResult2, "contactDetailsResponse");
        // The two results go to different places: the contact result is handled directly, while
        // the summary result is held by FirstAccountSelector.
        MoneyRequestPresenter.handleAccountResponse(this.$this_run, apiResult2, new FirstAccountSelector(this, apiResult));
        return Unit.INSTANCE;
    }

    public AccountContactCombiner(MoneyRequestPresenter moneyRequestPresenter) {
        this.$this_run = moneyRequestPresenter;
    }
}
