/*
 * Drives the account management screen for one account, leaving the cards, item map and
 * target-action loading to subclasses. attachView shows the skeleton and fetches the account
 * summary list; AccountDetailsObserver then stores the nickname and, given a customer id, requests
 * the per-feature entitlement actions. Item clicks read currentAccountId, nickname,
 * targetToActionMap and cards, so the account id must be set before attachView, and the nickname
 * and action map must be set before a click reaches them. Otherwise Kotlin's
 * UninitializedPropertyAccessException is thrown. Entitlement checks decide whether a feature is
 * offered or an error state is shown instead.
 */
package app.accountmanagement.list;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.ServiceFeature;
import app.errorstate.ErrorStates.ErrorState;
import app.flags.FlagSource;
import app.inapp.handler.ActionHost;
import app.inapp.handler.ErrorStateListener;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SecurePreferencesStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.util2.ExtensionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CardJO;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseAccountPresenter<V extends AccountView> extends TwoFactorPresenter<V> implements ActionHost {
    public final AnalyticsManager analyticsManager;
    public final AccountRepository accountSummaryRepository;
    /**
     * The first card only supplies analytics data for click hand-offs; null or empty lists give
     * null data.
     */
    public List<AccountListItem.CardItem> cards;
    /**
     * Must be assigned before attachView; every read throws while it is null.
     */
    public String currentAccountId;
    public final LocalStore localStore;
    /**
     * Written by AccountDetailsObserver on a successful summary fetch with a list; the nickname
     * click throws while it is null.
     */
    public String nickname;
    /**
     * Feature-to-actions lookup used by item clicks; reads through the getter or onItemClicked
     * throw while it is unset.
     */
    public Map<ServiceFeature, ? extends List<EntitlementActionData>> targetToActionMap;

    public BaseAccountPresenter(AnalyticsManager analyticsManager, AccountRepository accountRepository, FlagSource flagSource, TwoFactorInterceptor twoFactorInterceptor, SecurePreferencesStore securePreferencesStore, LogoutCoordinator logoutCoordinator, LocalStore localStore) {
        super(twoFactorInterceptor, securePreferencesStore, logoutCoordinator);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(accountRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(flagSource, "featureToggleConfig");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(securePreferencesStore, "sharedPreferences");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        this.analyticsManager = analyticsManager;
        this.accountSummaryRepository = accountRepository;
        this.localStore = localStore;
    }

    /**
     * The trailing throw null is never reached because the intrinsic always throws; it only
     * satisfies the compiler's return check.
     */
    public final String getCurrentAccountId() {
        String accountId = this.currentAccountId;
        if (accountId != null) {
            return accountId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentAccountId");
        throw null;
    }

    @Override
    public List<EntitlementActionData> getActions() {
        return null;
    }

    public abstract List<CardJO> getCards();

    public abstract LinkedHashMap<ServiceFeature, AccountListItem.AccountItem> getItemTypeMap();

    /**
     * The cast only changes the declared element type; the stored map itself is returned, not a
     * copy.
     */
    @SuppressWarnings("unchecked")
    public final Map<ServiceFeature, List<EntitlementActionData>> getTargetToActionMap() {
        Map<ServiceFeature, ? extends List<EntitlementActionData>> map = this.targetToActionMap;
        if (map != null) {
            return (Map<ServiceFeature, List<EntitlementActionData>>) (Map) map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("targetToActionMap");
        throw null;
    }

    public void onItemClicked(AccountManageItemType accountManageItemType) {
        Intrinsics.checkNotNullParameter(accountManageItemType, "itemType");
        // The branch is chosen by ordinal: 0 opens the nickname entry, 1 the e-statement
        // enrollment, and any other ordinal does nothing.
        int ordinal = accountManageItemType.ordinal();
        ProductAndAccountAnalyticsData nicknameAnalyticsData = null;
        if (ordinal != 0) {
            if (ordinal == 1) {
                List<AccountListItem.CardItem> list = this.cards;
                AccountListItem.CardItem firstCard;
                // Analytics data comes from the first card when the list, its first item and that
                // item's card all exist; otherwise it stays null.
                ProductAndAccountAnalyticsData productAndAccountAnalyticsData = (list == null || (firstCard = CollectionsKt.firstOrNull(list)) == null || firstCard.card == null) ? null : ExtensionsKt.getProductAccountAnalyticsData(firstCard.card);
                Map<ServiceFeature, ? extends List<EntitlementActionData>> map = this.targetToActionMap;
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("targetToActionMap");
                    throw null;
                }
                List<EntitlementActionData> estatementActions = map.get(ServiceFeature.ESTATEMENT);
                // Nothing is shown when isBlockedWithDefaults reports the e-statement VIEW action
                // blocked, with false as the default.
                if (!ExtensionsKt.isBlockedWithDefaults(this, estatementActions, EntitlementActionType.VIEW, false, null, 12, null)) {
                    EntitlementActionData enrollAction = null;
                    if (estatementActions != null) {
                        // The first ENROLL entry wins; later duplicates are ignored, and the same
                        // holds for UNENROLL below.
                        for (EntitlementActionData actionData : estatementActions) {
                            if (actionData.action == EntitlementActionType.ENROLL) {
                                enrollAction = actionData;
                                break;
                            }
                        }
                    }
                    EntitlementActionData unenrollAction = null;
                    if (estatementActions != null) {
                        for (EntitlementActionData actionData : estatementActions) {
                            if (actionData.action == EntitlementActionType.UNENROLL) {
                                unenrollAction = actionData;
                                break;
                            }
                        }
                    }
                    // A missing action counts as blocked; for example, a list holding only an
                    // unblocked ENROLL gives enrollBlocked false and unenrollBlocked true.
                    boolean enrollBlocked = enrollAction != null ? enrollAction.isBlocked : true;
                    boolean unenrollBlocked = unenrollAction != null ? unenrollAction.isBlocked : true;
                    // With no attached view the click is dropped without reading currentAccountId.
                    AccountView accountView = (AccountView) getView();
                    if (accountView != null) {
                        String accountId = this.currentAccountId;
                        if (accountId != null) {
                            accountView.showEnrollment(accountId, enrollBlocked, unenrollBlocked, productAndAccountAnalyticsData);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("currentAccountId");
                            throw null;
                        }
                    }
                }
            }
        } else {
            Map<ServiceFeature, ? extends List<EntitlementActionData>> map = this.targetToActionMap;
            if (map == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetToActionMap");
                throw null;
            } else if (!ExtensionsKt.isBlockedWithDefaults(this, map.get(ServiceFeature.NICKNAME), EntitlementActionType.MANAGE, false, null, 12, null)) {
                AccountView accountView = (AccountView) getView();
                if (accountView != null) {
                    String accountId = this.currentAccountId;
                    if (accountId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentAccountId");
                        throw null;
                    }
                    String nickname = this.nickname;
                    if (nickname == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nickname");
                        throw null;
                    }
                    // Analytics data is derived from the first card as in the enrollment branch,
                    // staying null without one.
                    List<AccountListItem.CardItem> list = this.cards;
                    if (list != null) {
                        AccountListItem.CardItem firstCard = CollectionsKt.firstOrNull(list);
                        if (firstCard != null) {
                            CardJO card = firstCard.card;
                            if (card != null) {
                                nicknameAnalyticsData = ExtensionsKt.getProductAccountAnalyticsData(card);
                            }
                        }
                    }
                    accountView.showNicknameItem(accountId, nickname, nicknameAnalyticsData, 19);
                }
            }
        }
    }

    @Override
    public boolean isEntitlementBlocked(EntitlementActionType entitlementAction, ScreenAppearAnalyticsData screenAppearAnalyticsData) {
        Intrinsics.checkNotNullParameter(entitlementAction, "enum");
        return ExtensionsKt.isEntitlementBlocked(this, entitlementAction, screenAppearAnalyticsData);
    }

    /**
     * true shows and false hides the error view; both are no-ops while no view is attached.
     */
    public final void toggleError(boolean show) {
        if (show) {
            AccountView accountView = (AccountView) getView();
            if (accountView != null) {
                accountView.showError();
                return;
            }
            return;
        }
        AccountView accountView2 = (AccountView) getView();
        if (accountView2 != null) {
            accountView2.hideError();
            return;
        }
        return;
    }

    /**
     * Same show/hide pattern as toggleError, applied to the loading skeleton.
     */
    public final void toggleSkeleton(boolean show) {
        if (show) {
            AccountView accountView = (AccountView) getView();
            if (accountView != null) {
                accountView.showSkeleton();
                return;
            }
            return;
        }
        AccountView accountView2 = (AccountView) getView();
        if (accountView2 != null) {
            accountView2.hideSkeleton();
            return;
        }
        return;
    }

    /**
     * Called by AccountDetailsObserver with the current user's customer id for the account; its
     * result becomes the feature-to-actions data.
     */
    public abstract io.reactivex.Single<Map<ServiceFeature, List<EntitlementActionData>>> loadTargetActions(String customerId, String accountId);

    @Override
    public ErrorStateListener getErrorListener() {
        // Works because AccountView extends ErrorStateListener; returns null while no view is
        // attached.
        return (ErrorStateListener) getView();
    }

    @Override
    public boolean isEntitlementBlockedIn(List<EntitlementActionData> list, EntitlementActionType entitlementAction, boolean defaultBlocked, ScreenAppearAnalyticsData screenAppearAnalyticsData) {
        Intrinsics.checkNotNullParameter(entitlementAction, "enum");
        // defaultBlocked is passed through to the extension for when the list lacks the requested
        // action.
        return ExtensionsKt.isBlocked(this, list, entitlementAction, defaultBlocked, screenAppearAnalyticsData);
    }

    @Override
    public void attachView(V view, boolean firstAttach, boolean viewRecreated) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, firstAttach, viewRecreated);
        // Only the screen-appear analytics event is limited to the first attach; every attach,
        // including recreation, shows the skeleton and refetches the summary list.
        if (firstAttach) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:account management", "android:profile management:account management", "profile management", null, null, null, 56));
        }
        // An unset account id throws here, after the superclass attach and analytics have already
        // run.
        String accountId = this.currentAccountId;
        if (accountId != null) {
            toggleSkeleton(true);
            // The observer fills the nickname and triggers the target-action load.
            this.accountSummaryRepository.fetchAccountSummaryList().subscribe(new AccountDetailsObserver(this, accountId));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentAccountId");
        throw null;
    }

    /**
     * Runs the callback or shows an error depending on the action: null data shows the generic
     * entitlement block; an unblocked action calls function(false); a blocked action whose error
     * state is among blockErrorStates calls function(true); any other blocked action shows its own
     * error state on the view.
     */
    public final void checkEntitlement(EntitlementActionData entitlementActionData, ErrorState[] errorStateArr, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> function) {
        kotlin.Unit unit;
        Intrinsics.checkNotNullParameter(errorStateArr, "blockErrorStates");
        Intrinsics.checkNotNullParameter(function, "function");
        if (entitlementActionData != null) {
            if (entitlementActionData.isBlocked) {
                int length = errorStateArr.length;
                boolean matched = false;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    ErrorState errorState = errorStateArr[index];
                    // Error states are compared with ==; for example, with blockErrorStates {A,
                    // B}, a blocked action carrying B invokes the callback, while one carrying C
                    // shows C.
                    if (entitlementActionData.errorState == errorState) {
                        matched = true;
                        break;
                    }
                    index++;
                }
                if (matched) {
                    unit = function.invoke(Boolean.valueOf(matched));
                } else {
                    AccountView accountView = (AccountView) getView();
                    if (accountView != null) {
                        ExtensionsKt.showErrorStateWithDefaults(accountView, entitlementActionData.errorState, null, null, 6, null);
                        unit = kotlin.Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                }
            } else {
                unit = function.invoke(Boolean.FALSE);
            }
            // A non-null result ends the method; a null one, from the callback or from a missing
            // view, falls through to the generic block error below.
            if (unit != null) {
                return;
            }
        }
        // Reached for null action data or a null result; without a view nothing is shown.
        AccountView accountView2 = (AccountView) getView();
        if (accountView2 != null) {
            ExtensionsKt.showErrorStateWithDefaults(accountView2, ErrorState.ENTITLEMENT_GENERIC_BLOCK, null, null, 6, null);
        }
    }
}
