/*
 * Handles the goal account-details response for GoalsListPresenter. On success it appends the
 * returned details to the presenter's goalDetails. Then, whatever the outcome, it loads goal
 * images for the captured accounts and finishes loading.
 */
package app.goals.presenter;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AccountsLoadedConsumer<T> implements Consumer {
    public final List $accounts;
    public final GoalsListPresenter this$0;

    public AccountsLoadedConsumer(GoalsListPresenter goalsListPresenter, List list) {
        this.this$0 = goalsListPresenter;
        this.$accounts = list;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // A failure result, a null envelope or a null data list adds nothing, so goalDetails stays
        // as it was.
        if (apiResult instanceof ApiResult.Success) {
            ListEnvelopeAccountDetailsJO accountDetailsListEnvelope = (ListEnvelopeAccountDetailsJO) ((ApiResult.Success) apiResult).value;
            if (accountDetailsListEnvelope != null) {
                List<AccountDetailsJO> data = accountDetailsListEnvelope.getData();
                if (data != null) {
                    this.this$0.goalDetails.addAll(data);
                }
            }
        }
        // Image loading must come after addAll, because loadGoalImages returns at once while
        // goalDetails is empty.
        this.this$0.loadGoalImages(this.$accounts);
        this.this$0.finishLoading();
    }
}
