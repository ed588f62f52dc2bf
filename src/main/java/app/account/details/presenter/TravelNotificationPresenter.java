/*
 * Drives a money-movement screen that picks a "From" and a "To" account. It resolves the source
 * account, asks three services at once for EFT contacts, account details and the allowed
 * funds-move parties, and turns the answers into the "To" candidates held in accountsList. update
 * must run before the view first attaches, because attachView and loadData read the flow, ids and
 * preset accounts it stores and throw when a required one is null. attachView either resolves the
 * "From" account from the repository or calls loadData. loadData then selects a default "To"
 * account, or checks a locked one, and onAccountSelected and loadAccountDetails fetch the detail
 * data shown for each side.
 */
package app.account.details.presenter;

import android.annotation.SuppressLint;

import app.util2.ExtensionsKt;
import app.analytics.AnalyticsManager;
import app.common.ui.AccountNameData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.account.cache.AccountRepository;
import app.secure.prefs.SettingsStore;
import e.a.a.f.accountslist.AccountsListItem;
import app.transactions.goal.AccountImageInteractor;
import app.transactions.goal.AccountInfoHandler;
import app.transactions.goal.GoalTransactionDataSource;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountDetailsRequest;
import app.network.request.EStatementSummaryCall;
import app.network.request.FundsMovePartyOptionsCall;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.profile.AccountAction;
import app.profile.ProductCategory;
import app.profile.UserRole;
import app.session.LogoutCoordinator;
import app.util.AppUtils;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.EftExternalAccountList;
import com.garvolia.phoenix.api.swagger.models.EftVerifiedAccounts;
import com.garvolia.phoenix.api.swagger.models.FundsMovePartyJO;
import com.garvolia.phoenix.api.swagger.models.FundsMovePartyOptionsJO;
import com.garvolia.phoenix.api.swagger.models.FundsMoveType;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeFundsMovePartyOptionsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the screen. From TwoFactorPresenter it gets view attachment, getView, withView,
 * trackPage and the onResult fallback. As AccountImageInteractor it hands out its data source and
 * loads goal images.
 */
public final class TravelNotificationPresenter extends TwoFactorPresenter<AccountDetailsView> implements AccountImageInteractor {

    /**
     * Maps each external "To" account built in loadData to its EFT external account id. It is
     * cleared and refilled on each successful load, and being a LinkedHashMap it keeps list order.
     */
    public final Map<AccountImageAndDataView.AccountData, String> eftIdsByAccount;
    public final AnalyticsManager analyticsManager;
    /**
     * Holds the request commands and fetchInfo. Each command is configured by setting its fields
     * or id just before toSingle is called, so successive calls share that command state.
     */
    public final AccountDetailsSource accountDetailsSource;
    public final ResourceProvider resourceProvider;
    /**
     * The resolved "From" account. While it is null, fromAccountId is used instead. loadData may
     * replace it with the matching goal item's data.
     */
    public AccountImageAndDataView.AccountData fromAccount;
    /**
     * The account most recently chosen on the "To" side, set together with onAccountSelected.
     */
    public AccountImageAndDataView.AccountData selectedAccount;
    public AccountImageAndDataView.AccountData toAccount;
    /**
     * Id of the "To" account to find in accountsList. It is null until update or loadData sets it,
     * and lookups throw if it is still null when read.
     */
    public String toAccountId;
    public String fromAccountId;
    public String pendingAccountId;
    /**
     * The "To" candidates: matched internal items first, then external EFT items. An item carries
     * null account data when its account was not found in the repository.
     */
    public List<AccountsListItem> accountsList;
    /**
     * Flow the screen runs in. It must be set by update, since attachView and the loadData result
     * handler throw when it is null.
     */
    public AccountAction moneyFlowMode;
    /**
     * Set by attachView when a preset "To" account exists. loadData then only verifies that
     * account instead of choosing the first candidate.
     */
    public boolean toAccountLocked;
    /**
     * Resolves account details into account data, both for the "From" account by id and for each
     * list item.
     */
    public final AccountRepository accountRepository;
    /**
     * Set when the screen edits a scheduled transfer: the instruction that the confirmation updates.
     */
    public String editInstructionId;

    /**
     * Stores the collaborators. The two-factor interceptor, settings store and logout coordinator
     * go only to the superclass.
     */
    public TravelNotificationPresenter(
            AnalyticsManager analyticsManager,
            AccountRepository accountSummaryRepository,
            AccountDetailsSource interactor,
            ResourceProvider resourceProvider,
            TwoFactorInterceptor twoFAInterceptor,
            SettingsStore preferencesStore,
            LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.analyticsManager = analyticsManager;
        this.accountRepository = accountSummaryRepository;
        this.accountDetailsSource = interactor;
        this.resourceProvider = resourceProvider;
        // Starts empty until loadData builds the list.
        this.accountsList = new ArrayList<>();
        // Insertion order is kept, so iterating the map follows the order in which external items
        // were added.
        this.eftIdsByAccount = new LinkedHashMap<>();
    }

