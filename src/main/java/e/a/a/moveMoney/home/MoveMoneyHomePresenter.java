/*
 * Drives the move-money home screen. The inherited loader fills the view, and this presenter adds
 * goal accounts to the list and hides the external-account link for credit payoff and goal
 * funding. On each account or EFT contact click it routes to a navigate call on the view, chosen
 * by the current flow, and passes targetId and selectedAccountData along. flow, targetId and
 * selectedAccountData are public state that must be set beforehand, and reading an unset flow
 * throws. Every navigation here uses request code 75, and a result of 2 for it closes this screen
 * with result 2.
 */
package e.a.a.moveMoney.home;

import android.annotation.SuppressLint;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.EftExternalAccountList;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import e.a.a.f.accountslist.AccountsListItem;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.AccountNameData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.EntitlementActionData;
import app.account.cache.AccountRepository;
import app.secure.prefs.SettingsStore;
import app.transactions.goal.AccountImageInteractor;
import app.transactions.goal.AccountInfoHandler;
import app.transactions.goal.GoalTransactionDataSource;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.session.LogoutCoordinator;
import app.balancetransfer.accountselect.ExternalAccountData;
import app.velrovio.presenter.AbstractVelroVioPresenter;
import app.profile.ProductCategory;
import app.errorstate.ErrorStates.ErrorState;
import app.inapp.handler.ActionHost;
import app.inapp.handler.ErrorStateListener;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MoveMoneyHomePresenter extends AbstractVelroVioPresenter<MoveMoneyHomeView> implements ActionHost, AccountImageInteractor {
    public final AnalyticsManager analyticsManager;
    /**
     * Stored by setAccounts and returned as the same reference by getActions; null until
     * setAccounts runs.
     */
    public List<EntitlementActionData> accounts;
    /**
     * Account on the other side of the transfer. CREDIT_PAYOFF and OVERDRAFT_PAYOFF routes do
     * nothing while it is null, but FUND_GOAL_ACCOUNT goes on and passes null. Its
     * currentUser.accountId, or "" when either is missing, is passed as the external account id.
     */
    public AccountImageAndDataView.AccountData selectedAccountData;
    public final AccountRepository accountSummaryRepository;
    /**
     * Passed as the first navigation argument. Null becomes "" for the pair, payoff and overdraft
     * routes in onAccountClicked, but it reaches navigateToSelectedAccount as null in the NORMAL
     * and EFT routes.
     */
    public String targetId;
    /**
     * Chooses the route in the click and response handlers, and it must be set before any of them
     * reads it or they throw UninitializedPropertyAccessException. onAccountClicked switches on
     * its ordinal, so reordering MoveMoneyFlow changes routing.
     */
    public MoveMoneyFlow flow;
    public final MoveMoneyHomeInteractor moveMoneyHomeInteractor;
    public final ResourceProvider resourceProvider;

    /**
     * Nulls are rejected only after super(...) has already received the shared arguments; the
     * analytics manager and interactor are also kept here for analytics and goal images.
     */
    public MoveMoneyHomePresenter(AnalyticsManager analyticsManager, MoveMoneyHomeInteractor moveMoneyHomeInteractor, AccountRepository accountSummaryRepository, ResourceProvider resourceProvider, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(accountSummaryRepository, moveMoneyHomeInteractor, resourceProvider, twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(moveMoneyHomeInteractor, "moveMoneyHomeInteractor");
        Intrinsics.checkNotNullParameter(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.moveMoneyHomeInteractor = moveMoneyHomeInteractor;
        this.accountSummaryRepository = accountSummaryRepository;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public boolean isVelroVioEnabled() {
        // Fixed at false for this screen, whatever its state.
        return false;
    }

    @Override
    public void fetchAccounts() {
        // The reset comes first so the inherited load starts from a cleared view state.
        resetViewState();
        loadVelroVioData();
    }

    @Override
    public void showFetchError() {
        // A fetch failure is shown through the view's delete-error display; nothing happens if no
        // view is attached.
        MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
        if (moveMoneyHomeView != null) {
            moveMoneyHomeView.showDeleteError();
        }
    }

    @Override
    public void refreshView() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        // Records the select-account screen appearance in analytics; the view is not updated here.
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:move money:select account", "android:move money:select account", "move money", null, null, null, 8));
    }

    @Override
    public void showRemoveError() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        // Reports only a notification alert with the message "cannot delete" to analytics; the
        // view is not called.
        AppUtils.trackNotificationAlert("notificationAlert", AppUtils.buildNotificationMessage(analyticsManager, "analyticsManager", "cd.notificationMessage", "cannot delete"), analyticsManager);
    }

    @Override
    public void showEditError() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        // Same as showRemoveError, but with the message "cannot be undone".
        AppUtils.trackNotificationAlert("notificationAlert", AppUtils.buildNotificationMessage(analyticsManager, "analyticsManager", "cd.notificationMessage", "cannot be undone"), analyticsManager);
    }

    @Override
    public void onAccountSelected() {
        // Shows the generic entitlement-block error state on the view when one is attached.
        MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
        if (moveMoneyHomeView != null) {
            // mask 6 leaves the two null arguments at their default values
            ExtensionsKt.reportErrorState(moveMoneyHomeView, ErrorState.ENTITLEMENT_GENERIC_BLOCK, null, null, 6, null);
        }
    }

    @SuppressLint({"CheckResult"})
    public void validateGoalCategory(String goalId, String categoryName, Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ExtensionsKt.loadGoalCategory(this, goalId, categoryName, callback);
    }

    @Override
    public void setAccounts(List<EntitlementActionData> list) {
        this.accounts = list;
    }

    /**
     * Exposes the interactor as the goal data source; getDataSource returns the same object, which
     * answers through fetchGoalImage.
     */
    public GoalTransactionDataSource getInteractor() {
        return this.moveMoneyHomeInteractor;
    }

    @Override
    public ErrorStateListener getErrorListener() {
        // The view serves as the error listener because MoveMoneyHomeView extends
        // ErrorStateListener; the result is null when no view is attached.
        return (ErrorStateListener) getView();
    }

    @Override
    public List<EntitlementActionData> getActions() {
        return this.accounts;
    }

    @Override
    public void onAccountDetailsLoaded(ListEnvelopeAccountDetailsJO response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Base handling runs first, and the rest only adds the goal accounts on top of it.
        super.onAccountDetailsLoaded(response);
        List<AccountDetailsJO> data = response.getData();
        Intrinsics.checkNotNullExpressionValue(data, "response.data");
        Iterable<AccountDetailsJO> filterGoalsAccounts = ExtensionsKt.filterGoalsAccounts(data);
        Collection arrayList = new ArrayList(CollectionUtils.initialCapacity(filterGoalsAccounts, 10));
        for (AccountDetailsJO accountDetailsJO : filterGoalsAccounts) {
            // Each goal account is put in the inherited accountDetailsById map under its id,
            // replacing any earlier entry with the same id; a null id fails the check before the
            // put.
            Map<String, AccountDetailsJO> accountDetailsById = this.accountDetailsById;
            String accountId = accountDetailsJO.getAccountId();
            Intrinsics.checkNotNullExpressionValue(accountId, "jo.accountId");
            accountDetailsById.put(accountId, accountDetailsJO);
            arrayList.add(Unit.INSTANCE);
        }
        ArrayList<AccountsListItem> goalAccountItems = new ArrayList<>(CollectionUtils.initialCapacity(filterGoalsAccounts, 10));
        for (AccountDetailsJO accountDetailsJO : filterGoalsAccounts) {
            // Every goal account adds exactly one row. When the summary repository has no image
            // data for it, the row is an empty item with null data, so row count matches goal
            // account count.
            AccountImageAndDataView.AccountData findAccountImageData = AppUtils.findAccountImageData(accountDetailsJO, "it.accountId", this.accountSummaryRepository);
            // A found row carries the image data merged with the goal image data and a subtitle
            // built from resources.
            AccountsListItem accountsListItem = findAccountImageData != null ? new AccountsListItem(ExtensionsKt.withGoalData(findAccountImageData, ExtensionsKt.toGoalAccountImageData(accountDetailsJO), ExtensionsKt.getGoalsSubtitle(accountDetailsJO, this.resourceProvider)), false, 2) : new AccountsListItem(null, false);
            goalAccountItems.add(accountsListItem);
        }
        // Example: in FUND_GOAL_ACCOUNT the map is still filled but no list is shown; in the other
        // three flows the items go to the view with an AccountInfoHandler bound to this presenter.
        MoveMoneyFlow moveMoneyFlow = this.flow;
        if (moveMoneyFlow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flow");
            throw null;
        } else if (moveMoneyFlow != MoveMoneyFlow.FUND_GOAL_ACCOUNT) {
            MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
            if (moveMoneyHomeView != null) {
                moveMoneyHomeView.showAccountList(goalAccountItems, new AccountInfoHandler(this));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // Example: request 75 with result 2 closes this screen through finishWithResult(2), while
        // request 75 with result 1, or any other request code, goes to the base handler.
        if (requestCode != 75 || resultCode != 2) {
            super.onActivityResult(requestCode, resultCode);
            return;
        }
        MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
        if (moveMoneyHomeView != null) {
            moveMoneyHomeView.finishWithResult(2);
        }
    }

    @Override
    public void showEftAccount(ExternalAccountData externalAccountData) {
        Intrinsics.checkNotNullParameter(externalAccountData, "externalAccountData");
        // The EFT contact becomes external account data built from its nickname and account
        // number, and the other fields stay at their defaults.
        AccountImageAndDataView.AccountData accountData = new AccountImageAndDataView.AccountData(new AccountNameData(externalAccountData.nickname, externalAccountData.accountNumber), ProductCategory.EXTERNAL, null, null, null, 28);
        MoveMoneyFlow moveMoneyFlow = this.flow;
        String str = null;
        if (moveMoneyFlow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flow");
            throw null;
        } else if (moveMoneyFlow != MoveMoneyFlow.OVERDRAFT_PAYOFF) {
            MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
            if (moveMoneyHomeView != null) {
                moveMoneyHomeView.navigateToSelectedAccount(this.targetId, accountData, externalAccountData.partyId, 75);
            }
        } else {
            // With no selected account, or no view, nothing happens.
            AccountImageAndDataView.AccountData selectedAccount = this.selectedAccountData;
            if (selectedAccount != null) {
                MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
                if (moveMoneyHomeView != null) {
                    String partyId = externalAccountData.partyId;
                    AccountImageAndDataView.AccountData selectedAccountData = this.selectedAccountData;
                    AccountImageAndDataView.CurrentUserData currentUserData = selectedAccountData != null ? selectedAccountData.currentUser : null;
                    if (currentUserData != null) {
                        str = currentUserData.accountId;
                    }
                    // Here the party id fills the first slot, and the selected account's user
                    // account id, or "", fills the third.
                    moveMoneyHomeView.navigateToOverdraftPayoff(partyId, accountData, str != null ? str : "", selectedAccount, 75);
                }
            }
        }
    }

    @Override
    public void onEftContactsResponse(ApiResult<? extends ApiError, ? extends EftExternalAccountList> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        MoveMoneyFlow moveMoneyFlow = this.flow;
        // A flow must be set before contacts arrive, or this throws.
        if (moveMoneyFlow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flow");
            throw null;
        }
        // Credit payoff and goal funding cannot use EFT contacts. The superclass never sees the
        // response, and the view hides the external-account link.
        if (moveMoneyFlow != MoveMoneyFlow.CREDIT_PAYOFF && moveMoneyFlow != MoveMoneyFlow.FUND_GOAL_ACCOUNT) {
            super.onEftContactsResponse(response);
            return;
        }
        MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
        if (moveMoneyHomeView != null) {
            moveMoneyHomeView.hideExternalAccountLink();
        }
    }

    @Override
    public void onAccountClicked(AccountImageAndDataView.AccountData accountData) {
        AccountImageAndDataView.CurrentUserData currentUserData;
        AccountImageAndDataView.CurrentUserData currentUserData2;
        Intrinsics.checkNotNullParameter(accountData, "accountData");
        // A click on an account without current-user data is ignored before flow is even read.
        if (accountData.currentUser != null) {
            MoveMoneyFlow moveMoneyFlow = this.flow;
            String str = null;
            if (moveMoneyFlow != null) {
                // Ordinals follow MoveMoneyFlow order: 0 NORMAL, 1 CREDIT_PAYOFF, 2
                // OVERDRAFT_PAYOFF, 3 FUND_GOAL_ACCOUNT.
                int ordinal = moveMoneyFlow.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                // FUND_GOAL_ACCOUNT opens account payoff with the clicked account
                                // and the selected account when one is set.
                                AccountImageAndDataView.AccountData selectedAccount = this.selectedAccountData;
                                if (selectedAccount != null) {
                                    MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
                                    if (moveMoneyHomeView != null) {
                                        String targetId = this.targetId;
                                        if (targetId == null) {
                                            targetId = "";
                                        }
                                        AccountImageAndDataView.AccountData selectedAccountData = this.selectedAccountData;
                                        String accountId = (selectedAccountData == null || (currentUserData = selectedAccountData.currentUser) == null) ? null : currentUserData.accountId;
                                        moveMoneyHomeView.navigateToAccountPayoff(targetId, accountData, accountId != null ? accountId : "", selectedAccount, 75);
                                        return;
                                    }
                                }
                                // Reached when no account is selected; payoff then opens with null
                                // as the other account, and "" as its id.
                                MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
                                if (moveMoneyHomeView != null) {
                                    String targetId = this.targetId;
                                    if (targetId == null) {
                                        targetId = "";
                                    }
                                    AccountImageAndDataView.AccountData selectedAccountData = this.selectedAccountData;
                                    if (!(selectedAccountData == null || (currentUserData2 = selectedAccountData.currentUser) == null)) {
                                        str = currentUserData2.accountId;
                                    }
                                    moveMoneyHomeView.navigateToAccountPayoff(targetId, accountData, str != null ? str : "", null, 75);
                                    return;
                                }
                                return;
                            }
                            // Unreachable with the four current constants; any further constant
                            // would throw here.
                            throw new NoWhenBranchMatchedException();
                        }
                        // OVERDRAFT_PAYOFF needs a selected account. It then opens overdraft
                        // payoff with targetId, the clicked account, the selected account's user
                        // id or "", and the selected account.
                        AccountImageAndDataView.AccountData selectedAccount = this.selectedAccountData;
                        if (selectedAccount != null) {
                            MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
                            if (moveMoneyHomeView != null) {
                                String targetId = this.targetId;
                                if (targetId == null) {
                                    targetId = "";
                                }
                                AccountImageAndDataView.AccountData selectedAccountData = this.selectedAccountData;
                                AccountImageAndDataView.CurrentUserData currentUserData3 = selectedAccountData != null ? selectedAccountData.currentUser : null;
                                if (currentUserData3 != null) {
                                    str = currentUserData3.accountId;
                                }
                                moveMoneyHomeView.navigateToOverdraftPayoff(targetId, accountData, str != null ? str : "", selectedAccount, 75);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // CREDIT_PAYOFF has the same requirement but opens the account-pair screen,
                    // whose signature takes the clicked account as target data and the selected
                    // one as source data.
                    AccountImageAndDataView.AccountData selectedAccount = this.selectedAccountData;
                    if (selectedAccount != null) {
                        MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
                        if (moveMoneyHomeView != null) {
                            String targetId = this.targetId;
                            if (targetId == null) {
                                targetId = "";
                            }
                            AccountImageAndDataView.AccountData selectedAccountData = this.selectedAccountData;
                            String accountId = (selectedAccountData == null || (currentUserData = selectedAccountData.currentUser) == null) ? null : currentUserData.accountId;
                            moveMoneyHomeView.navigateToAccountPair(targetId, accountData, accountId != null ? accountId : "", selectedAccount, 75);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // NORMAL opens the selected-account screen for the clicked account with no party
                // id, and targetId is passed even when null.
                MoveMoneyHomeView moveMoneyHomeView = (MoveMoneyHomeView) getView();
                if (moveMoneyHomeView != null) {
                    moveMoneyHomeView.navigateToSelectedAccount(this.targetId, accountData, null, 75);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("flow");
            throw null;
        }
    }

    /** The methods of the interfaces this class implements, under their own names. */
    @Override
    public app.transactions.goal.GoalTransactionDataSource getDataSource() {
        return getInteractor();
    }

    @Override
    public void loadGoalImage(String goalId, String categoryName, kotlin.jvm.functions.Function2<? super Boolean, ? super String, kotlin.Unit> callback) {
        validateGoalCategory(goalId, categoryName, callback);
    }
}
