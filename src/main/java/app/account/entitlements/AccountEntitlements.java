/*
 * Loads account-management data through the base loader and adds ACCOUNT and OVERDRAFT_LIMIT
 * entries to its entitlement map. It also holds the account-details request, which
 * AccountSummaryPresenter points at the current account and runs when item ordinal 5 is clicked.
 */
package app.account.entitlements;

import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.request.AccountDetailsRequest;
import app.api.uniqueid.CardsSummaryCall;
import app.api.entitlements.GetEntitlementsCall;
import app.accountmanagement.list.AccountManageDataLoader;
import com.garvolia.phoenix.api.swagger.models.Entitlements;
import java.util.List;
import java.util.Map;

public final class AccountEntitlements extends AccountManageDataLoader {
	/**
	 * One instance serves every run. The presenter sets its account id just before each execute,
	 * so it reflects only the latest request.
	 */
	public final AccountDetailsRequest accountDetails;

	public AccountEntitlements(AccountDetailsRequest accountDetailsCommand, CardsSummaryCall cardsSummaryCommand,
	                           GetEntitlementsCall getAccountPartialEntitlementsCommand) {
		super(cardsSummaryCommand, getAccountPartialEntitlementsCommand);
		accountDetails = accountDetailsCommand;
	}

	/**
	 * Adds account and overdraft limit entitlements to the entitlement map
	 */
	@Override
	public void addEstatementEntitlement(Entitlements accountManageResponse,
	                                     Map<ServiceFeature, List<EntitlementActionData>> entitlementsMap) {
		// The base entries go in first. Each key below is put only for a non-empty list, so an
		// absent key means the response had no entitlements for that target. A put replaces any
		// base entry under the same key.
		super.addEstatementEntitlement(accountManageResponse, entitlementsMap);
		List<EntitlementActionData> accountEntitlement = EntitlementHelper.getEntitlementsForTargets(accountManageResponse, ServiceFeature.ACCOUNT);
		if (!accountEntitlement.isEmpty()) {
			entitlementsMap.put(ServiceFeature.ACCOUNT, accountEntitlement);
		}
		List<EntitlementActionData> overdraftEntitlement = EntitlementHelper.getEntitlementsForTargets(accountManageResponse, ServiceFeature.OVERDRAFT_LIMIT);
		if (!overdraftEntitlement.isEmpty()) {
			entitlementsMap.put(ServiceFeature.OVERDRAFT_LIMIT, overdraftEntitlement);
		}
	}
}
