/*
 * Decides whether the account screen shows statement balances. It takes a Pair of (statement
 * summary result, account details result), as PairZipper builds them. The previous statement
 * balance and minimum payment come from the summary, and the current balance from the details. A
 * failed result or null body leaves that amount null. Balances are shown only with all three
 * amounts present and a positive balance; otherwise the quick payment setup is called with false
 * and nulls.
 */
package app.account.details.presenter;

import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSummaryJO;

import java.math.BigDecimal;

public final class StatementBalanceConsumer<T> implements io.reactivex.functions.Consumer {
	public StatementBalanceConsumer(TravelNotificationPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Object item) {
		kotlin.Pair results = (kotlin.Pair) item;
		Object summaryResult = results.getFirst();
		// Only an ApiResult.Success yields amounts; any other result leaves
		// previousStatementBalance null.
		boolean isSummarySuccess = summaryResult instanceof ApiResult.Success;
		BigDecimal noAmount = null;
		ApiResult.Success success = (ApiResult.Success) (!isSummarySuccess ? null : summaryResult);
		BigDecimal previousStatementBalance;
		if (success != null) {
			Object summary = success.value;
			if (summary != null) {
				previousStatementBalance = ((EStatementSummaryJO) summary).getPreviousStatementBalance();
			} else {
				previousStatementBalance = null;
			}
		} else {
			previousStatementBalance = null;
		}

		Object detailsResult = results.getSecond();
		// The same Success variable is reused for the second result, the account details.
		success = (ApiResult.Success) (!(detailsResult instanceof ApiResult.Success) ? null : detailsResult);
		BigDecimal balance;
		if (success != null) {
			AccountDetailsJO details = (AccountDetailsJO) success.value;
			if (details != null) {
				balance = details.getBalance();
			} else {
				balance = null;
			}
		} else {
			balance = null;
		}

		// The summary is read again for the minimum payment, with the same null rules as the
		// previous balance.
		summaryResult = results.getFirst();
		isSummarySuccess = summaryResult instanceof ApiResult.Success;
		if (!isSummarySuccess) {
			summaryResult = null;
		}

		ApiResult.Success summarySuccess = (ApiResult.Success) summaryResult;
		BigDecimal minimumPayment = noAmount;
		if (summarySuccess != null) {
			EStatementSummaryJO summary = (EStatementSummaryJO) summarySuccess.value;
			minimumPayment = noAmount;
			if (summary != null) {
				minimumPayment = summary.getMinimumPaymentDueAmount();
			}
		}

		// Balances are shown only when all amounts are known and something is owed
		if (previousStatementBalance != null && balance != null && minimumPayment != null && balance.compareTo(BigDecimal.ZERO) > 0) {
			// Example: previous 120.00, balance 80.50 and minimum 25.00 give
			// showStatementBalances(true, 120.00, 80.50, 25.00). A balance of 0.00 or -5.00 goes
			// to the else branch even with all amounts present.
			AccountDetailsView view = (AccountDetailsView) this.presenter.getView();
			if (view != null) {
				view.showStatementBalances(true, previousStatementBalance, balance, minimumPayment);
			}
		} else {
			AccountDetailsView detailsView = (AccountDetailsView) this.presenter.getView();
			if (detailsView != null) {
				// The fallback passes false with null amounts, plus the literal 14 and a trailing
				// null, to the app.util2 extension.
				app.util2.ExtensionsKt.setupQuickPayment(detailsView, false, null, null, null, 14, null);
			}
		}

	}

	public final TravelNotificationPresenter presenter;
}
