/*
 * Turns server entitlement data into lists of EntitlementActionData that say, for each action,
 * whether the user may perform it and which ErrorState explains a block.
 * getAccountIdToActionListMapForTarget and getEntitlementsForTargets walk the nested entitlements
 * map down to EntitlementTarget lists. They hand each matching target's action map to
 * provideTargetActions, which filters actions through allowedActionsByTarget, the deny reasons and
 * an override flag read from App.component. getCardEntitlements post-processes that list for
 * cards, getBlockReasonType maps deny codes to error states, and isBlocked answers a yes/no query
 * against a finished list, optionally reporting the error state through a callback. All members
 * are static and keep no state of their own.
 */
package app.dashboard.model;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.EntitlementAction;
import com.garvolia.phoenix.api.swagger.models.EntitlementDenyReason;
import com.garvolia.phoenix.api.swagger.models.EntitlementTarget;
import com.garvolia.phoenix.api.swagger.models.Entitlements;

import app.di.markers.AppComponent;
import app.errorstate.ErrorStates.ErrorState;
import app.session2.LocalStore;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EntitlementHelper {

        /**
         * Lists the actions provideTargetActions will accept for each feature; array order has no
         * effect, since only membership is checked. A feature missing from this map gets null from
         * get, so every action for it is dropped unless the entitlements override applies.
         */
        public static final Map<ServiceFeature, EntitlementActionType[]> allowedActionsByTarget = MapsKt.mapOf(new Pair(ServiceFeature.CARD, new EntitlementActionType[]{EntitlementActionType.FREEZE, EntitlementActionType.UNFREEZE, EntitlementActionType.ACTIVATE, EntitlementActionType.REPORT_MISSING}), new Pair(ServiceFeature.PIN, new EntitlementActionType[]{EntitlementActionType.UPDATE}), new Pair(ServiceFeature.TRAVEL_NOTIFICATION, new EntitlementActionType[]{EntitlementActionType.MANAGE}), new Pair(ServiceFeature.CUSTOMER_PROFILE, new EntitlementActionType[]{EntitlementActionType.UPDATE}), new Pair(ServiceFeature.TRANSACTION, new EntitlementActionType[]{EntitlementActionType.VIEW}), new Pair(ServiceFeature.OFFER, new EntitlementActionType[]{EntitlementActionType.VIEW}), new Pair(ServiceFeature.SERVICE_REQUEST_DISPUTE, new EntitlementActionType[]{EntitlementActionType.CREATE}), new Pair(ServiceFeature.NICKNAME, new EntitlementActionType[]{EntitlementActionType.MANAGE}), new Pair(ServiceFeature.AUTHORIZED_USER, new EntitlementActionType[]{EntitlementActionType.REQUEST}), new Pair(ServiceFeature.CREDITLIMIT, new EntitlementActionType[]{EntitlementActionType.INCREASE, EntitlementActionType.MANAGE}), new Pair(ServiceFeature.ACCOUNT_BALANCE_PROTECTION, new EntitlementActionType[]{EntitlementActionType.REQUEST}), new Pair(ServiceFeature.CONV_CHEQUE, new EntitlementActionType[]{EntitlementActionType.REQUEST}), new Pair(ServiceFeature.CREDIT_BALANCE_REFUND, new EntitlementActionType[]{EntitlementActionType.REQUEST}), new Pair(ServiceFeature.ESTATEMENT, new EntitlementActionType[]{EntitlementActionType.VIEW, EntitlementActionType.ENROLL, EntitlementActionType.UNENROLL}), new Pair(ServiceFeature.ACCOUNT, new EntitlementActionType[]{EntitlementActionType.VIEW}), new Pair(ServiceFeature.AUTO_PAY, new EntitlementActionType[]{EntitlementActionType.MANAGE}), new Pair(ServiceFeature.BILL_PAY, new EntitlementActionType[]{EntitlementActionType.MANAGE}), new Pair(ServiceFeature.MOVE_MONEY, new EntitlementActionType[]{EntitlementActionType.MANAGE}), new Pair(ServiceFeature.EFT_LINK, new EntitlementActionType[]{EntitlementActionType.EDIT, EntitlementActionType.CANCEL, EntitlementActionType.MANAGE}), new Pair(ServiceFeature.EINTERAC, new EntitlementActionType[]{EntitlementActionType.MANAGE, EntitlementActionType.CREATE}), new Pair(ServiceFeature.TORVIDEX, new EntitlementActionType[]{EntitlementActionType.CREATE}), new Pair(ServiceFeature.INBOUND_EINTERAC, new EntitlementActionType[]{EntitlementActionType.RECEIVE}), new Pair(ServiceFeature.OUTBOUND_INTERAC_REQUEST, new EntitlementActionType[]{EntitlementActionType.CREATE}), new Pair(ServiceFeature.CUSTOMER_BILLER, new EntitlementActionType[]{EntitlementActionType.EDIT}), new Pair(ServiceFeature.BALANCE_TRANSFER, new EntitlementActionType[]{EntitlementActionType.MANAGE}), new Pair(ServiceFeature.CUSTOMER_MESSAGE, new EntitlementActionType[]{EntitlementActionType.CREATE}), new Pair(ServiceFeature.WALLET, new EntitlementActionType[]{EntitlementActionType.SUBMIT}), new Pair(ServiceFeature.ALERT_PREFERENCE, new EntitlementActionType[]{EntitlementActionType.VIEW}), new Pair(ServiceFeature.OVERDRAFT_LIMIT, new EntitlementActionType[]{EntitlementActionType.ADD, EntitlementActionType.INCREASE, EntitlementActionType.DECREASE, EntitlementActionType.DELETE}));

    /**
     * Builds a map from account key to the action list of that account's first target whose code
     * equals the feature's featureCode, for example {acct1: [CARD target], acct2: [PIN target]}
     * queried with a feature whose code matches the CARD target gives {acct1: [its actions]}.
     * Returns null when the outer entitlements map is empty or its first value is null.
     */
    public static final Map<String, List<EntitlementActionData>> getAccountIdToActionListMapForTarget(Entitlements entitlements, ServiceFeature serviceFeature) {
        Map accountIdentifiers;
        Object match;
        Intrinsics.checkParameterIsNotNull(entitlements, "$this$getAccountIdToActionListMapForTarget");
        Intrinsics.checkParameterIsNotNull(serviceFeature, "entitlementTargets");
        // Only the first entry of the outer map is read; any further entries are ignored.
        Map.Entry firstEntry = CollectionsKt.firstOrNull(entitlements.getEntitlements().entrySet());
        if (firstEntry != null) {
            accountIdentifiers = (Map) firstEntry.getValue();
        } else {
            accountIdentifiers = null;
        }
        if (accountIdentifiers != null) {
            Collection pairs = new ArrayList<>();
            for (Map.Entry next : (Set<Map.Entry>) accountIdentifiers.entrySet()) {
                Object targets = next.getValue();
                Intrinsics.checkExpressionValueIsNotNull(targets, "entry.value");
                // Linear search that stops at the first target with a matching code; if none
                // matches, match ends as null and the account is skipped.
                Iterator targetIterator = ((Iterable) targets).iterator();
                while (true) {
                    if (targetIterator.hasNext()) {
                        match = targetIterator.next();
                        EntitlementTarget entitlementTarget = (EntitlementTarget) match;
                        Intrinsics.checkExpressionValueIsNotNull(entitlementTarget, "it");
                        if (Intrinsics.areEqual(entitlementTarget.getTarget(), serviceFeature.featureCode)) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                EntitlementTarget matchingTarget = (EntitlementTarget) match;
                Pair pair;
                if (matchingTarget != null) {
                    Object key = next.getKey();
                    Map<String, EntitlementAction> actions = matchingTarget.getActions();
                    Intrinsics.checkExpressionValueIsNotNull(actions, "target.actions");
                    // The account key is kept as-is and paired with a mutable copy of the filtered
                    // actions.
                    pair = new Pair(key, CollectionsKt.toMutableList((Collection) provideTargetActions(actions, serviceFeature)));
                } else {
                    pair = null;
                }
                // Accounts without a matching target are left out, so the result can be an empty
                // map even when accounts exist.
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            return MapsKt.toMap(pairs);
        }
        return null;
    }

    /**
     * Collects allowed or blocked actions for several features, but only from the first account of
     * the first outer entry. The result lists targets in their stored order, and within each
     * target the requested features in argument order.
     */
    public static final List<EntitlementActionData> getEntitlementsForTargets(Entitlements entitlements, ServiceFeature... serviceFeatureArr) {
        Intrinsics.checkParameterIsNotNull(entitlements, "$this$getEntitlementsForTargets");
        Intrinsics.checkParameterIsNotNull(serviceFeatureArr, "entitlementTargets");
        List<EntitlementActionData> result = new ArrayList<>();
        Intrinsics.checkParameterIsNotNull(entitlements, "$this$getTargetList");
        Map.Entry firstEntry = CollectionsKt.firstOrNull(entitlements.getEntitlements().entrySet());
        Map map;
        Set entrySet;
        Map.Entry firstAccount;
        Iterable targets;
        // Any missing level (empty outer map, null inner map, no accounts, null target list) falls
        // back to an empty list, so the method returns an empty result instead of failing.
        if (firstEntry == null || (map = (Map) firstEntry.getValue()) == null || (entrySet = map.entrySet()) == null
                || (firstAccount = (Map.Entry) CollectionsKt.firstOrNull(entrySet)) == null || (targets = (List) firstAccount.getValue()) == null) {
            targets = new ArrayList<>();
        }
        for (EntitlementTarget entitlementTarget : (Iterable<EntitlementTarget>) targets) {
            // If the same feature is passed twice, a matching target's actions are added twice.
            for (ServiceFeature serviceFeature : serviceFeatureArr) {
                if (Intrinsics.areEqual(serviceFeature.featureCode, entitlementTarget.getTarget())) {
                    Map<String, EntitlementAction> actions = entitlementTarget.getActions();
                    Intrinsics.checkExpressionValueIsNotNull(actions, "it.actions");
                    result.addAll(provideTargetActions(actions, serviceFeature));
                }
            }
        }
        return result;
    }

    /**
     * Same as getEntitlementsForTargets, except that when a FREEZE entry is present every UNFREEZE
     * entry is removed from the result.
     */
    public static final List<EntitlementActionData> getCardEntitlements(Entitlements entitlements, ServiceFeature... serviceFeatureArr) {
        Intrinsics.checkParameterIsNotNull(entitlements, "$this$getCardEntitlements");
        Intrinsics.checkParameterIsNotNull(serviceFeatureArr, "entitlementTargets");
        // Works on a mutable copy so entries can be removed; the feature array is passed through
        // unchanged.
        List<EntitlementActionData> cardEntitlements = CollectionsKt.toMutableList((Collection) getEntitlementsForTargets(entitlements, (ServiceFeature[]) Arrays.copyOf(serviceFeatureArr, serviceFeatureArr.length)));
        Iterator<EntitlementActionData> iterator = cardEntitlements.iterator();
        EntitlementActionData freezeAction = null;
        // Only the presence of FREEZE matters, not whether that entry is blocked.
        while (iterator.hasNext()) {
            EntitlementActionData next = iterator.next();
            if (next.action == EntitlementActionType.FREEZE) {
                freezeAction = next;
                break;
            }
        }
        // When freezing is offered, the unfreeze action is dropped
        if (freezeAction != null) {
            CollectionUtils.removeAll(cardEntitlements, UnfreezeFilter.INSTANCE);
        }
        return cardEntitlements;
    }

    /**
     * Picks the ErrorState for a blocked action. A generic block wins over any deny reason, and a
     * missing deny reason gives the common block. Otherwise the deny code is compared with
     * EntitlementBlockReason keys in a fixed order, and the first equal key decides.
     */
    public static final ErrorState getBlockReasonType(EntitlementAction entitlementAction, EntitlementActionType actionType, boolean isGenericBlock) {
        if (isGenericBlock) {
            return ErrorState.ENTITLEMENT_GENERIC_BLOCK;
        }
        EntitlementDenyReason denyReason = entitlementAction.getDenyReason();
        if (denyReason != null) {
            String code = denyReason.getCode();
            if (Intrinsics.areEqual(code, EntitlementBlockReason.RECENT_OVERDRAFT_LIMIT_INCREASE.key)) {
                return ErrorState.RECENT_OD_LIMIT_INCREASE_BLOCK;
            }
            if (Intrinsics.areEqual(code, EntitlementBlockReason.OVERDRAFT_LIMIT_NEGATIVE_ACCOUNT_BALANCE.key)) {
                // The negative-balance overdraft reason splits by action: ADD gets the add
                // variant, and every other action, not just DELETE, gets the delete variant.
                return actionType == EntitlementActionType.ADD ? ErrorState.OD_LIMIT_NEGATIVE_ACCOUNT_BALANCE_BLOCK_ADD : ErrorState.OD_LIMIT_NEGATIVE_ACCOUNT_BALANCE_BLOCK_DELETE;
            } else if (Intrinsics.areEqual(code, EntitlementBlockReason.RECENT_CREDIT_LIMIT_INCREASE.key)) {
                return ErrorState.ENTITLEMENT_CREDIT_LIMIT_BLOCK;
            } else {
                if (Intrinsics.areEqual(code, EntitlementBlockReason.NOT_PRIMARY_AND_NO_ACTIVE_CARD.key)) {
                    return ErrorState.ENTITLEMENT_CARD_ACTIVATE_BLOCK;
                } else {
                    if (Intrinsics.areEqual(code, EntitlementBlockReason.RECENT_BALANCE_PROTECTION_UNENROLL.key)) {
                        return ErrorState.ENTITLEMENT_ABP_RECENT_UNENROLL_BLOCK;
                    }
                    if (Intrinsics.areEqual(code, EntitlementBlockReason.OVER_ALLOWABLE_AGE.key)) {
                        return ErrorState.ENTITLEMENT_ABP_OVER_ALLOWABLE_AGE_BLOCK;
                    }
                    if (Intrinsics.areEqual(code, EntitlementBlockReason.RECENT_CONV_CHQ_REQUEST.key)) {
                        return ErrorState.ENTITLEMENT_CONVENIENCE_CHEQUE_BLOCK;
                    }
                    if (Intrinsics.areEqual(code, EntitlementBlockReason.CREDIT_BALANCE_REFUND_NEGATIVE_ACCOUNT_BALANCE.key)) {
                        return ErrorState.ENTITLEMENT_CBR_BLOCK;
                    }
                    if (Intrinsics.areEqual(code, EntitlementBlockReason.MAX_AUTH_REACHED.key)) {
                        return ErrorState.ENTITLEMENT_AUTH_USER_BLOCK;
                    }
                    if (Intrinsics.areEqual(code, EntitlementBlockReason.BALANCE_TRANSFER_AVAILABLE_CREDIT_EXCEEDS_CREDIT_AMOUNT.key)) {
                        return ErrorState.BALANCE_TRANSFER_AVAILABLE_CREDIT_EXCEEDS_CREDIT_AMOUNT;
                    }
                    // Codes that match none of the keys above fall back to the common block.
                    return ErrorState.ENTITLEMENT_COMMON_BLOCK;
                }
            }
        } else {
            return ErrorState.ENTITLEMENT_COMMON_BLOCK;
        }
    }

    /**
     * Fills in defaults chosen by mask bits before calling isBlocked: bit 2 forces defaultBlocked
     * to false and bit 4 forces onBlocked to null. For example, mask 6 ignores both passed values,
     * giving isBlocked(list, action, false, null).
     */
    public static boolean isBlocked$default(List list, EntitlementActionType entitlementAction2, boolean defaultBlocked, Function1 onBlocked, int mask) {
        if ((mask & 2) != 0) {
            defaultBlocked = false;
        }
        if ((mask & 4) != 0) {
            onBlocked = null;
        }
        return isBlocked(list, entitlementAction2, defaultBlocked, onBlocked);
    }

    /**
     * Converts one target's raw action map into EntitlementActionData entries. A result entry is
     * unblocked when the override applies or the action is allowed, blocked when a deny reason
     * explains it or the feature is off by default, and otherwise omitted. Order follows the map's
     * iteration order.
     */
    public static final List<EntitlementActionData> provideTargetActions(Map<String, ? extends EntitlementAction> map, ServiceFeature serviceFeature) {
        Intrinsics.checkParameterIsNotNull(map, "$this$provideTargetActions");
        Intrinsics.checkParameterIsNotNull(serviceFeature, "entitlementTargets");
        List<EntitlementActionData> result = new ArrayList<>();
        for (Map.Entry<String, ? extends EntitlementAction> entry : map.entrySet()) {
            EntitlementAction entitlementAction = entry.getValue();
            // Matches the key against each EntitlementActionType code. Keys that match no code are
            // skipped silently.
            EntitlementActionType[] values = EntitlementActionType.values();
            int length = values.length;
            int index = 0;
            boolean isKnownAction = false;
            while (index < length) {
                if (Intrinsics.areEqual(values[index].code, entry.getKey())) {
                    isKnownAction = true;
                    break;
                }
                index++;
            }
            if (isKnownAction) {
                EntitlementActionType actionType = EntitlementActionType.valueOf(entry.getKey());
                Intrinsics.checkParameterIsNotNull(entitlementAction, "$this$getEntitlementActionDataIfAllowed");
                Intrinsics.checkParameterIsNotNull(serviceFeature, "entitlementTargets");
                Intrinsics.checkParameterIsNotNull(actionType, "enum");
                AppComponent appComponent = App.component;
                EntitlementActionData entitlementActionData = null;
                LocalStore localStore;
                // When the network config reports that the entitlements override applies, every
                // known action becomes unblocked, skipping the allow list, the isAllowed flag and
                // the deny reasons.
                if (appComponent != null && (localStore = appComponent.getNetworkConfig()) != null && localStore.isEntitlementsOverrideApplicable()) {
                    entitlementActionData = new EntitlementActionData(actionType, false, null, 6);
                } else {
                    // Actions not listed for this feature in allowedActionsByTarget produce
                    // nothing, even when the server allows them.
                    EntitlementActionType[] allowedActions = allowedActionsByTarget.get(serviceFeature);
                    if (allowedActions != null && CollectionUtils.contains(allowedActions, actionType)) {
                        // isAllowed must be non-null; the not-null check fails on a null value
                        // instead of treating it as false.
                        Boolean allowed = entitlementAction.isAllowed();
                        Intrinsics.checkExpressionValueIsNotNull(allowed, "isAllowed");
                        if (allowed) {
                            entitlementActionData = new EntitlementActionData(actionType, false, null, 6);
                        } else {
                            boolean isKnownBlockReason;
                            if (entitlementAction.getDenyReason() != null) {
                                // Flattens the keys of the action type's own block reasons so the
                                // deny code can be checked against them.
                                EntitlementBlockReason[] blockReasons = actionType.blockReasons;
                                ArrayList blockReasonKeys = new ArrayList<>();
                                for (EntitlementBlockReason blockReason : blockReasons) {
                                    CollectionUtils.addAll(blockReasonKeys, CollectionUtils.listOf(blockReason.key));
                                }
                                EntitlementDenyReason denyReason = entitlementAction.getDenyReason();
                                Intrinsics.checkExpressionValueIsNotNull(denyReason, "denyReason");
                                isKnownBlockReason = blockReasonKeys.contains(denyReason.getCode());
                            } else {
                                isKnownBlockReason = false;
                            }
                            EntitlementActionData blockedData;
                            // A deny code the action type recognises gets a blocked entry with its
                            // specific error state. An unrecognised or missing code on a feature
                            // that is off by default gets a blocked entry with the generic block.
                            // An unrecognised or missing code on a feature that is on by default
                            // gets no entry.
                            if (isKnownBlockReason) {
                                blockedData = new EntitlementActionData(actionType, isKnownBlockReason, getBlockReasonType(entitlementAction, actionType, false));
                            } else if (!serviceFeature.isEnabledByDefault && !isKnownBlockReason) {
                                blockedData = new EntitlementActionData(actionType, true, getBlockReasonType(entitlementAction, actionType, true));
                            } else {
                                blockedData = null;
                            }
                            if (blockedData != null) {
                                EntitlementDenyReason denyReason = entitlementAction.getDenyReason();
                                // A blocked candidate with no deny reason is never added, so the
                                // action drops out of the result.
                                if (denyReason != null) {
                                    // For account balance protection, an already-enrolled or
                                    // claim-present reason turns the denial into an unblocked
                                    // entry.
                                    if (serviceFeature == ServiceFeature.ACCOUNT_BALANCE_PROTECTION && (Intrinsics.areEqual(denyReason.getCode(), EntitlementBlockReason.ALREADY_ENROLLED.key) || Intrinsics.areEqual(denyReason.getCode(), EntitlementBlockReason.ABP_CLAIM_PRESENT.key))) {
                                        entitlementActionData = new EntitlementActionData(blockedData.action, false, null, 6);
                                    } else {
                                        // Some deny reasons hide the action entirely instead of showing it as blocked
                                        int ordinal = serviceFeature.ordinal();
                                        boolean hidden = false;
                                        // Ordinal 0 hides only REPORT_MISSING, and only when the
                                        // code is CARD_INACTIVE or PRODUCT_CODE.
                                        if (ordinal == 0) {
                                            if (actionType == EntitlementActionType.REPORT_MISSING) {
                                                String code = denyReason.getCode();
                                                if (Intrinsics.areEqual(code, EntitlementBlockReason.CARD_INACTIVE.key) || Intrinsics.areEqual(code, EntitlementBlockReason.PRODUCT_CODE.key)) {
                                                    hidden = true;
                                                }
                                            }
                                        } else if (ordinal == 8 || ordinal == 10 || ordinal == 12 || ordinal == 13 || ordinal == 16 || ordinal == 17) {
                                            if (Intrinsics.areEqual(EntitlementBlockReason.MUST_BE_PRIMARY.key, denyReason.getCode())) {
                                                hidden = true;
                                            }
                                        } else if (ordinal == 9) {
                                            if (actionType == EntitlementActionType.INCREASE && Intrinsics.areEqual(EntitlementBlockReason.MUST_BE_PRIMARY.key, denyReason.getCode())) {
                                                hidden = true;
                                            }
                                        }
                                        // An action that is not hidden keeps its blocked entry; a
                                        // hidden one adds nothing.
                                        if (!hidden) {
                                            entitlementActionData = blockedData;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (entitlementActionData != null) {
                    result.add(entitlementActionData);
                }
            }
        }
        return result;
    }

    /**
     * Answers whether an action is blocked, using only the first entry for that action; later
     * duplicates are ignored. If an entry is found, its isBlocked flag is returned and, when that
     * flag is set, onBlocked receives the entry's error state. If no entry is found,
     * defaultBlocked is returned, and onBlocked gets the generic block only when defaultBlocked is
     * true.
     */
    public static final boolean isBlocked(List<EntitlementActionData> list, EntitlementActionType entitlementAction2, boolean defaultBlocked, Function1<? super ErrorState, Unit> onBlocked) {
        EntitlementActionData match = null;
        Intrinsics.checkParameterIsNotNull(list, "$this$isBlocked");
        Intrinsics.checkParameterIsNotNull(entitlementAction2, "enum");
        Iterator<EntitlementActionData> iterator = list.iterator();
        while (iterator.hasNext()) {
            EntitlementActionData next = iterator.next();
            if (next.action == entitlementAction2) {
                match = next;
                break;
            }
        }
        if (match != null) {
            if (match.isBlocked) {
                if (onBlocked != null) {
                    onBlocked.invoke(match.errorState);
                }
                return true;
            }
            // A found, unblocked entry returns false without calling onBlocked.
            return false;
        }
        if (defaultBlocked && onBlocked != null) {
            onBlocked.invoke(ErrorState.ENTITLEMENT_GENERIC_BLOCK);
        }
        return defaultBlocked;
    }

        /**
         * Single shared predicate that is true for UNFREEZE entries, used by getCardEntitlements
         * to strip them.
         */
        public static final class UnfreezeFilter extends Lambda<Boolean> implements Function1<EntitlementActionData, Boolean> {
            public static final UnfreezeFilter INSTANCE;

            static {

                    INSTANCE = new UnfreezeFilter();

            }

            public UnfreezeFilter() {
                // The argument 1 is the arity, matching the single parameter of invoke.
                super(1);
            }

            @Override
            public Boolean invoke(EntitlementActionData entitlementActionData) {
                Intrinsics.checkParameterIsNotNull(entitlementActionData, "it");
                return entitlementActionData.action == EntitlementActionType.UNFREEZE;
            }
        }
}
