/*
 * Drives the points-transactions screen. The constructor hands its observer to the interactor, so
 * each page the interactor loads lands in transactionsObserver, which picks between progress, the
 * empty state and appended rows. On the first attach it fills in the title, points summary and
 * search icon, then starts the first page fetch and loads in-app messages. points and
 * redeemableAmount are set from outside and read on attach and for analytics.
 */
package app.pco.transactions;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.home.MainNavigator;
import app.pco.transactions.view.TransactionsListView;
import app.transactions.list2.TransactionListItem;
import app.transactions.list2.TransactionsPresenter;
import app.transactions.model.DatedTransaction;
import app.transactions.model.PcoTransactionLocalModel;
import app.transactions.model.TransactionsResponseLocalModel;

public final class PcoTransactionsPresenter extends TransactionsPresenter<TransactionsListView> {
	public int points;
	public String redeemableAmount;
	public final AnalyticsManager analyticsManager;
	public final MainNavigator navigator;
	public final ResourceProvider resourceProvider;
	public final SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> transactionsObserver;

	public PcoTransactionsPresenter(AnalyticsManager analyticsManager, MainNavigator navigator,
			PcoTransactionsInteractor interactor, ResourceProvider resourceProvider) {
		super(interactor);
		this.analyticsManager = analyticsManager;
		this.navigator = navigator;
		this.resourceProvider = resourceProvider;
		transactionsObserver = new SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>>() {
			@Override
			public void onSuccess(ApiResult<ApiError, TransactionsResponseLocalModel> response) {
				// Each branch skips its view call when getView() returns null.
				if (response instanceof ApiResult.Failure) {
					TransactionsListView view = getView();
					if (view != null) {
						view.showProgress();
					}
				} else if (response instanceof ApiResult.Success) {
					TransactionsResponseLocalModel result =
							(TransactionsResponseLocalModel) ((ApiResult.Success) response).value;
					// A missing model or a missing transactions list ends up here and shows
					// progress rather than rows.
					if ((result != null ? result.transactions : null) == null) {
						//TODO show error with try later or contact support
						TransactionsListView view = getView();
						if (view != null) {
							view.showProgress();
						}
					} else if (result.transactions.isEmpty() && result.offset == 0) {
						TransactionsListView view = getView();
						if (view != null) {
							view.showEmptyState();
						}
					} else {
						TransactionsListView view = getView();
						if (view != null) {
							view.appendTransactions(buildListItems(result.transactions));
						}
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				TransactionsListView view = getView();
				if (view != null) {
					view.showProgress();
				}
			}

			@Override
			public void onSubscribe(Disposable d) {
			}
		};
		// The interactor subscribes this observer on every fetch, so it has to be assigned here
		// before any fetch starts.
		interactor.nextPageLoadObserver = transactionsObserver;
	}

	@Override
	public void navigateBack() {
		navigator.popRoute();
	}

	@Override
	public void loadInitialPage() {
		int points = this.points;
		// The points count is sent as a string attribute of the screen-appear event.
		analyticsManager.trackState(new ScreenAppearAnalyticsData("android:transactions:pc optimum points",
				"android:transactions:pc optimum points", "transactions", null, null,
				CollectionUtils.mapOf(new Pair("cd.pcoptimumPoints", String.valueOf(points))), 24));
	}

	@Override
	public void onViewAttached(TransactionsListView view, boolean firstAttach, boolean isSameView) {
		super.onViewAttached(view, firstAttach, isSameView);

		if (firstAttach) {
			TransactionsListView titleView = getView();
			if (titleView != null) {
				titleView.setTitle(e.f.a.b.e.s.d.d(resourceProvider.getString(R.string.card_optimum_label)).toString());
			}
			TransactionsListView summaryView = getView();
			if (summaryView != null) {
				String redeemableAmount = this.redeemableAmount;
				// A missing redeemable amount is shown as an empty string rather than passed on as
				// null.
				summaryView.showPointsSummary(points, redeemableAmount == null ? "" : redeemableAmount);
			}
			TransactionsListView searchView = getView();
			if (searchView != null) {
				searchView.setSearchVisible(true);
			}

			TransactionsPresenter.attemptNextPageFetch$default(this, false, 1, null);

			loadInAppMessages(InAppMessageJO.PagesEnum.TRANSACTIONS_PCO);
		}
	}

	@Override
	public TransactionListItem.TransactionItem createListItem(DatedTransaction localTransaction) {
		// Assumes every transaction passed in is a PcoTransactionLocalModel; any other type fails
		// with a ClassCastException.
		return new TransactionListItem.TransactionItem.PcoTransaction((PcoTransactionLocalModel) localTransaction);
	}

	@Override
	public void onTransactionClicked(TransactionListItem.TransactionItem transaction, int position) {
	}
}
