/*
 * Decides what happens when a row on an account-management list is tapped, using entitlement
 * actions fetched for each service feature. It also supplies the feature-to-row map and the card
 * list that the base presenter works with. loadTargetActions builds the entitlement map by zipping
 * the account's entitlements with a separate customer-level check of the REQUEST action on
 * AUTHORIZED_USER. onItemClicked reads that map through getTargetToActionMap and picks the action
 * that matters for the tapped row. It then either passes that action to checkEntitlement with the
 * block reasons to report, or calls the view directly. All network work goes through the shared
 * interactor, whose command objects are set up just before each call.
 */
package app.card.insurance;

import com.android.tools.r8.GeneratedOutlineSupport;

import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;

import app.accountmanagement.list.AccountListItem.AccountItem;
import app.accountmanagement.list.AccountManageItemType;
import app.accountmanagement.list.AccountManageItems;
import app.accountmanagement.list.BaseAccountPresenter;
import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.api.entitlements.GetEntitlementsCall;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.errorstate.ErrorStates.ErrorState;
import app.flags.FlagSource;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SecurePreferencesStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.util2.ExtensionsKt;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class EntitlementsPresenter extends BaseAccountPresenter<EntitlementsView> {
    /**
     * Holds the cards, the entitlement loading and the command objects whose request or account id
     * is set per call; both item clicks and target-action loading use it.
     */
    public final CreditLimitEntitlements interactor;

    /**
     * Feature-to-row map, built once in the constructor and returned by getItemTypeMap; being a
     * LinkedHashMap, it keeps its insertion order.
     */
    public final LinkedHashMap<ServiceFeature, AccountItem> itemSpecs;

    @Override // app.accountmanagement.list.BaseAccountPresenter
    public LinkedHashMap<ServiceFeature, AccountItem> getItemTypeMap() {
        return this.itemSpecs;
    }

    /**
     * Returns the interactor's card list as is, cast to the CardJO list type that the base
     * presenter's signature declares.
     */
    @Override // app.accountmanagement.list.BaseAccountPresenter
    public List<CardJO> getCards() {
        return (List<CardJO>) this.interactor.cards;
    }

    /**
     * Dispatches on the ordinal of the tapped item type. Each handled case looks up the
     * entitlement actions stored for one ServiceFeature and returns, while any other ordinal goes
     * to the base presenter's handling.
     */
    @Override // app.accountmanagement.list.BaseAccountPresenter
    public void onItemClicked(AccountManageItemType itemType) {
        EntitlementActionData creditLimitEntitlement;
        EntitlementActionData creditLimitEA;
        EntitlementActionData creditBalanceRefundEA;
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        // Starts as blocked and is read only by the balance-transfer case, so with no actions for
        // that feature the row is reported blocked.
        boolean blocked = true;
        switch (itemType.ordinal()) {
            case 3:
                // The auto-pay screen is shown only when the MANAGE action is not blocked; a
                // blocked result or a missing view leaves this method with nothing more to do.
                List<EntitlementActionData> entitlementActions = getTargetToActionMap().get(ServiceFeature.AUTO_PAY);
                if (!ExtensionsKt.isBlockedWithDefaults(this, entitlementActions, EntitlementActionType.MANAGE, true, null, 8, null)) {
                    EntitlementsView view = getView();
                    if (view != null) {
                        view.showAutoPay();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                List<EntitlementActionData> entitlementActions2 = getTargetToActionMap().get(ServiceFeature.CREDITLIMIT);
                // Takes the first INCREASE action in the list. The result is null when the feature
                // has no list or no action matches, and checkEntitlement receives that null
                // unchanged.
                if (entitlementActions2 != null) {
                    Iterator<EntitlementActionData> it2 = entitlementActions2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            creditLimitEntitlement = null;
                            break;
                        }
                        creditLimitEntitlement = it2.next();
                        if (creditLimitEntitlement.action == EntitlementActionType.INCREASE) {
                            break;
                        }
                    }
                    creditLimitEA = creditLimitEntitlement;
                } else {
                    creditLimitEA = null;
                }
                // The error-state array gives the block reasons this row reports, and the handler
                // built from this presenter is handed to checkEntitlement along with them.
                checkEntitlement(creditLimitEA, new ErrorState[]{ErrorState.ENTITLEMENT_CREDIT_LIMIT_BLOCK}, new AutoPayToggleHandler(this));
                return;
            case 2:
                List<EntitlementActionData> entitlementActions3 = getTargetToActionMap().get(ServiceFeature.AUTHORIZED_USER);
                // Same first-match search as above, but for REQUEST; the protection and cheque
                // cases below repeat it for their own features.
                if (entitlementActions3 != null) {
                    Iterator<EntitlementActionData> it3 = entitlementActions3.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            creditLimitEntitlement = null;
                            break;
                        }
                        creditLimitEntitlement = it3.next();
                        if (creditLimitEntitlement.action == EntitlementActionType.REQUEST) {
                            break;
                        }
                    }
                    creditLimitEA = creditLimitEntitlement;
                } else {
                    creditLimitEA = null;
                }
                checkEntitlement(creditLimitEA, new ErrorState[]{ErrorState.ENTITLEMENT_AUTH_USER_BLOCK}, new EnrollToggleHandler(this));
                return;
            case 6:
                List<EntitlementActionData> protectionActions = getTargetToActionMap().get(ServiceFeature.ACCOUNT_BALANCE_PROTECTION);
                if (protectionActions != null) {
                    Iterator<EntitlementActionData> protectionIterator = protectionActions.iterator();
                    while (true) {
                        if (!protectionIterator.hasNext()) {
                            creditLimitEntitlement = null;
                            break;
                        }
                        creditLimitEntitlement = protectionIterator.next();
                        if (creditLimitEntitlement.action == EntitlementActionType.REQUEST) {
                            break;
                        }
                    }
                    creditLimitEA = creditLimitEntitlement;
                } else {
                    creditLimitEA = null;
                }
                // Recent unenrolment is the only block reason passed for this row.
                checkEntitlement(creditLimitEA, new ErrorState[]{ErrorState.ENTITLEMENT_ABP_RECENT_UNENROLL_BLOCK}, new DeclineToggleHandler(this));
                return;
            case 7:
                List<EntitlementActionData> entitlementActions4 = getTargetToActionMap().get(ServiceFeature.CONV_CHEQUE);
                if (entitlementActions4 != null) {
                    Iterator<EntitlementActionData> it4 = entitlementActions4.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            creditLimitEntitlement = null;
                            break;
                        }
                        creditLimitEntitlement = it4.next();
                        if (creditLimitEntitlement.action == EntitlementActionType.REQUEST) {
                            break;
                        }
                    }
                    creditLimitEA = creditLimitEntitlement;
                } else {
                    creditLimitEA = null;
                }
                checkEntitlement(creditLimitEA, new ErrorState[]{ErrorState.ENTITLEMENT_CONVENIENCE_CHEQUE_BLOCK}, new ProtectionToggleHandler(this));
                return;
            case 8:
                List<EntitlementActionData> entitlementActions5 = getTargetToActionMap().get(ServiceFeature.BALANCE_TRANSFER);
                // Holder that the callback below writes into, because an anonymous class cannot
                // assign a local variable; it stays null unless the helper reports a block reason.
                final Ref.ObjectRef<ErrorState> blockTypeRef = new Ref.ObjectRef<>();
                blockTypeRef.element = null;
                if (entitlementActions5 != null) {
                    // Checks MANAGE on the balance-transfer actions, and the callback captures the
                    // ErrorState the helper passes, so both the flag and the reason reach the
                    // view. For example, a null list skips this call and yields blocked true with
                    // a null error state.
                    blocked = EntitlementHelper.isBlocked$default(entitlementActions5, EntitlementActionType.MANAGE, false, new Function1<ErrorState, Unit>() {
                        @Override
                        public Unit invoke(ErrorState errorState) {
                            Intrinsics.checkNotNullParameter(errorState, "it");
                            blockTypeRef.element = errorState;
                            return Unit.INSTANCE;
                        }
                    }, 2);
                }
                EntitlementsView view2 = getView();
                if (view2 != null) {
                    // The view receives the item id and account id together with the computed
                    // block flag and reason, and decides what to display.
                    view2.showBlockedItem(46, getCurrentAccountId(), blocked, (ErrorState) blockTypeRef.element);
                    return;
                }
                return;
            case 9:
                List<EntitlementActionData> entitlementActions6 = getTargetToActionMap().get(ServiceFeature.CREDIT_BALANCE_REFUND);
                if (entitlementActions6 != null) {
                    Iterator<EntitlementActionData> it5 = entitlementActions6.iterator();
                    while (true) {
                        if (!it5.hasNext()) {
                            creditBalanceRefundEA = null;
                            break;
                        }
                        creditBalanceRefundEA = it5.next();
                        if (creditBalanceRefundEA.action == EntitlementActionType.REQUEST) {
                            break;
                        }
                    }
                    creditLimitEA = creditBalanceRefundEA;
                } else {
                    creditLimitEA = null;
                }
                // Two block reasons are accepted here, and the handler also receives the REQUEST
                // action that was found, which may be null.
                checkEntitlement(creditLimitEA, new ErrorState[]{ErrorState.ENTITLEMENT_CBR_BLOCK, ErrorState.ENTITLEMENT_COMMON_BLOCK}, new EntitlementToggleHandler(this, creditLimitEA));
                return;
            case 11:
                CreditLimitEntitlements creditLimitEntitlements = this.interactor;
                String currentAccountId = getCurrentAccountId();
                // The account id is set on the shared card-insurance command before toSingle, so
                // the request it issues carries the current account; the status handler then
                // receives the result.
                Objects.requireNonNull(creditLimitEntitlements);
                Intrinsics.checkNotNullParameter(currentAccountId, "accountId");
                creditLimitEntitlements.cardInsuranceCommand.setAccountId(currentAccountId);
                creditLimitEntitlements.cardInsuranceCommand.toSingle().subscribe(new CardInsuranceStatusHandler(this));
                return;
            default:
                super.onItemClicked(itemType);
                return;
        }
    }

    /**
     * Builds the feature-to-actions map by combining two requests: the account's entitlements, and
     * a customer-level check of the REQUEST action on AUTHORIZED_USER. Single.zip emits only after
     * both succeed and fails if either fails, and AuthorizedUserMerger merges the two results.
     */
    @Override // app.accountmanagement.list.BaseAccountPresenter
    public Single<Map<ServiceFeature, List<EntitlementActionData>>> loadTargetActions(String customerId, String accountId) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        CreditLimitEntitlements creditLimitEntitlements = this.interactor;
        Objects.requireNonNull(creditLimitEntitlements);
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Single accountActions = creditLimitEntitlements.loadEntitlements(customerId, accountId);
        GetEntitlementsCall entitlementsCall = creditLimitEntitlements.getAccountPartialEntitlementsCommand;
        // Entitlement request asking whether an authorized user may be requested for this customer
        EntitlementsRequestJO request = shared.outline.RequestOutlines.newEntitlementsRequest("$this$fillForAuthorizedUserCheck", customerId, "customerId");
        // The action request names REQUEST on AUTHORIZED_USER and is passed to addAction with the
        // ACCOUNTCUSTOMER resource, the customer id and the entitlements request.
        EntitlementActionsRequestJO actionRequest = new EntitlementActionsRequestJO();
        actionRequest.setAction("REQUEST");
        actionRequest.setTarget("AUTHORIZED_USER");
        shared.outline.RequestOutlines.addAction(actionRequest, EntitlementActionsRequestJO.ResourceEnum.ACCOUNTCUSTOMER, customerId, request, actionRequest);
        // The request is stored on the shared call object, so it must be set before toSingle; a
        // later load replaces it.
        entitlementsCall.setRequest(request);
        Single zipped = Single.zip(accountActions, entitlementsCall.toSingle(), new AuthorizedUserMerger(creditLimitEntitlements));
        Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(\n            \u2026)\n            }\n        )");
        return zipped;
    }

    /**
     * Every dependency except the interactor goes to the base presenter; a null argument fails the
     * Kotlin parameter checks.
     */
    public EntitlementsPresenter(CreditLimitEntitlements interactor, AnalyticsManager analyticsManager, AccountRepository accountSummaryRepository, FlagSource featureToggleConfig, TwoFactorInterceptor twoFAInterceptor, SecurePreferencesStore sharedPreferences, LogoutCoordinator sessionInteractor, LocalStore localStore) {
        super(analyticsManager, accountSummaryRepository, featureToggleConfig, twoFAInterceptor, sharedPreferences, sessionInteractor, localStore);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(featureToggleConfig, "featureToggleConfig");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        this.interactor = interactor;
        // Ten rows in fixed order, each keyed by the feature whose entitlements govern it. The
        // click cases above look up the same features in the target-action map.
        this.itemSpecs = MapsKt.linkedMapOf(new Pair<>(ServiceFeature.NICKNAME, AccountManageItems.INSTANCE.getNicknameItem()), new Pair<>(ServiceFeature.ESTATEMENT, AccountManageItems.INSTANCE.getFenteTixItem()), new Pair<>(ServiceFeature.AUTHORIZED_USER, AccountManageItems.INSTANCE.getAddAuthorizedUserItem()), new Pair<>(ServiceFeature.AUTO_PAY, AccountManageItems.INSTANCE.getAutoPayItem()), new Pair<>(ServiceFeature.CREDITLIMIT, AccountManageItems.INSTANCE.getCreditLimitItem()), new Pair<>(ServiceFeature.ACCOUNT_BALANCE_PROTECTION, AccountManageItems.INSTANCE.getBalanceProtectionItem()), new Pair<>(ServiceFeature.CARD_INSURANCE, AccountManageItems.INSTANCE.getCardInsuranceItem()), new Pair<>(ServiceFeature.CONV_CHEQUE, AccountManageItems.INSTANCE.getChequesItem()), new Pair<>(ServiceFeature.BALANCE_TRANSFER, AccountManageItems.INSTANCE.getBalanceTransferItem()), new Pair<>(ServiceFeature.CREDIT_BALANCE_REFUND, AccountManageItems.INSTANCE.getBalanceRefundItem()));
    }
}
