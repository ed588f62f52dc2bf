/*
 * Handles the result of the account-details request and updates the account view to match. A
 * failure, or a success with a null value, hides the skeleton and shows the empty state. If the
 * account has overdraft protection, the view gets its credit limit along with any blocked error
 * states of the overdraft DELETE, INCREASE and DECREASE entitlements. Otherwise the overdraft ADD
 * entitlement decides whether the nickname view opens, and the block check receives the denial
 * analytics. Each branch skips its view calls while the presenter has no view attached.
 */
package app.account.entitlements;

import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;
import app.accountmanagement.list.AccountView;
import app.errorstate.ErrorStates.ErrorState;
import app.inapp.handler.DispatchErrorLambda;
import app.inapp.handler.ErrorStateListener;
import app.util2.ExtensionsKt;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import io.reactivex.functions.Consumer;
import java.math.BigDecimal;
import java.util.List;
import kotlin.Pair;

/**
 * AccountSummaryPresenter.onItemClicked subscribes an instance for item ordinal 5. The presenter
 * is the source of the view, the current account id and the loaded entitlement map.
 */
public final class AccountDetailsConsumer<T> implements Consumer<ApiResult<?, ? extends AccountDetailsJO>> {
	public final AccountSummaryPresenter presenter;

	@Override
	public void accept(ApiResult<?, ? extends AccountDetailsJO> apiResult) {
		if (apiResult instanceof ApiResult.Failure) {
			AccountView accountView = presenter.getView();
			if (accountView != null) {
				accountView.hideSkeleton();
				accountView.showEmptyState();
			}
		} else if (apiResult instanceof ApiResult.Success) {
			ApiResult.Success success = (ApiResult.Success) apiResult;
			Object value = success.value;
			// A success that carries no value is handled the same way as a failure.
			if (value == null) {
				AccountView accountView = presenter.getView();
				if (accountView != null) {
					accountView.hideSkeleton();
					accountView.showEmptyState();
				}
			} else if (ExtensionsKt.hasOverdraftProtection((AccountDetailsJO) value)) {
				AccountView accountView = presenter.getView();
				if (accountView != null) {
					accountView.hideSkeleton();
					String currentAccountId = presenter.getCurrentAccountId();
					BigDecimal creditLimit = ((AccountDetailsJO) success.value).getCreditLimit();
					// findOverdraftAnalyticsEvent returns null when the action is missing or not
					// blocked, so any of these three arguments may be null.
					accountView.showBalance(currentAccountId, creditLimit,
							AccountSummaryPresenter.findOverdraftAnalyticsEvent(presenter, EntitlementActionType.DELETE),
							AccountSummaryPresenter.findOverdraftAnalyticsEvent(presenter, EntitlementActionType.INCREASE),
							AccountSummaryPresenter.findOverdraftAnalyticsEvent(presenter, EntitlementActionType.DECREASE));
				}
			} else {
				// This is null when the loaded map has no OVERDRAFT_LIMIT key. AccountEntitlements
				// puts that key only for a non-empty list.
				List<EntitlementActionData> list = presenter.getTargetToActionMap().get(ServiceFeature.OVERDRAFT_LIMIT);
				// Pairs two error states with the screen-appear analytics that DispatchErrorLambda
				// gets together with the presenter.
				List analyticsData = CollectionUtils.listOf(new Pair[] {
						new Pair<>(ErrorState.RECENT_OD_LIMIT_INCREASE_BLOCK, new ScreenAppearAnalyticsData("android:overdraft:denial sixmonths", "android:overdraft:denial sixmonths", "overdraft", null, null, null, 24)),
						new Pair<>(ErrorState.OD_LIMIT_NEGATIVE_ACCOUNT_BALANCE_BLOCK_ADD, new ScreenAppearAnalyticsData("android:overdraft:denial balance", "android:overdraft:denial balance", "overdraft", null, null, null, 24))
				});
				// without entitlement data the add action counts as blocked
				boolean blocked = true;
				if (list != null) {
					// isBlocked decides for the ADD action, and its result replaces the default of
					// true.
					blocked = EntitlementHelper.isBlocked(list, EntitlementActionType.ADD, true, new DispatchErrorLambda(presenter, analyticsData));
				} else {
					// With no overdraft entitlements, a generic entitlement block is reported and
					// blocked stays true, so the nickname view never opens on this path.
					ErrorStateListener errorListener = presenter.getErrorListener();
					if (errorListener != null) {
						ExtensionsKt.reportErrorState(errorListener, ErrorState.ENTITLEMENT_GENERIC_BLOCK, null, null, 6, null);
					}
				}
				// The skeleton is hidden either way; the nickname view opens only when the add
				// action is not blocked.
				AccountView accountView = presenter.getView();
				if (accountView != null) {
					accountView.hideSkeleton();
					if (!blocked) {
						accountView.showNickname(presenter.getCurrentAccountId());
					}
				}
			}
		}
	}

	public AccountDetailsConsumer(AccountSummaryPresenter accountSummaryPresenter) {
		this.presenter = accountSummaryPresenter;
	}
}
