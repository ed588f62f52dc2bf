/*
 * Holds the customer's entitlements in memory: a per-account action map, the customer-wide
 * transaction VIEW action, whether offers may be shown, and the customer-message entitlement.
 * checkEntitlements answers true at once when the store is already loaded. Otherwise it builds
 * four entitlement requests on one shared command and zips them. It fills these fields only when
 * all four responses succeed with values. clear resets everything checkEntitlements sets, plus
 * overrideFlag, so the next check reloads. entitlementsFetched is a separate flag that only its
 * setter changes.
 */
package app.account.cache;

import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.Entitlements;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;

import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.api.entitlements.GetEntitlementsCall;
import app.network.result.ApiResult;
import app.util.AppUtils;
import io.reactivex.Single;
import io.reactivex.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntitlementsStore implements EntitlementsRepository {
    /**
     * Boxed so that null can mean unset; clear returns it to null.
     */
    public Boolean overrideFlag;
    /**
     * Stays false until a loaded offer VIEW action is found that is not blocked.
     */
    public boolean offerAllowed;
    /**
     * Null until the first successful load. The helper's map is stored as returned.
     */
    public Map<String, ? extends List<EntitlementActionData>> entitlementsByAccount;
    public EntitlementActionData transactionEntitlement;
    public EntitlementActionData customerMessageEntitlement;
    /**
     * Set to true only inside the zip function after all four responses succeed. It stops
     * checkEntitlements from requesting again.
     */
    public boolean loaded;
    /**
     * One command is reused for all four requests. Each setEntitlementRequest is followed directly
     * by the toSingle call it belongs to.
     */
    public final GetEntitlementsCall entitlementsCommand;

    @Override
    public void setOverrideFlag(boolean overrideFlag) {
        this.overrideFlag = overrideFlag;
    }

    @Override
    public boolean isOfferAllowed() {
        return this.offerAllowed;
    }

    @Override
    public EntitlementActionData getCustomerMessageEntitlement() {
        return this.customerMessageEntitlement;
    }

    @Override
    public EntitlementActionData getTransactionEntitlement() {
        return this.transactionEntitlement;
    }

    @Override
    public Boolean getOverrideFlag() {
        return this.overrideFlag;
    }

    @Override
    public Map<String, List<EntitlementActionData>> getEntitlementsByAccount() {
        // The unchecked cast only changes the wildcard type. The caller receives the stored map
        // itself, not a copy.
        return (Map<String, List<EntitlementActionData>>) (Map) this.entitlementsByAccount;
    }

    @Override
    public boolean isLoaded() {
        return this.loaded;
    }

    @Override
    public void clear() {
        this.transactionEntitlement = null;
        this.entitlementsByAccount = null;
        this.customerMessageEntitlement = null;
        this.overrideFlag = null;

        this.offerAllowed = false;
        this.loaded = false;
    }

    @Override
    public void addEntitlements(String accountId, List<EntitlementActionData> data) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(data, "data");
        Map<String, ? extends List<EntitlementActionData>> accountMap = this.entitlementsByAccount;
        // Does nothing when nothing is loaded yet or the account has no list; no new entry is ever
        // created. addAll changes the stored list in place, so that list must support adding.
        if (accountMap != null) {
            List<EntitlementActionData> accountEntitlements = accountMap.get(accountId);
            if (accountEntitlements != null) {
                accountEntitlements.addAll(data);
            }

        }
    }

    @Override
    public Single<Boolean> checkEntitlements(String customerId) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        // A loaded store answers true without a request. After clear, the next call reloads.
        if (this.loaded) {
            Single transaction = Single.just(Boolean.valueOf(true));
            Intrinsics.checkExpressionValueIsNotNull(transaction, "Single.just(true)");
            return transaction;
        } else {
            // Request one asks for VIEW on TRANSACTION across all account resources ("*"). Its
            // response supplies the per-account map.
            GetEntitlementsCall command = this.entitlementsCommand;
            EntitlementsRequestJO request = new EntitlementsRequestJO();
            Intrinsics.checkNotNullParameter(request, "$this$fillForTransactionList");
            EntitlementActionsRequestJO action = new EntitlementActionsRequestJO();
            action.setAction("VIEW");
            action.setTarget("TRANSACTION");
            AppUtils.addAction(action, EntitlementActionsRequestJO.ResourceEnum.ACCOUNT, "*", request, action);
            command.setEntitlementRequest(request);
            Single transaction = command.toSingle();
            // Request two asks for the same action on the customer-accounts resource. Its response
            // supplies the customer-wide transaction VIEW action.
            command = this.entitlementsCommand;
            request = new EntitlementsRequestJO();
            Intrinsics.checkNotNullParameter(request, "$this$fillForInsights");
            action = new EntitlementActionsRequestJO();
            action.setAction("VIEW");
            action.setTarget("TRANSACTION");
            AppUtils.addAction(action, EntitlementActionsRequestJO.ResourceEnum.CUSTOMERACCOUNTS, "*", request, action);
            command.setEntitlementRequest(request);
            Single insights = command.toSingle();
            // Request three asks for VIEW on OFFER for this customer and decides offerAllowed.
            command = this.entitlementsCommand;
            request = AppUtils.requireEntitlements("$this$fillForMarketingOffers", customerId, "customerId");
            action = new EntitlementActionsRequestJO();
            action.setAction("VIEW");
            action.setTarget("OFFER");
            AppUtils.addAction(action, EntitlementActionsRequestJO.ResourceEnum.CUSTOMER, customerId, request, action);
            command.setEntitlementRequest(request);
            Single marketingOffer = command.toSingle();
            // Request four asks for the CREATE action on CUSTOMER_MESSAGE for this customer.
            command = this.entitlementsCommand;
            request = AppUtils.requireEntitlements("$this$fillForUserSupport", customerId, "customerId");
            action = new EntitlementActionsRequestJO();
            action.setAction(EntitlementActionType.CREATE.code);
            action.setTarget("CUSTOMER_MESSAGE");
            AppUtils.addAction(action, EntitlementActionsRequestJO.ResourceEnum.CUSTOMER, customerId, request, action);
            command.setEntitlementRequest(request);
            // The function runs only after all four Singles succeed. An error in any of them fails
            // the whole result, while an ApiResult that is not a Success only makes it return
            // false.
            Single userSupportEntitlement = Single.zip(transaction, insights, marketingOffer, command.toSingle(), new Function4() {
                @Override
                public Object apply(Object o1, Object o2, Object o3, Object o4) {
                    ApiResult transactionResult = (ApiResult) o1;
                    ApiResult insightsResult = (ApiResult) o2;
                    ApiResult offerResult = (ApiResult) o3;
                    ApiResult userSupportResult = (ApiResult) o4;
                    Intrinsics.checkNotNullParameter(transactionResult, "t1");
                    Intrinsics.checkNotNullParameter(insightsResult, "t2");
                    Intrinsics.checkNotNullParameter(offerResult, "t3");
                    Intrinsics.checkNotNullParameter(userSupportResult, "t4");
                    EntitlementsStore store = EntitlementsStore.this;
                    Object viewOffer = null;
                    boolean success = true;
                    ApiResult.Success transactionSuccess;
                    Object insightsValue;
                    ApiResult.Success offerSuccess;
                    ApiResult.Success userSupportSuccess;
                    // Any non-Success or null value leaves every field unchanged and returns
                    // false. For example, three successes and one failure store nothing, and
                    // loaded stays false.
                    if (transactionResult instanceof ApiResult.Success
                            && (transactionSuccess = (ApiResult.Success) transactionResult).value != null
                            && insightsResult instanceof ApiResult.Success
                            && (insightsValue = ((ApiResult.Success) insightsResult).value) != null
                            && offerResult instanceof ApiResult.Success
                            && (offerSuccess = (ApiResult.Success) offerResult).value != null
                            && userSupportResult instanceof ApiResult.Success
                            && (userSupportSuccess = (ApiResult.Success) userSupportResult).value != null) {
                        // From here each field is overwritten only when a matching value is found.
                        // Otherwise it keeps its earlier value.
                        store.loaded = true;
                        // First VIEW action among the customer-wide transaction entitlements
                        Iterator<EntitlementActionData> viewTransaction = EntitlementHelper
                                .getEntitlementsForTargets((Entitlements) insightsValue, ServiceFeature.TRANSACTION)
                                .iterator();
                        Object found;
                        // found ends as null once the iterator runs out without a VIEW match,
                        // which leaves transactionEntitlement unchanged.
                        do {
                            if (!viewTransaction.hasNext()) {
                                found = null;
                                break;
                            }
                            found = viewTransaction.next();
                        } while (((EntitlementActionData) found).action != EntitlementActionType.VIEW);
                        EntitlementActionData transactionView = (EntitlementActionData) found;
                        if (transactionView != null) {
                            store.transactionEntitlement = transactionView;
                        }
                        Map<String, List<EntitlementActionData>> accountMap = EntitlementHelper
                                .getAccountIdToActionListMapForTarget((Entitlements) transactionSuccess.value, ServiceFeature.TRANSACTION);
                        // A null map from the helper keeps the previous map, which is null after
                        // clear.
                        if (accountMap != null) {
                            store.entitlementsByAccount = accountMap;
                        }
                        List<EntitlementActionData> offers = EntitlementHelper
                                .getEntitlementsForTargets((Entitlements) offerSuccess.value, ServiceFeature.OFFER);
                        // offerAllowed changes only when a VIEW offer exists: a blocked one gives
                        // false, an unblocked one gives true. With no VIEW offer the prior value
                        // stays, which is false after clear.
                        if (!offers.isEmpty()) {
                            Iterator<EntitlementActionData> offerAction = offers.iterator();
                            while (offerAction.hasNext()) {
                                EntitlementActionData offer = offerAction.next();
                                if (offer.action == EntitlementActionType.VIEW) {
                                    viewOffer = offer;
                                    break;
                                }
                            }
                            EntitlementActionData offerView = (EntitlementActionData) viewOffer;
                            if (offerView != null) {
                                store.offerAllowed = !offerView.isBlocked;
                            }
                        }
                        List<EntitlementActionData> customerMessages = EntitlementHelper
                                .getEntitlementsForTargets((Entitlements) userSupportSuccess.value, ServiceFeature.CUSTOMER_MESSAGE);
                        if (!customerMessages.isEmpty()) {
                            // Takes the first customer-message entry, whatever its action type.
                            store.customerMessageEntitlement = customerMessages.get(0);
                        }
                    } else {
                        success = false;
                    }
                    return success;
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(userSupportEntitlement, "Single.zip(\n            \u2026)\n            }\n        )");
            return userSupportEntitlement;
        }
    }

    /**
     * Other fields start at their defaults: not loaded, offers not allowed, overrideFlag null.
     */
    public EntitlementsStore(GetEntitlementsCall getAccountPartialEntitlementsCommand) {
        Intrinsics.checkNotNullParameter(getAccountPartialEntitlementsCommand, "getAccountPartialEntitlementsCommand");
        this.entitlementsCommand = getAccountPartialEntitlementsCommand;
    }

    /**
     * Changed only through setEntitlementsFetched. Neither clear nor checkEntitlements touches it.
     */
    public boolean entitlementsFetched;

    @Override
    public boolean getEntitlementsFetched() {
        return this.entitlementsFetched;
    }

    @Override
    public void setEntitlementsFetched(boolean fetched) {
        this.entitlementsFetched = fetched;
    }
}
