/*
 * Builds the credit-card entitlement map by adding CREDITLIMIT and five more targets from the
 * response after the base loader's entries. CREDITLIMIT is rebuilt from the MANAGE and INCREASE
 * actions, so it holds at most one INCREASE entry and nothing else. The other five targets are
 * copied as returned, and each key is put only for a non-empty list. The entitlements call goes to
 * the base loader and is also kept here, next to the card-insurance call.
 */
package app.card.insurance;

import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.api.uniqueid.CardsSummaryCall;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.api.entitlements.GetEntitlementsCall;
import app.accountmanagement.list.AccountManageDataLoader;
import com.garvolia.phoenix.api.swagger.models.Entitlements;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CreditLimitEntitlements extends AccountManageDataLoader {
	public final GetCardInsuranceStatusCall cardInsuranceCommand;
	public final GetEntitlementsCall getAccountPartialEntitlementsCommand;

	public CreditLimitEntitlements(CardsSummaryCall cardsSummaryCall, GetCardInsuranceStatusCall getCardInsuranceStatusCall, GetEntitlementsCall getEntitlementsCall) {
		super(cardsSummaryCall, getEntitlementsCall);
		this.cardInsuranceCommand = getCardInsuranceStatusCall;
		this.getAccountPartialEntitlementsCommand = getEntitlementsCall;
	}

	@Override
	public void addEstatementEntitlement(Entitlements entitlements, Map<ServiceFeature, List<EntitlementActionData>> map) {
		super.addEstatementEntitlement(entitlements, map);
		List<EntitlementActionData> entitlementsForTarget = EntitlementHelper.getEntitlementsForTargets(entitlements, ServiceFeature.CREDITLIMIT);
		ArrayList<EntitlementActionData> creditLimitActions = new ArrayList<>();
		EntitlementActionData increaseAction = null;
		// Only the first INCREASE entry is used, and later duplicates are dropped.
		for (EntitlementActionData entitlementActionData : entitlementsForTarget) {
			if (entitlementActionData.action == EntitlementActionType.INCREASE) {
				increaseAction = entitlementActionData;
				break;
			}
		}
		EntitlementActionData manageAction = null;
		for (EntitlementActionData entitlementActionData : entitlementsForTarget) {
			if (entitlementActionData.action == EntitlementActionType.MANAGE) {
				manageAction = entitlementActionData;
				break;
			}
		}
		// an unblocked MANAGE action stands in for the INCREASE action as an unblocked INCREASE
		boolean keepIncrease;
		// Example: MANAGE unblocked with INCREASE blocked gives a single new unblocked INCREASE.
		// MANAGE blocked or absent with INCREASE present gives that INCREASE entry as it is. With
		// neither present, the list stays empty.
		if (manageAction != null && !manageAction.isBlocked) {
			creditLimitActions.add(new EntitlementActionData(EntitlementActionType.INCREASE, false, null, 6));
			keepIncrease = false;
		} else {
			keepIncrease = true;
		}
		if (keepIncrease && increaseAction != null) {
			creditLimitActions.add(increaseAction);
		}
		// A put replaces any CREDITLIMIT list from the base loader. When the list is empty, a base
		// entry under that key stays. Other CREDITLIMIT actions, MANAGE included, are never
		// carried over.
		if (!creditLimitActions.isEmpty()) {
			map.put(ServiceFeature.CREDITLIMIT, creditLimitActions);
		}
		List<EntitlementActionData> balanceProtectionEntitlements = EntitlementHelper.getEntitlementsForTargets(entitlements, ServiceFeature.ACCOUNT_BALANCE_PROTECTION);
		if (!balanceProtectionEntitlements.isEmpty()) {
			map.put(ServiceFeature.ACCOUNT_BALANCE_PROTECTION, balanceProtectionEntitlements);
		}
		List<EntitlementActionData> convenienceChequeEntitlements = EntitlementHelper.getEntitlementsForTargets(entitlements, ServiceFeature.CONV_CHEQUE);
		if (!convenienceChequeEntitlements.isEmpty()) {
			map.put(ServiceFeature.CONV_CHEQUE, convenienceChequeEntitlements);
		}
		List<EntitlementActionData> balanceRefundEntitlements = EntitlementHelper.getEntitlementsForTargets(entitlements, ServiceFeature.CREDIT_BALANCE_REFUND);
		if (!balanceRefundEntitlements.isEmpty()) {
			map.put(ServiceFeature.CREDIT_BALANCE_REFUND, balanceRefundEntitlements);
		}
		List<EntitlementActionData> autoPayEntitlements = EntitlementHelper.getEntitlementsForTargets(entitlements, ServiceFeature.AUTO_PAY);
		if (!autoPayEntitlements.isEmpty()) {
			map.put(ServiceFeature.AUTO_PAY, autoPayEntitlements);
		}
		List<EntitlementActionData> balanceTransferEntitlements = EntitlementHelper.getEntitlementsForTargets(entitlements, ServiceFeature.BALANCE_TRANSFER);
		if (!balanceTransferEntitlements.isEmpty()) {
			map.put(ServiceFeature.BALANCE_TRANSFER, balanceTransferEntitlements);
		}
	}
}
