/*
 * Reacts to an account details ApiResult for the presenter. A Failure, or a Success whose body is
 * null, calls showErrorState. A Success with a body merges that body into the presenter's
 * fromAccount through the app.util2.d helpers and then calls loadData. Any other ApiResult subtype
 * is ignored.
 */
package app.account.details.presenter;

import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class AccountDetailsConsumer<T> implements io.reactivex.functions.Consumer {
	public AccountDetailsConsumer(TravelNotificationPresenter detailsPresenter) {
		this.detailsPresenter = detailsPresenter;
	}

	@Override
	public void accept(Object item) {
		// The cast throws ClassCastException if the stream emits anything other than an ApiResult.
		ApiResult result = (ApiResult) item;
		if (result instanceof ApiResult.Failure) {
			this.detailsPresenter.showErrorState();
		} else if (result instanceof ApiResult.Success) {
			AccountDetailsJO balance = (AccountDetailsJO) ((ApiResult.Success) result).value;
			if (balance != null) {
				TravelNotificationPresenter detailsPresenter = this.detailsPresenter;
				AccountImageAndDataView.AccountData accountData = detailsPresenter.fromAccount;
				// When fromAccount is null it stays null, but loadData below still runs.
				detailsPresenter.fromAccount = accountData != null ? app.util2.d.a(accountData, app.util2.d.d(balance)) : null;
				this.detailsPresenter.loadData();
			} else {
				this.detailsPresenter.showErrorState();
			}
		}

	}

	/**
	 * Set once in the constructor; every branch of accept reports through this presenter.
	 */
	public final TravelNotificationPresenter detailsPresenter;
}