    /**
     * Shows the loading state, resolves the "From" id, configures the funds-move call and zips the
     * three requests. The zip handler rebuilds accountsList and selects or verifies a "To"
     * account. The Disposable from subscribe is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    public final void loadData() {
        setErrorShown(false);
        setInputShown(false);
        setLoadingShown(true);
        // The "From" id is read from the resolved account's current user first.
        AccountImageAndDataView.AccountData accountData = this.fromAccount;
        AccountImageAndDataView.CurrentUserData currentUserData;
        String id;
        // fromAccountId is the fallback when the account, its current user or its id is missing.
        // With neither set, the Kotlin uninitialized-property exception is thrown before any
        // request starts.
        if (accountData == null || (currentUserData = accountData.currentUser) == null || (id = currentUserData.accountId) == null) {
            id = this.fromAccountId;
            if (id == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
                throw null;
            }
        }
        AccountImageAndDataView.AccountData fromAccount = this.fromAccount;
        String accountType;
        // An external "From" account is sent with the EFT party type and every other account with
        // ACCOUNT, so the service answers with parties reachable from that kind of source.
        if ((fromAccount != null ? fromAccount.accountType : null) == ProductCategory.EXTERNAL) {
            accountType = "EFT_EXTERNAL_ACCOUNT";
        } else {
            accountType = "ACCOUNT";
        }
        // All three commands come from the same source object, so a concurrent loadData
        // reconfigures the same instances.
        io.reactivex.Single eftContactListSingle = this.accountDetailsSource.eftContactListCommand.toSingle();
        io.reactivex.Single accountsDetailsSingle = this.accountDetailsSource.filterAccountsDetailsCommand.toSingle();
        FundsMovePartyOptionsCall fundsMoveCall = this.accountDetailsSource.fundsMoveAccountOptionsCommand;
        // Only these three funds-move types are asked for.
        List fundsMoveTypes = CollectionUtils.listOf(new String[]{
                FundsMoveType.MVMN.getValue(),
                FundsMoveType.EPSH.getValue(),
                FundsMoveType.EPUL.getValue()});
        // These fields must be set before fundsMoveCall.toSingle below, because the call object is
        // shared through accountDetailsSource.
        fundsMoveCall.fromPartyId = id;
        fundsMoveCall.fromPartyType = accountType;
        fundsMoveCall.fundsMoveTypes = fundsMoveTypes;
        // Builds the "To" list from the accounts the funds-move service allows for the selected "From" party
        io.reactivex.Single.zip(eftContactListSingle, accountsDetailsSingle, fundsMoveCall.toSingle(), new io.reactivex.functions.Function3() {
            @Override
            public Object apply(Object t1, Object t2, Object t3) {
                ApiResult eftContactListResponse = (ApiResult) t1;
                ApiResult accountsDetailsResponse = (ApiResult) t2;
                ApiResult fundsMoveAccountsResponse = (ApiResult) t3;
                ApiResult.Success success;
                // Each response must be Success with a non-null value, checked in the order
                // funds-move, account details, EFT contacts. Any other outcome goes to
                // showErrorState.
                if (fundsMoveAccountsResponse instanceof ApiResult.Success
                        && (success = (ApiResult.Success) fundsMoveAccountsResponse).value != null) {
                    ApiResult.Success accountDetailsSuccess;
                    if (accountsDetailsResponse instanceof ApiResult.Success
                            && (accountDetailsSuccess = (ApiResult.Success) accountsDetailsResponse).value != null) {
                        ApiResult.Success eftContactsSuccess;
                        if (eftContactListResponse instanceof ApiResult.Success
                                && (eftContactsSuccess = (ApiResult.Success) eftContactListResponse).value != null) {
                            // arrayList collects the internal items allowed by the party options,
                            // and verifiedlist collects the matched EFT contacts.
                            List<AccountsListItem> arrayList = new ArrayList<>();
                            List<EftVerifiedAccounts> verifiedlist = new ArrayList<>();
                            TravelNotificationPresenter presenter = TravelNotificationPresenter.this;
                            // The same details envelope feeds both the non-goal group and the goal
                            // group below.
                            ListEnvelopeAccountDetailsJO accountDetails = (ListEnvelopeAccountDetailsJO) accountDetailsSuccess.value;
                            List<AccountDetailsJO> data = accountDetails.getData();
                            List<AccountDetailsJO> accounts = new ArrayList<>();
                            // Non-goal accounts form the first candidate group.
                            for (AccountDetailsJO it : data) {
                                if (ExtensionsKt.getAccountType(it) != ProductCategory.GOALS) {
                                    accounts.add(it);
                                }
                            }
                            // listItems and fromCandidates start as the same list. Only
                            // fromCandidates may be swapped for a filtered copy.
                            List<AccountsListItem> listItems = new ArrayList<>(CollectionUtils.initialCapacity(accounts, 10));
                            List<AccountsListItem> fromCandidates = listItems;
                            for (AccountDetailsJO detail : accounts) {
                                // An account that is not found in the repository still yields an
                                // item, with null data, so the group keeps one item per detail.
                                AccountImageAndDataView.AccountData findAccount = AppUtils.findAccount(detail, "it.accountId", presenter.accountRepository);
                                AccountsListItem accountsListItem;
                                if (findAccount != null) {
                                    // The found account data gets the formatted balance of its
                                    // detail as subtitle.
                                    accountsListItem = new AccountsListItem(ExtensionsKt.withBalanceInSubtitle(findAccount, ExtensionsKt.getFormattedBalance(detail)), false, 2);
                                } else {
                                    accountsListItem = new AccountsListItem(null, false);
                                }
                                listItems.add(accountsListItem);
                            }
                            List<AccountsListItem> phoenixAccounts = new ArrayList<>();
                            AccountImageAndDataView.AccountData currentFrom = presenter.fromAccount;
                            // When the "From" account is a goal, the non-goal candidates are
                            // narrowed by filterOnlyPhoenixAccount. listItems itself is left as
                            // built.
                            if ((currentFrom != null ? currentFrom.accountType : null) == ProductCategory.GOALS) {
                                fromCandidates = ExtensionsKt.filterOnlyPhoenixAccount(fromCandidates);
                            }
                            List<AccountDetailsJO> allDetails = accountDetails.getData();
                            // Goal accounts form the second group. Each found one gets goal image
                            // data and a subtitle built with the resource provider.
                            Iterable<AccountDetailsJO> filterGoalsAccounts = ExtensionsKt.filterGoalsAccounts(allDetails);
                            List<AccountsListItem> list = new ArrayList<>(CollectionUtils.initialCapacity(filterGoalsAccounts, 10));
                            for (AccountDetailsJO item : filterGoalsAccounts) {
                                AccountImageAndDataView.AccountData goalAccountData = AppUtils.findAccount(item, "it.accountId", presenter.accountRepository);
                                AccountsListItem goalListItem;
                                if (goalAccountData != null) {
                                    goalListItem = new AccountsListItem(ExtensionsKt.withGoalData(goalAccountData, ExtensionsKt.toGoalAccountImageData(item), ExtensionsKt.getGoalsSubtitle(item, presenter.resourceProvider)), false, 2);
                                } else {
                                    goalListItem = new AccountsListItem(null, false);
                                }
                                list.add(goalListItem);
                            }
                            // A preset "From" account that has the id of a goal item is replaced
                            // by that item's richer data, and its details are loaded and shown.
                            // Only the first match counts.
                            AccountImageAndDataView.AccountData presetFrom = presenter.fromAccount;
                            if (presetFrom != null) {
                                List<AccountsListItem> matches = new ArrayList<>();
                                for (AccountsListItem goal : list) {
                                    AccountImageAndDataView.AccountData goalData = goal.accountData;
                                    AccountImageAndDataView.CurrentUserData currentUserData;
                                    String goalId;
                                    if (goalData != null && (currentUserData = goalData.currentUser) != null) {
                                        goalId = currentUserData.accountId;
                                    } else {
                                        goalId = null;
                                    }
                                    AccountImageAndDataView.CurrentUserData presetFromUser = presetFrom.currentUser;
                                    // Intrinsics.areEqual treats two nulls as equal. A preset
                                    // without an id therefore matches a goal item with no data or
                                    // user, but such an item has null data and is skipped below.
                                    if (Intrinsics.areEqual(goalId, presetFromUser != null ? presetFromUser.accountId : null)) {
                                        matches.add(goal);
                                    }
                                }
                                AccountsListItem match = CollectionsKt.firstOrNull(matches);
                                if (match != null) {
                                    AccountImageAndDataView.AccountData matchData = match.accountData;
                                    if (matchData != null) {
                                        presenter.fromAccount = matchData;
                                        presenter.loadAccountDetails(matchData, true);
                                        AccountDetailsView accountDetailsView = presenter.getView();
                                        if (accountDetailsView != null) {
                                            accountDetailsView.showAccountData(matchData);
                                        }
                                    }
                                }
                            }
                            AccountImageAndDataView.AccountData presetTo = presenter.toAccount;
                            // The same lookup is done for a preset "To" account. A match is
                            // selected through onAccountSelected and recorded as selectedAccount.
                            if (presetTo != null) {
                                List<AccountsListItem> matches = new ArrayList<>();
                                for (AccountsListItem goal : list) {
                                    AccountImageAndDataView.AccountData goalData = goal.accountData;
                                    AccountImageAndDataView.CurrentUserData goalUser;
                                    String goalId;
                                    if (goalData != null && (goalUser = goalData.currentUser) != null) {
                                        goalId = goalUser.accountId;
                                    } else {
                                        goalId = null;
                                    }
                                    AccountImageAndDataView.CurrentUserData presetToUser = presetTo.currentUser;
                                    if (Intrinsics.areEqual(goalId, presetToUser != null ? presetToUser.accountId : null)) {
                                        matches.add(goal);
                                    }
                                }
                                AccountsListItem match = CollectionsKt.firstOrNull(matches);
                                if (match != null) {
                                    AccountImageAndDataView.AccountData matchData = match.accountData;
                                    if (matchData != null) {
                                        presenter.onAccountSelected(matchData);
                                        presenter.selectedAccount = matchData;
                                    }
                                }
                            }
                            // phoenixAccounts is the pool that the party options are matched
                            // against: the possibly filtered non-goal items, then the goal items.
                            phoenixAccounts.addAll(fromCandidates);
                            phoenixAccounts.addAll(list);
                            Iterable<FundsMovePartyOptionsJO> partyOptionsList = ((ListEnvelopeFundsMovePartyOptionsJO) success.value).getData();
                            // The order of the "To" list follows the party options, not the pool.
                            // Example: party ids B then A against pool A, B, C give B, A, and C is
                            // left out. An id listed twice adds its item twice.
                            for (FundsMovePartyOptionsJO options : partyOptionsList) {
                                Iterable<FundsMovePartyJO> partyOptions = options.getPartyOptions();
                                for (FundsMovePartyJO partyOption : partyOptions) {
                                    if (partyOption.getPartyType() == FundsMovePartyJO.PartyTypeEnum.ACCOUNT) {
                                        List<AccountsListItem> filteredList = new ArrayList<>();
                                        for (AccountsListItem candidate : phoenixAccounts) {
                                            AccountImageAndDataView.AccountData candidateData = candidate.accountData;
                                            AccountImageAndDataView.CurrentUserData candidateUser;
                                            String candidateId;
                                            if (candidateData != null && (candidateUser = candidateData.currentUser) != null) {
                                                candidateId = candidateUser.accountId;
                                            } else {
                                                candidateId = null;
                                            }
                                            // An item with no data or user has a null id, and it
                                            // matches only a party option whose id is null.
                                            if (Intrinsics.areEqual(candidateId, partyOption.getPartyId())) {
                                                filteredList.add(candidate);
                                            }
                                        }
                                        arrayList.addAll(filteredList);
                                        continue;
                                    }
                                    // For EFT parties, verified contacts whose EFT id equals the
                                    // party id are appended to the list returned by copyChecked,
                                    // and that list is added to verifiedlist.
                                    if (partyOption.getPartyType() == FundsMovePartyJO.PartyTypeEnum.EFT_EXTERNAL_ACCOUNT) {
                                        List<EftVerifiedAccounts> verifiedList = ((EftExternalAccountList) eftContactsSuccess.value).getVerifiedlist();
                                        ArrayList<EftVerifiedAccounts> checked = AppUtils.copyChecked(verifiedList, "eftContactListResponse.value.verifiedlist");
                                        Iterator<EftVerifiedAccounts> iterator = verifiedList.iterator();
                                        while (iterator.hasNext()) {
                                            EftVerifiedAccounts verified = iterator.next();
                                            if (Intrinsics.areEqual(verified.getEftExternalAccountId(), partyOption.getPartyId())) {
                                                checked.add(verified);
                                            }
                                        }
                                        verifiedlist.addAll(checked);
                                    }
                                }
                            }
                            // Internal items go in before external ones. Entries from an earlier
                            // call are dropped first.
                            TravelNotificationPresenter.this.accountsList = new ArrayList<>();
                            // The map is cleared so that it never keeps keys for items that are no
                            // longer in accountsList.
                            TravelNotificationPresenter.this.eftIdsByAccount.clear();
                            // Null entries are dropped from both collected lists before they are
                            // turned into items.
                            TravelNotificationPresenter.this.accountsList.addAll(CollectionsKt.filterNotNull((Iterable) arrayList));
                            for (Object verifiedItem : CollectionsKt.filterNotNull((Iterable) verifiedlist)) {
                                EftVerifiedAccounts verifiedAccount = (EftVerifiedAccounts) verifiedItem;
                                String nickname = verifiedAccount.getNickname();
                                String accountNumber = verifiedAccount.getAccountNumber();
                                // Each EFT contact becomes EXTERNAL account data named by nickname
                                // and account number, and it is mapped to its EFT id so that the
                                // id can be read back from the data the view shows.
                                AccountImageAndDataView.AccountData eftAccount = new AccountImageAndDataView.AccountData(new AccountNameData(nickname, accountNumber), ProductCategory.EXTERNAL, new AccountImageAndDataView.CurrentUserData(verifiedAccount.getNickname(), "", UserRole.PRIMARY_CARD_HOLDER, verifiedAccount.getEftExternalAccountId()), null, null, 24);
                                TravelNotificationPresenter.this.eftIdsByAccount.put(eftAccount, verifiedAccount.getEftExternalAccountId());
                                TravelNotificationPresenter.this.accountsList.add(new AccountsListItem(eftAccount, false, 2));
                            }
                            // The flow is read inside the zip handler too, so a null value throws
                            // here rather than before the requests.
                            AccountAction moneyFlowMode = TravelNotificationPresenter.this.moneyFlowMode;
                            if (moneyFlowMode == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("moneyFlowMode");
                                throw null;
                            }
                            // Funding a goal with no chosen "To" id narrows the list to goal
                            // items. This also drops every external item, and it can leave the
                            // list empty.
                            if (moneyFlowMode == AccountAction.FUND_GOAL || moneyFlowMode == AccountAction.FUND_SPECIFIC_GOAL) {
                                if (presenter.toAccountId == null) {
                                    List<AccountsListItem> goalItems = new ArrayList<>();
                                    for (AccountsListItem goalItem : presenter.accountsList) {
                                        AccountImageAndDataView.AccountData goalAccount = goalItem.accountData;
                                        if ((goalAccount != null ? goalAccount.accountType : null) == ProductCategory.GOALS) {
                                            goalItems.add(goalItem);
                                        }
                                    }
                                    presenter.accountsList = CollectionsKt.toMutableList((Collection) goalItems);
                                }
                            }
                            // z records whether any candidate exists.
                            boolean z;
                            // With no "To" candidates, an error dialog is shown and an alert is
                            // tracked. Nothing is selected and no loaded state is set.
                            if (presenter.accountsList.isEmpty()) {
                                AccountDetailsView accountDetailsView = presenter.getView();
                                if (accountDetailsView != null) {
                                    accountDetailsView.showNoToAccountError();
                                }
                                AnalyticsManager analyticsManager = presenter.analyticsManager;
                                AppUtils.trackAlert("notificationAlert", AppUtils.buildTrackingData(analyticsManager, "analyticsManager", "cd.notificationMessage", "No 'To' account exists"), analyticsManager);
                                z = false;
                            } else {
                                z = true;
                            }
                            if (z) {
                                // A locked "To" side is only checked: the preset's id, or an empty
                                // string when it has none, must be in the list. The selection
                                // itself was made in attachView.
                                if (presenter.toAccountLocked) {
                                    if (presenter.toAccountId == null) {
                                        AccountImageAndDataView.AccountData lockedTo = presenter.toAccount;
                                        AccountImageAndDataView.CurrentUserData lockedToUser;
                                        String lockedToId = null;
                                        if (lockedTo != null && (lockedToUser = lockedTo.currentUser) != null) {
                                            lockedToId = lockedToUser.accountId;
                                        }
                                        if (lockedToId == null) {
                                            // An empty id matches only an item whose id is also
                                            // empty, so a preset without a current user normally
                                            // ends in showAccountUnavailableError.
                                            lockedToId = "";
                                        }
                                        presenter.toAccountId = lockedToId;
                                    }
                                    AccountsListItem accountsListItem = null;
                                    Iterator<AccountsListItem> candidates = presenter.accountsList.iterator();
                                    while (candidates.hasNext()) {
                                        AccountsListItem candidate = candidates.next();
                                        AccountImageAndDataView.AccountData candidateData = candidate.accountData;
                                        AccountImageAndDataView.CurrentUserData candidateUser;
                                        String candidateId;
                                        if (candidateData != null && (candidateUser = candidateData.currentUser) != null) {
                                            candidateId = candidateUser.accountId;
                                        } else {
                                            candidateId = null;
                                        }
                                        // toAccountId is read on every pass. It cannot be null
                                        // here, because the branch above set it when it was.
                                        String toAccountId = presenter.toAccountId;
                                        if (toAccountId == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(candidateId, toAccountId)) {
                                            accountsListItem = candidate;
                                            break;
                                        }
                                    }
                                    boolean toAccountFound;
                                    if (accountsListItem == null) {
                                        AccountDetailsView accountDetailsView = presenter.getView();
                                        if (accountDetailsView != null) {
                                            accountDetailsView.showAccountUnavailableError();
                                        }
                                        toAccountFound = false;
                                    } else {
                                        toAccountFound = true;
                                    }
                                    // Only a verified locked account leaves the loading state for
                                    // the input view.
                                    if (toAccountFound) {
                                        TravelNotificationPresenter.this.showContentState();
                                    }
                                } else {
                                    // When nothing is locked, the first candidate becomes the
                                    // default "To" account. Its id falls back to the name data's
                                    // subtitle, then to an empty string.
                                    AccountImageAndDataView.AccountData firstData = presenter.accountsList.get(0).accountData;
                                    AccountImageAndDataView.CurrentUserData firstUser;
                                    String firstId;
                                    if (firstData == null || (firstUser = firstData.currentUser) == null || (firstId = firstUser.accountId) == null) {
                                        AccountImageAndDataView.AccountData firstAccount = TravelNotificationPresenter.this.accountsList.get(0).accountData;
                                        if (firstAccount != null) {
                                            AccountNameData accountName = firstAccount.accountNameData;
                                            firstId = accountName != null ? accountName.subtitle : null;
                                        } else {
                                            firstId = null;
                                        }
                                    }
                                    presenter.toAccountId = firstId != null ? firstId : "";
                                    // For a non-external item, selectToAccount looks the id up
                                    // again by current-user id. Example: a first item with no
                                    // current user and subtitle S sets toAccountId to S, and
                                    // unless another item has the id S the lookup fails and the
                                    // error state is shown.
                                    TravelNotificationPresenter.selectToAccount(TravelNotificationPresenter.this, TravelNotificationPresenter.this.accountsList.get(0).accountData);
                                }
                            }
                        } else {
                            // A failed EFT contacts request fails the whole screen, even when only
                            // internal accounts would be listed.
                            TravelNotificationPresenter.this.showErrorState();
                        }
                    } else {
                        TravelNotificationPresenter.this.showErrorState();
                    }
                } else {
                    TravelNotificationPresenter.this.showErrorState();
                }
                // The zip result itself is discarded. All effects happen on the presenter and the
                // view.
                return Unit.INSTANCE;
            }
        }).subscribe();
        // This runs right after subscribing, with fromAccount as it stands once subscribe returns.
        // The "From" details are therefore requested alongside the list requests.
        accountData = this.fromAccount;
        if (accountData != null) {
            loadAccountDetails(accountData, true);
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                accountDetailsView.showAccountData(accountData);
            }
        }
    }

    /**
     * Error hidden, loading hidden, input shown.
     */
    public final void showContentState() {
        setErrorShown(false);
        setLoadingShown(false);
        setInputShown(true);
    }

