/*
 * Drives the account header of a scheduled and pending screen from a list of chosen accounts, and
 * fills the goal-image interface by delegation. updateSelectedAccounts is the core: it skips a
 * list equal to the last one, resets the tab label and header state, then either shows a
 * multiple-account title with a count or, for exactly one account, shows that account's image and
 * details and stores its name. filterAccounts narrows accountSelectionList by account id and feeds
 * the result to updateSelectedAccounts. The other methods toggle loading and error states on the
 * attached view, and each view call is skipped while no view is attached.
 */
package app.accounts.selection;

import android.annotation.SuppressLint;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.AnalyticsManager;
import app.common.ui.AccountNameData;
import app.common.ui.ResourceProvider;
import e.a.a.f.accountslist.AccountsListItem;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import app.account.cache.AccountRepository;
import app.flags.FlagSource;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.transactions.goal.AccountImageInteractor;
import app.transactions.goal.GoalTransactionDataSource;
import app.util2.ExtensionsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SchedulePendingPresenter extends TwoFactorPresenter<SchedulePendingView2> implements AccountImageInteractor {

    public final AccountRepository accountSummaryRepository;
    public final AnalyticsManager analyticsManager;
    public final LocalStore localStore;
    /**
     * Together with accountTitle, holds the header text of the last applied selection; both stay
     * null until updateSelectedAccounts first sets them.
     */
    public String accountSubtitle;
    public String accountTitle;
    /**
     * Returned under its GoalTransactionDataSource type by getPendingInteractor and, through it,
     * by getDataSource.
     */
    public final AccountImageRepositoryImpl scheduledPendingInteractor;
    public final SettingsStore preferencesStore;
    /**
     * Full list that filterAccounts searches; it must be set before a non-null query is filtered,
     * or filterAccounts throws UninitializedPropertyAccessException.
     */
    public List<AccountsListItem> accountSelectionList;
    /**
     * Last list passed to updateSelectedAccounts; null until the first call, and compared with
     * each new list to skip unchanged selections.
     */
    public List<AccountsListItem> accountsSelected;
    public String selectedGroupName;
    public boolean hasSelection;
    public boolean loaded;
    /**
     * Set once the Scheduled (or Pending) tab has been shown, so that its screen-appear event is
     * sent once.
     */
    public boolean scheduledTabViewed;
    public boolean pendingTabViewed;
    public final ResourceProvider resourceProvider;

    public SchedulePendingPresenter(TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor, FlagSource featureToggleConfig, AnalyticsManager analyticsManager, SettingsStore preferencesStore, AccountImageRepositoryImpl scheduledPendingInteractor, AccountRepository accountSummaryRepository, ResourceProvider resourceProvider, LocalStore localStore) {
        // The settings store goes to the TwoFactorPresenter superclass as well as into
        // preferencesStore.
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        Intrinsics.checkNotNullParameter(featureToggleConfig, "featureToggleConfig");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(scheduledPendingInteractor, "scheduledPendingInteractor");
        Intrinsics.checkNotNullParameter(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        this.analyticsManager = analyticsManager;
        this.preferencesStore = preferencesStore;
        this.scheduledPendingInteractor = scheduledPendingInteractor;
        this.accountSummaryRepository = accountSummaryRepository;
        this.resourceProvider = resourceProvider;
        this.localStore = localStore;
    }

    /**
     * Applies a new selection to the header. A null argument is stored and then makes the method
     * throw UninitializedPropertyAccessException, after the tab label and header state were
     * already reset.
     */
    public final void updateSelectedAccounts(List<AccountsListItem> accounts) {
        List<AccountsListItem> list = accountsSelected;
        // List equality compares elements in order, so a new list holding the same items as before
        // changes nothing; the first call always proceeds because accountsSelected starts null.
        if (list == null || !Intrinsics.areEqual(accounts, list)) {
            SchedulePendingView2 attachedView = getAttachedView();
            if (attachedView != null) {
                // On every real change the tab label goes back to position 0 and the header state
                // to 1 before either branch runs.
                attachedView.setScheduledTabLabel(0);
            }
            SchedulePendingView2 attachedView2 = getAttachedView();
            if (attachedView2 != null) {
                attachedView2.setHeaderState(1);
            }
            accountsSelected = accounts;
            List<AccountsListItem> list2 = accountsSelected;
            if (list2 != null) {
                // Any count other than one takes this branch, including zero: an empty result from
                // filterAccounts shows the multiple-account label with a count of 0.
                if (list2.size() != 1) {
                    List<AccountsListItem> list3 = accountsSelected;
                    if (list3 != null) {
                        SchedulePendingView2 attachedView3 = getAttachedView();
                        if (attachedView3 != null) {
                            attachedView3.hideProfileImage();
                        }
                        accountTitle = resourceProvider.getString2(R.string.multiple_account_label);
                        // Example: three selected accounts pass "3" to replaceBraces together with
                        // the showing_accounts_number string to build the subtitle.
                        accountSubtitle = ExtensionsKt.replaceBraces(resourceProvider.getString2(R.string.showing_accounts_number), new String[]{String.valueOf(list3.size())});
                        SchedulePendingView2 attachedView4 = getAttachedView();
                        if (attachedView4 != null) {
                            String str = accountTitle;
                            if (str != null) {
                                String str2 = accountSubtitle;
                                if (str2 != null) {
                                    attachedView4.setAccountTitle(str, str2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("accountSubtitle");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("accountTitle");
                                throw null;
                            }
                        }
                        SchedulePendingView2 attachedView5 = getAttachedView();
                        if (attachedView5 != null) {
                            // No single account id applies to a group, so the view subtitle is
                            // cleared with null.
                            attachedView5.setSubtitle((String) null);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsSelected");
                        throw null;
                    }
                } else {
                    List<AccountsListItem> list4 = accountsSelected;
                    if (list4 != null) {
                        // The list has exactly one element here, so firstOrNull returns it; if its
                        // accountData is null, the whole single-account update is skipped and the
                        // stored title and subtitle keep their old values.
                        AccountImageAndDataView.AccountData accountData = CollectionsKt.firstOrNull(list4).accountData;
                        if (accountData != null) {
                            int ordinal = accountData.accountType.ordinal();
                            // The account type with ordinal 2, the third constant of its enum,
                            // gets an AccountImageLoadAction; every other type gets an
                            // AccountSummaryLoadAction. Both receive this presenter and the
                            // account data.
                            if (ordinal != 2) {
                                SchedulePendingView2 attachedView6 = getAttachedView();
                                if (attachedView6 != null) {
                                    attachedView6.showAction(new AccountSummaryLoadAction(this, accountData));
                                }
                            } else {
                                SchedulePendingView2 attachedView7 = getAttachedView();
                                if (attachedView7 != null) {
                                    attachedView7.showAction(new AccountImageLoadAction(this, accountData));
                                }
                            }
                            // The profile image is shown again before the new account's details are
                            // shown.
                            SchedulePendingView2 attachedView8 = getAttachedView();
                            if (attachedView8 != null) {
                                attachedView8.showProfileImage();
                            }
                            SchedulePendingView2 attachedView9 = getAttachedView();
                            if (attachedView9 != null) {
                                attachedView9.showAccountDetails(accountData);
                            }
                            SchedulePendingView2 attachedView10 = getAttachedView();
                            if (attachedView10 != null) {
                                AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
                                // The subtitle is the current user's account id, the same value
                                // filterAccounts matches on, or null when there is no current
                                // user.
                                attachedView10.setSubtitle(currentUserData != null ? currentUserData.accountId : null);
                            }
                            AccountNameData accountNameData = accountData.accountNameData;
                            String str3 = "";
                            String title;
                            // A missing name data object or title falls back to an empty string,
                            // and the subtitle below does the same.
                            if (accountNameData == null || (title = accountNameData.title) == null) {
                                title = "";
                            }
                            // In this branch the title and subtitle are only stored; the view gets
                            // the account itself through showAccountDetails.
                            accountTitle = title;
                            AccountNameData accountNameData2 = accountData.accountNameData;
                            if (accountNameData2 != null) {
                                String subtitle = accountNameData2.subtitle;
                                if (subtitle != null) {
                                    str3 = subtitle;
                                }
                            }
                            accountSubtitle = str3;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsSelected");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("accountsSelected");
                throw null;
            }
        }
    }

    // Selects the accounts whose account id equals the given value.
    public final void filterAccounts(String query) {
        // A null query leaves the selection as is. Matching is exact and case-sensitive, and
        // accounts with no account data or no current user have a null id, so they never match.
        // Example: query "A1" over accounts with ids "A1", "B2" and "A1" selects the first and
        // third; a query matching nothing passes an empty list.
        if (query != null) {
            List<AccountsListItem> allAccounts = accountSelectionList;
            if (allAccounts != null) {
                ArrayList<AccountsListItem> arrayList = new ArrayList<>();
                for (AccountsListItem next : allAccounts) {
                    AccountImageAndDataView.AccountData accountData = next.accountData;
                    AccountImageAndDataView.CurrentUserData currentUserData;
                    String str = (accountData == null || (currentUserData = accountData.currentUser) == null) ? null : currentUserData.accountId;
                    if (Intrinsics.areEqual((Object) str, (Object) query)) {
                        arrayList.add(next);
                    }
                }
                // The result is always a fresh list, so updateSelectedAccounts compares it by
                // content with the previous selection.
                updateSelectedAccounts(arrayList);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("accountSelectionList");
            throw null;
        }
    }

    public GoalTransactionDataSource getPendingInteractor() {
        return this.scheduledPendingInteractor;
    }

    @Override
    public void onViewAttached(SchedulePendingView2 view, boolean isRecreation, boolean isLifecycleRecreation) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewAttached(view, isRecreation, isLifecycleRecreation);
        // Only a recreated view has its error hidden and its loading restarted. A first attach
        // is left to the superclass.
        if (isRecreation) {
            SchedulePendingView2 attachedView = getAttachedView();
            if (attachedView != null) {
                attachedView.hideError();
            }
            SchedulePendingView2 attachedView2 = getAttachedView();
            if (attachedView2 != null) {
                attachedView2.showLoading();
            }
        }
    }

    /**
     * Clears the error and loading indicators together and starts no new load.
     */
    public final void refreshViews() {
        SchedulePendingView2 attachedView = getAttachedView();
        if (attachedView != null) {
            attachedView.hideError();
        }
        SchedulePendingView2 attachedView2 = getAttachedView();
        if (attachedView2 != null) {
            attachedView2.hideLoading();
        }
    }

    /**
     * Validates the three arguments and hands them to ExtensionsKt.saveGoalCategory with this
     * presenter; the outcome reaches the caller only through the callback's Boolean and String
     * arguments.
     */
    @SuppressLint("CheckResult")
    public void saveGoalCategory(String goalId, String categoryName, Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ExtensionsKt.saveGoalCategory(this, goalId, categoryName, callback);
    }

    /**
     * Loading is stopped first so the error state is not drawn over it. Does nothing while no view
     * is attached.
     */
    public static final void showErrorState(SchedulePendingPresenter presenter) {
        // Static, so it acts on the presenter passed in rather than on an instance receiver.
        SchedulePendingView2 attachedView = presenter.getAttachedView();
        if (attachedView != null) {
            attachedView.hideLoading();
        }
        SchedulePendingView2 attachedView2 = presenter.getAttachedView();
        if (attachedView2 != null) {
            attachedView2.showErrorState();
        }
    }

    /** The methods of the interfaces this class implements, under their own names. */
    @Override
    public app.transactions.goal.GoalTransactionDataSource getDataSource() {
        // Returns scheduledPendingInteractor, the same object getPendingInteractor gives.
        return getPendingInteractor();
    }

    @Override
    public void loadGoalImage(String goalId, String categoryName, kotlin.jvm.functions.Function2<? super Boolean, ? super String, kotlin.Unit> callback) {
        // Forwards unchanged to saveGoalCategory, so loading a goal image and saving a goal
        // category run the same code.
        saveGoalCategory(goalId, categoryName, callback);
    }
}
