/*
 * Merges an already built entitlement map with an entitlements API result by adding
 * AUTHORIZED_USER entitlements to a copy of the map. The copy is a LinkedHashMap, so the input
 * order is kept and the input map itself is left unchanged. A failed result or a null value
 * returns the plain copy.
 */
package app.card.insurance;

import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.Entitlements;
import io.reactivex.functions.BiFunction;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AuthorizedUserMerger<T1, T2, R> implements BiFunction<Map<ServiceFeature, ? extends List<? extends EntitlementActionData>>, ApiResult<?, ? extends Entitlements>, Map<ServiceFeature, ? extends List<? extends EntitlementActionData>>> {
	public final CreditLimitEntitlements entitlements;

	public AuthorizedUserMerger(CreditLimitEntitlements creditLimitEntitlements) {
		this.entitlements = creditLimitEntitlements;
	}

	@Override
	public Map<ServiceFeature, ? extends List<? extends EntitlementActionData>> apply(Map<ServiceFeature, ? extends List<? extends EntitlementActionData>> map, ApiResult<?, ? extends Entitlements> apiResult) {
		HashMap result = new LinkedHashMap(map);
		if (apiResult instanceof ApiResult.Success) {
			ApiResult.Success success = (ApiResult.Success) apiResult;
			// A failure or a null value gives the copy alone; an empty input map gives an empty
			// result.
			if (!(success.value == null || map.isEmpty())) {
				result.putAll(map);
				List<EntitlementActionData> authorizedUserEntitlements = EntitlementHelper.getEntitlementsForTargets((Entitlements) success.value, ServiceFeature.AUTHORIZED_USER);
				// Only a non-empty list is added, and it replaces any AUTHORIZED_USER entry
				// carried over from the input map.
				if (!authorizedUserEntitlements.isEmpty()) {
					result.put(ServiceFeature.AUTHORIZED_USER, authorizedUserEntitlements);
				}
			}
		}
		return result;
	}
}
