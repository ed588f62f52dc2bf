/*
 * Given the owner's MoneyRequestPresenter and an API response holding account summaries, picks the
 * first summary whose account type is eligible and stores its ID as the presenter's toAccountId.
 * If a formatted balance is already cached, the accounts are shown directly; otherwise the
 * entitlement and details check starts. A failed response, null data or no eligible account each
 * end in showLoadError.
 */
package app.torvidex;

import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

public final class FirstAccountSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AccountContactCombiner owner;
    public final ApiResult $response;

    public FirstAccountSelector(AccountContactCombiner accountContactCombiner, ApiResult apiResult) {
        super(0);
        this.owner = accountContactCombiner;
        this.$response = apiResult;
    }

    @Override
    public Object invoke() {
        MoneyRequestPresenter moneyRequestPresenter = this.owner.$this_run;
        ApiResult apiResult = this.$response;
        Object found = null;
        if (apiResult instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) apiResult).data;
            if (data != null) {
                // Only the first match counts: the loop breaks on it, so later eligible accounts
                // are ignored even if there are several.
                for (Object item : (Iterable) data) {
                    if (app.util2.ExtensionsKt.isRallarenEligible(app.util2.ExtensionsKt.getAccountType((AccountSummaryJO) item))) {
                        found = item;
                        break;
                    }
                }
                AccountSummaryJO accountSummaryJO = (AccountSummaryJO) found;
                if (accountSummaryJO != null) {
                    String accountId = accountSummaryJO.getAccountId();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(accountId, "it.accountId");
                    moneyRequestPresenter.toAccountId = accountId;
                    // accountDetailsResult is set by checkRequestEntitlements, so a non-null value
                    // here lets the flow skip a second entitlement and details fetch.
                    String result = moneyRequestPresenter.accountDetailsResult;
                    if (result != null) {
                        moneyRequestPresenter.showAccounts(result);
                    } else {
                        moneyRequestPresenter.checkRequestEntitlements();
                    }
                } else {
                    moneyRequestPresenter.showLoadError();
                }
            } else {
                moneyRequestPresenter.showLoadError();
            }
        } else {
            moneyRequestPresenter.showLoadError();
        }
        return kotlin.Unit.INSTANCE;
    }
}
