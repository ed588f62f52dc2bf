/*
 * Presents the account summary screen: it maps service features to list items, loads entitlements
 * through AccountEntitlements and handles two item clicks itself. For item ordinal 5 it shows a
 * skeleton, points the shared account-details request at the current account and passes the result
 * to AccountDetailsConsumer. For ordinal 10 it shows the account id unless the ACCOUNT VIEW
 * entitlement is blocked. AccountDetailsConsumer calls findOverdraftAnalyticsEvent to get the
 * blocked overdraft error states it passes to the view.
 */
package app.account.entitlements;

import app.analytics.AnalyticsManager;
import app.accountmanagement.list.AccountListItem;
import app.account.cache.AccountRepository;
import app.flags.FlagSource;
import app.secure.prefs.SecurePreferencesStore;
import app.session2.LocalStore;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.ServiceFeature;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountDetailsRequest;
import app.session.LogoutCoordinator;
import app.accountmanagement.list.AccountManageItemType;
import app.accountmanagement.list.AccountManageItems;
import app.accountmanagement.list.AccountView;
import app.accountmanagement.list.BaseAccountPresenter;
import app.accountmanagement.list.AccountManageItems;
import app.errorstate.ErrorStates.ErrorState;
import app.util2.ExtensionsKt;
import com.garvolia.phoenix.api.swagger.models.CardJO;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AccountSummaryPresenter extends BaseAccountPresenter<AccountView> {
	public final AccountEntitlements interactor;
	/**
	 * Keeps insertion order: NICKNAME, ESTATEMENT, OVERDRAFT_LIMIT, ACCOUNT. getItemTypeMap hands
	 * out this same instance rather than a copy.
	 */
	public final LinkedHashMap<ServiceFeature, AccountListItem.AccountItem> entitlementActions;

	public AccountSummaryPresenter(
			AccountEntitlements interactor,
			AnalyticsManager analyticsManager,
			AccountRepository accountSummaryRepository,
			FlagSource featureToggleConfig,
			TwoFactorInterceptor twoFAInterceptor,
			SecurePreferencesStore sharedPreferences,
			LogoutCoordinator sessionInteractor,
			LocalStore localStore) {
		super(analyticsManager, accountSummaryRepository, featureToggleConfig, twoFAInterceptor, sharedPreferences, sessionInteractor, localStore);
		this.interactor = interactor;
		LinkedHashMap<ServiceFeature, AccountListItem.AccountItem> actions = MapsKt.linkedMapOf(
				new Pair<>(ServiceFeature.NICKNAME, AccountManageItems.nicknameItem),
				new Pair<>(ServiceFeature.ESTATEMENT, AccountManageItems.fenteTixItem));
		actions.put(ServiceFeature.OVERDRAFT_LIMIT, AccountManageItems.overdraftItem);
		actions.put(ServiceFeature.ACCOUNT, AccountManageItems.viewAccountInfoItem);
		this.entitlementActions = actions;
	}

	@Override
	public List<CardJO> getCards() {
		// An unchecked cast of the loader's cards field, returned without copying.
		return (List<CardJO>) interactor.cards;
	}

	@Override
	public LinkedHashMap<ServiceFeature, AccountListItem.AccountItem> getItemTypeMap() {
		return entitlementActions;
	}

	@Override
	public io.reactivex.Single<Map<ServiceFeature, List<EntitlementActionData>>> loadTargetActions(String customerId, String accountId) {
		// Loading is delegated to the interactor for the given customer and account.
		return interactor.loadEntitlements(customerId, accountId);
	}

	@Override
	public void onItemClicked(AccountManageItemType itemType) {
		// item types with ordinals 5 and 10 are handled here, the rest by the base presenter
		int ordinal = itemType.ordinal();
		if (ordinal == 5) {
			AccountView view = getView();
			if (view != null) {
				view.showSkeleton();
			}
			// The shared request object is set to the current account before each run. The
			// skeleton shown above is hidden by the consumer once the result is in.
			AccountDetailsRequest accountDetails = interactor.accountDetails;
			accountDetails.setAccountId(getCurrentAccountId());
			accountDetails.execute().subscribe(new AccountDetailsConsumer(this));
		} else if (ordinal == 10) {
			// The account id is shown only when the VIEW action on the ACCOUNT entitlements is
			// reported as not blocked. The list passed here is null when the ACCOUNT key is
			// absent.
			if (!ExtensionsKt.isBlockedWithDefaults(this, getTargetToActionMap().get(ServiceFeature.ACCOUNT), EntitlementActionType.VIEW, true, null, 8, null)) {
				AccountView view = getView();
				if (view != null) {
					view.showAccountId(getCurrentAccountId());
				}
			}
		} else {
			// Every other item type goes to the base presenter.
			super.onItemClicked(itemType);
		}
	}

	/**
	 * Returns the error state of the first overdraft limit entitlement with the given action, if that one is blocked.
	 */
	public static final ErrorState findOverdraftAnalyticsEvent(AccountSummaryPresenter presenter, EntitlementActionType action) {
		List<EntitlementActionData> list = presenter.getTargetToActionMap().get(ServiceFeature.OVERDRAFT_LIMIT);
		if (list != null) {
			EntitlementActionData match = null;
			// Only the first entry with the requested action is checked. Example: [INCREASE
			// unblocked, INCREASE blocked] returns null, because the blocked duplicate is never
			// reached.
			for (EntitlementActionData entitlementActionData : list) {
				if (entitlementActionData.action == action) {
					match = entitlementActionData;
					break;
				}
			}
			if (match != null && match.isBlocked) {
				return match.errorState;
			}
		}
		return null;
	}
}
