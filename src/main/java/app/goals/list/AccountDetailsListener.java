/*
 * Handles a navigation callback for a stored account-details result by turning it into goal totals
 * on GoalsPresenter. It reads the details list from the result's envelope, sums goal funding and
 * counts the entries, and writes both into the presenter's balance and goalCount fields. It then
 * asks the attached view, if there is one, to show the summary the presenter builds.
 */
package app.goals.list;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;

import app.network.result.ApiResult;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.util2.ExtensionsKt;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsListener<V extends PresenterHost> implements Presenter.NavigationListener {
    public final GoalsPresenter outer;
    public final ApiResult result;

    public AccountDetailsListener(GoalsPresenter detailsHandler, ApiResult apiResult) {
        this.outer = detailsHandler;
        this.result = apiResult;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull((TransactionGoalView) presenterHost, "<anonymous parameter 0>");
        BigDecimal bigDecimal = null;
        ListEnvelopeAccountDetailsJO accountDetailsListEnvelope = (ListEnvelopeAccountDetailsJO) ((ApiResult.Success) this.result).value;
        // A missing envelope or missing data list leaves balance null and goalCount 0; for
        // example, a null envelope yields (null, 0).
        List<AccountDetailsJO> data = accountDetailsListEnvelope != null ? accountDetailsListEnvelope.getData() : null;
        GoalsPresenter transactionGoalPresenter = this.outer;
        if (data != null) {
            bigDecimal = ExtensionsKt.getTotalGoalsFunding(data);
        }
        int i = 0;
        if (data != null) {
            i = data.size();
        }
        transactionGoalPresenter.balance = bigDecimal;
        transactionGoalPresenter.goalCount = i;
        TransactionGoalView transactionGoalView = (TransactionGoalView) transactionGoalPresenter.getView();
        // With no view attached the totals are still stored on the presenter, but nothing is
        // shown.
        if (transactionGoalView != null) {
            transactionGoalView.showGoalDetails(transactionGoalPresenter.buildSummary());
        }
    }
}
