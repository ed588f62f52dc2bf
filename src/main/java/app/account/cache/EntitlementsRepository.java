package app.account.cache;

import app.dashboard.model.EntitlementActionData;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

/**
 * The entitlements the session has loaded: per-account transaction actions, the customer-wide
 * transaction VIEW action, whether offers may be shown and the customer-message action.
 */
public interface EntitlementsRepository {
    void setOverrideFlag(boolean overrideFlag);

    boolean isOfferAllowed();

    EntitlementActionData getCustomerMessageEntitlement();

    EntitlementActionData getTransactionEntitlement();

    Boolean getOverrideFlag();

    Map<String, List<EntitlementActionData>> getEntitlementsByAccount();

    boolean isLoaded();

    void clear();

    void addEntitlements(String accountId, List<EntitlementActionData> data);

    Single<Boolean> checkEntitlements(String customerId);

    /** Whether the transaction details screen has had dispute entitlements answered this session. */
    boolean getEntitlementsFetched();

    void setEntitlementsFetched(boolean fetched);
}