    /**
     * Input hidden, loading hidden, error shown.
     */
    public final void showErrorState() {
        setInputShown(false);
        setLoadingShown(false);
        setErrorShown(true);
    }

    /**
     * Delegates to the ExtensionsKt helper with this presenter. The callback receives a Boolean
     * and a String.
     */
    @SuppressLint("CheckResult")
    public void loadGoalCategory(String goalId, String categoryName, Function2<? super Boolean, ? super String, Unit> callback) {
        ExtensionsKt.loadGoalCategory(this, goalId, categoryName, callback);
    }

    /**
     * true shows the input view. false hides it, and that is also what loadData and attachView
     * trigger while they start loading.
     */
    public final void setInputShown(boolean inputShown) {
        // With no view attached, getView is null and each setter has no effect.
        if (inputShown) {
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                accountDetailsView.showInputView();
            }
        } else {
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                accountDetailsView.hideInputView();
            }
        }
    }

    /**
     * true shows the error view. false hides it.
     */
    public final void setErrorShown(boolean errorShown) {
        if (errorShown) {
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                accountDetailsView.showError();
            }
        } else {
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                accountDetailsView.hideError();
            }
        }
    }

    /**
     * true shows the loading spinner. false hides it.
     */
    public final void setLoadingShown(boolean loadingShown) {
        if (loadingShown) {
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                accountDetailsView.showLoading();
            }
        } else {
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                accountDetailsView.hideLoading();
            }
        }
    }

    /**
     * Exposes accountDetailsSource, so that source also serves as the goal transaction data
     * source.
     */
    public GoalTransactionDataSource getGoalTransactionDataSource() {
        return this.accountDetailsSource;
    }

    @Override
    public void attachView(AccountDetailsView view, boolean newInstance, boolean viewRecreated) {
        super.attachView(view, newInstance, viewRecreated);
        // First-time setup runs only for a new instance. A recreated view keeps the presenter's
        // lists and only has the page tracked again.
        if (newInstance) {
            AccountAction moneyFlowMode = this.moneyFlowMode;
            if (moneyFlowMode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moneyFlowMode");
                throw null;
            }
            // CREATE, WITHDRAW_GOAL and FUND_GOAL open with To selection enabled. FUND_SPECIFIC_GOAL
            // and other modes do not, even though FUND_SPECIFIC_GOAL is treated like FUND_GOAL in
            // loadData.
            if (moneyFlowMode != AccountAction.CREATE) {
                if (moneyFlowMode != AccountAction.WITHDRAW_GOAL) {
                    if (moneyFlowMode == AccountAction.FUND_GOAL) {
                        view.enableToAccountSelection();
                    }
                } else {
                    view.enableToAccountSelection();
                }
            } else {
                view.enableToAccountSelection();
            }
            // Without resolved "From" data, the account is looked up in the repository by
            // fromAccountId and its details are requested, with AccountDetailsConsumer receiving
            // the answer. Otherwise loadData runs at once.
            if (this.fromAccount == null) {
                setErrorShown(false);
                setInputShown(false);
                setLoadingShown(true);
                AccountRepository accountRepository = this.accountRepository;
                String str = this.fromAccountId;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
                    throw null;
                }
                this.fromAccount = accountRepository.getAccountImageAndData(str);
                AccountDetailsSource interactor = this.accountDetailsSource;
                String accountId = this.fromAccountId;
                if (accountId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
                    throw null;
                }
                AccountDetailsRequest accountDetailsCommand = interactor.accountDetailsCommand;
                // The id is set on the shared command before toSingle, as in loadData.
                accountDetailsCommand.setAccountId(accountId);
                accountDetailsCommand.toSingle().subscribe(new AccountDetailsConsumer(this));
            } else {
                loadData();
            }
            // A preset "To" account is selected now and locked, so loadData later only verifies
            // that it is in the list.
            AccountImageAndDataView.AccountData accountData = this.toAccount;
            if (accountData != null) {
                this.toAccountLocked = true;
                onAccountSelected(accountData);
                this.selectedAccount = accountData;
            }
        }
        // The page is tracked on every attach, including recreated views.
        trackPage(InAppMessageJO.PagesEnum.MOVEMONEY);
    }

    /**
     * Fetches detail data for one side. true is used for the "From" account, with the work started
     * through showDialog. false is used for the "To" account, with the work deferred through
     * runAfterUpdate. Goal accounts go through AccountInfoHandler and the others through
     * fetchInfo. Each branch does nothing while no view is attached.
     */
    @SuppressLint("CheckResult")
    public final void loadAccountDetails(final AccountImageAndDataView.AccountData account, boolean loadOnlyAccountData) {
        if (loadOnlyAccountData) {
            if (account.accountType == ProductCategory.GOALS) {
                AccountDetailsView accountDetailsView = getView();
                if (accountDetailsView != null) {
                    final class FromGoalDetailsTask extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            // Goal data is handed to the image-data displayer, which is hosted by
                            // this presenter.
                            new AccountInfoHandler(TravelNotificationPresenter.this).invoke(account, new ImageDataDisplayer(new ImageDataHost(TravelNotificationPresenter.this)));
                            return Unit.INSTANCE;
                        }

                        public FromGoalDetailsTask() {
                            super(0);
                        }
                    }
                    accountDetailsView.showDialog(new FromGoalDetailsTask());
                }
            } else {
                AccountDetailsView accountDetailsView = getView();
                if (accountDetailsView != null) {
                    final class FromAccountDetailsTask extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            AccountImageAndDataView.AccountData selected = account;
                            AccountImageAndDataView.CurrentUserData currentUser = selected.currentUser;
                            // Accounts without a current user are skipped silently, because the
                            // fetch needs their customer id and role. The role is read from the
                            // same object that was just checked.
                            if (currentUser != null) {
                                AccountDetailsSource interactor = TravelNotificationPresenter.this.accountDetailsSource;
                                ProductCategory accountType = selected.accountType;
                                String customerId = currentUser.customerId;
                                AccountImageAndDataView.OtherUserData productData = selected.otherUser;
                                // fetchInfo gets the account type, the current user's customer id,
                                // the other user's customer id or null, and the role. Results go
                                // to ViewDataConsumer through ViewDataHost.
                                interactor.fetchInfo(accountType, customerId, productData != null ? productData.customerId : null, account.currentUser.role).subscribe(new ViewDataConsumer(new ViewDataHost(TravelNotificationPresenter.this)));
                            }
                            return Unit.INSTANCE;
                        }

                        public FromAccountDetailsTask() {
                            super(0);
                        }
                    }
                    accountDetailsView.showDialog(new FromAccountDetailsTask());
                }
            }
        } else if (account.accountType == ProductCategory.GOALS) {
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                final class ToGoalDetailsTask extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        // The same goal path as the "From" side, but the results go through the
                        // update handler used for the "To" side.
                        new AccountInfoHandler(TravelNotificationPresenter.this).invoke(account, new ImageDataUpdateHandler(new AccountInfoHost(TravelNotificationPresenter.this)));
                        return Unit.INSTANCE;
                    }

                    public ToGoalDetailsTask() {
                        super(0);
                    }
                }
                accountDetailsView.runAfterUpdate(new ToGoalDetailsTask());
            }
        } else {
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                final class ToAccountDetailsTask extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        AccountImageAndDataView.AccountData selected = account;
                        AccountImageAndDataView.CurrentUserData currentUser = selected.currentUser;
                        // As on the "From" side, an account with no current user skips the fetch
                        // without any message.
                        if (currentUser != null) {
                            AccountDetailsSource interactor = TravelNotificationPresenter.this.accountDetailsSource;
                            ProductCategory accountType = selected.accountType;
                            String customerId = currentUser.customerId;
                            AccountImageAndDataView.OtherUserData productData = selected.otherUser;
                            interactor.fetchInfo(accountType, customerId, productData != null ? productData.customerId : null, account.currentUser.role).subscribe(new ViewDataUpdateConsumer(new AccountInfoUpdateHost(TravelNotificationPresenter.this)));
                        }
                        return Unit.INSTANCE;
                    }

                    public ToAccountDetailsTask() {
                        super(0);
                    }
                }
                accountDetailsView.runAfterUpdate(new ToAccountDetailsTask());
            }
        }
    }

    /**
     * Selects an account for the "To" side and then loads and shows its details. A credit account
     * with an id has its e-statement summary and details fetched together. Any other account gets
     * the default quick payment setup.
     */
    public final void onAccountSelected(AccountImageAndDataView.AccountData account) {
        AccountImageAndDataView.CurrentUserData currentUserData;
        String str;
        if (account.accountType == ProductCategory.CREDIT && (currentUserData = account.currentUser) != null) {
            str = currentUserData.accountId;
        } else {
            str = null;
        }
        subscribed:
        {
            if (str != null) {
                EStatementSummaryCall summaryCall = this.accountDetailsSource.creditEStatementSummaryCommand;
                // Both shared commands get the same id before their Singles are created.
                // PairZipper combines the two answers for StatementBalanceConsumer.
                summaryCall.setAccountId(str);
                io.reactivex.Single summarySingle = summaryCall.toSingle();
                AccountDetailsRequest accountDetailsCommand = this.accountDetailsSource.accountDetailsCommand;
                accountDetailsCommand.setAccountId(str);
                // RxJava's subscribe returns a Disposable, so this branch always leaves the block.
                // A credit account with an id never reaches the default setup below.
                if (io.reactivex.Single.zip(summarySingle, accountDetailsCommand.toSingle(), PairZipper.INSTANCE).subscribe(new StatementBalanceConsumer(this)) != null) {
                    break subscribed;
                }
            }
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                // Reached by non-credit accounts and by credit accounts whose current user or id
                // is missing.
                ExtensionsKt.setupQuickPayment(accountDetailsView, false, null, null, null, 14, null);
            }
        }
        loadAccountDetails(account, false);
        AccountDetailsView accountDetailsView = getView();
        if (accountDetailsView != null) {
            accountDetailsView.showAccountDetails(account);
        }
    }

    /**
     * Static so that the zip handler can call it with the presenter. A null account gives the
     * error state. External accounts are selected directly, and the others are looked up in
     * accountsList by toAccountId. A found item ends in the content state even if its data is
     * null.
     */
    public static final void selectToAccount(TravelNotificationPresenter travelNotificationPresenter, AccountImageAndDataView.AccountData accountData) {
        if (accountData == null) {
            travelNotificationPresenter.showErrorState();
        } else if (accountData.accountType != ProductCategory.EXTERNAL) {
            AccountsListItem accountsListItem = null;
            Iterator<AccountsListItem> it = travelNotificationPresenter.accountsList.iterator();
            while (it.hasNext()) {
                AccountsListItem item = it.next();
                AccountImageAndDataView.AccountData itemData = item.accountData;
                AccountImageAndDataView.CurrentUserData currentUserData;
                String itemId;
                if (itemData != null && (currentUserData = itemData.currentUser) != null) {
                    itemId = currentUserData.accountId;
                } else {
                    itemId = null;
                }
                // toAccountId is read for each item, so a null value throws as soon as the list is
                // non-empty.
                String toAccountId = travelNotificationPresenter.toAccountId;
                if (toAccountId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
                    throw null;
                }
                if (Intrinsics.areEqual(itemId, toAccountId)) {
                    accountsListItem = item;
                    break;
                }
            }
            if (accountsListItem == null) {
                travelNotificationPresenter.showErrorState();
                return;
            }
            AccountImageAndDataView.AccountData matchData = accountsListItem.accountData;
            if (matchData != null) {
                // For a found item the details are loaded here and again inside onAccountSelected,
                // before selectedAccount is set.
                travelNotificationPresenter.loadAccountDetails(matchData, false);
                travelNotificationPresenter.onAccountSelected(matchData);
                travelNotificationPresenter.selectedAccount = matchData;
            }
            travelNotificationPresenter.showContentState();
        } else {
            // External accounts skip the lookup, so an EFT account is selected even when
            // toAccountId differs from its id.
            travelNotificationPresenter.selectedAccount = accountData;
            travelNotificationPresenter.onAccountSelected(accountData);
            travelNotificationPresenter.showContentState();
        }
    }

    @Override
    public void onResult(int requestCode, int resultCode) {
        // Request code 76 with result 2 or 7 closes the screen with that same result code. Every
        // other pair goes to the superclass.
        if (requestCode == 76 && resultCode == 2) {
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                accountDetailsView.finishWithResult(2);
            }
        } else if (requestCode == 76 && resultCode == 7) {
            AccountDetailsView accountDetailsView = getView();
            if (accountDetailsView != null) {
                accountDetailsView.finishWithResult(7);
            }
        } else {
            super.onResult(requestCode, resultCode);
        }
    }

    /**
     * The screen's launch data: the two sides (by id, or resolved), the instruction edited, if any,
     * and the flow. It runs before the view first attaches, which reads them.
     */
    public final void update(String fromAccountId, String toAccountId, AccountImageAndDataView.AccountData fromAccountData,
                             AccountImageAndDataView.AccountData toAccountData, String editInstructionId, AccountAction moneyFlowMode) {
        // Nothing is checked here. A null id or flow is only detected where it is read later.
        this.fromAccountId = fromAccountId;
        this.toAccountId = toAccountId;
        this.fromAccount = fromAccountData;
        this.toAccount = toAccountData;
        this.editInstructionId = editInstructionId;
        this.moneyFlowMode = moneyFlowMode;
    }

    public final AccountImageAndDataView.AccountData getFromAccountData() {
        return this.fromAccount;
    }

    /**
     * The EFT external account id of each external "To" account, by the account data shown.
     */
    public final Map<AccountImageAndDataView.AccountData, String> getAccountNames() {
        // The field itself is returned, so a caller sees the clearing and refilling done by the
        // next load.
        return this.eftIdsByAccount;
    }

    public final AccountDetailsView currentView() {
        return getView();
    }

    /**
     * Runs a view action now, or when the view is next attached.
     */
    public final void post(Object action) {
        withView(action);
    }

    /**
     * The error view's retry: the lists of the screen are requested again.
     */
    public final void retry() {
        // Resets the view states and issues all three requests again. fromAccountId or a resolved
        // "From" account must still be set.
        loadData();
    }

    /** The methods of the interfaces this class implements, under their own names. */
    @Override
    public app.transactions.goal.GoalTransactionDataSource getDataSource() {
        // Returns the same object as getGoalTransactionDataSource, which is accountDetailsSource.
        return getGoalTransactionDataSource();
    }

    @Override
    public void loadGoalImage(String goalId, String categoryName, kotlin.jvm.functions.Function2<? super Boolean, ? super String, kotlin.Unit> callback) {
        // Delegates to loadGoalCategory, which passes this presenter to the ExtensionsKt helper.
        loadGoalCategory(goalId, categoryName, callback);
    }
}
