/*
 * Loads and shows the EFT link screen. loadVelroVioData zips four requests: external contacts,
 * account details, entitlements and the account summary list. It hands their results to
 * onEftContactsResponse, onAccountDetailsLoaded and setAccounts, then hides the spinner. Each view
 * update reads getView and skips the update when it is null. The actions stored by setAccounts
 * feed getActions and the edit checks. Reloads go through resetAndFetch, which clears the rows and
 * hides both lists before calling the subclass's fetchAccounts, because onEftContactsResponse only
 * appends rows.
 */
package app.velrovio.presenter;

import android.annotation.SuppressLint;

import io.reactivex.Single;

import kotlin.Unit;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.EftExternalAccountList;
import com.garvolia.phoenix.api.swagger.models.EftPendingAccounts;
import com.garvolia.phoenix.api.swagger.models.EftVerifiedAccounts;
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.ServiceFeature;
import app.account.cache.AccountRepository;
import app.secure.prefs.SettingsStore;
import app.balancetransfer.accountselect.ExternalAccountData;
import app.util2.ExtensionsKt;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.error.ApiError;
import app.api.entitlements.GetEntitlementsCall;
import app.network.result.ApiResult;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.mvp.lifecycle.PresenterHost;
import app.profile.AccountInfoRequest;
import app.inapp.handler.ActionHost;
import app.inapp.handler.ErrorStateListener;
import app.session.LogoutCoordinator;
import e.a.a.f.accountslist.AccountsListItem;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base presenter for the EFT link screen. It loads linked external accounts, the customer's own
 * accounts and EFT link entitlements, then drives an VelroVioView. Subclasses decide how fetch
 * errors, selection and removal are shown.
 */
public abstract class AbstractVelroVioPresenter<V extends VelroVioView> extends TwoFactorPresenter<V>
        implements ActionHost {
    /**
     * Holds the request commands and the local store used by the load; its entitlements call gets
     * a new request on every loadVelroVioData.
     */
    public final VelroVioInteractor interactor;
    /**
     * Entitlement actions for the EFT link feature. This stays null until loadVelroVioData has
     * finished, and getActions returns it as is.
     */
    public List<EntitlementActionData> accounts;
    /**
     * Supplies the account summary list for the zip and is passed to AppUtils.resolveAccountData
     * when account rows are built.
     */
    public final AccountRepository accountSummaryRepository;
    /**
     * Filled by onAccountDetailsLoaded and keyed by account id. Insertion order is kept, a later
     * load replaces entries with the same id, and entries are only ever added or replaced here.
     */
    public final Map<String, AccountDetailsJO> accountDetailsById = new LinkedHashMap<>();

    /**
     * Forwards the two-factor interceptor, settings store and logout coordinator to
     * TwoFactorPresenter and keeps the repository and interactor for the loads.
     */
    public AbstractVelroVioPresenter(
            AccountRepository accountSummaryRepository,
            VelroVioInteractor velroVioInteractor,
            ResourceProvider resourceProvider,
            TwoFactorInterceptor twoFAInterceptor,
            SettingsStore preferencesStore,
            LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.accountSummaryRepository = accountSummaryRepository;
        interactor = velroVioInteractor;
    }


    /**
     * Builds fresh Singles from the commands on every call. Lint's unused-result check is silenced
     * because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    public final void loadVelroVioData() {
        Single<?> getContactListData = interactor.getEftContactListCommand.execute();
        Single<?> getAccountDetailsData = interactor.filterAccountsDetailsCommand.execute();

        // entitlements request for the EFT link feature of the current customer
        GetEntitlementsCall entitlementsCall = interactor.getAccountPartialEntitlementsCommand;
        EntitlementsRequestJO entitlementsRequest = new EntitlementsRequestJO();
        String customerId = interactor.localStore.getCustomerId();
        EntitlementActionsRequestJO actionRequest = new EntitlementActionsRequestJO();
        // Action "*" and the EFT_LINK feature code as target are passed, with the CUSTOMER
        // resource type and the customer id from the local store, to AppUtils.addResourceAction
        // along with entitlementsRequest.
        actionRequest.setAction("*");
        actionRequest.setTarget(ServiceFeature.EFT_LINK.featureCode);
        AppUtils.addResourceAction(actionRequest, EntitlementActionsRequestJO.ResourceEnum.CUSTOMER, customerId,
                entitlementsRequest, actionRequest);
        // The request has to be set on the shared call before execute runs below, since the same
        // call object is reused by every load.
        entitlementsCall.setRequest(entitlementsRequest);
        Single<?> getEntitlementData =
                entitlementsCall.execute().flatMap(new VelroVioEntitlementMapper<>(interactor));

        // zip runs the combiner only once all four sources succeed. If any source errors, the
        // loading state is cleared and the error view shown instead.
        Single.zip(getContactListData, getAccountDetailsData, getEntitlementData, accountSummaryRepository.fetchAccountSummaryList(),
                (getContactResponse, getAccountDetailsResponse, getEntitlementResponse, getAccountSummaryData) -> {
                    // Contact failures arrive as ApiResult.Failure values, not Rx errors, so
                    // onEftContactsResponse shows them while the rest of the combiner still runs.
                    onEftContactsResponse((ApiResult) getContactResponse);
                    // Account details are applied only for a Success with a non-null value; any
                    // other result leaves the account rows and accountDetailsById as they were.
                    if (getAccountDetailsResponse instanceof ApiResult.Success) {
                        Object accountDetails = ((ApiResult.Success) getAccountDetailsResponse).value;
                        if (accountDetails != null) {
                            onAccountDetailsLoaded((ListEnvelopeAccountDetailsJO) accountDetails);
                        }
                    }
                    // Replaces the actions read by getActions and the edit checks.
                    setAccounts((List<EntitlementActionData>) getEntitlementResponse);
                    // The spinner is hidden only after all three results have been applied.
                    setContactsLoading(false);
                    return Unit.INSTANCE;
                }).subscribe(unit -> { }, throwable -> {
                    // An Rx error from any source skips the combiner, so no result is applied and
                    // lists, rows and actions keep their previous state.
                    setContactsLoading(false);
                    setErrorVisible(true);
                });

    }

    /**
     * Called by VelroVioDeleteResponseHandler on a failed delete when a view is attached, just
     * before the view's showError.
     */
    public abstract void showRemoveError();

    public abstract void showEditError();

    public abstract void onAccountSelected();

    public void setAccounts(List<EntitlementActionData> actions) {
        accounts = actions;
    }

    /**
     * Called on attach, before fetchAccounts, when keepBackStack is true.
     */
    public abstract void refreshView();

    /**
     * Reload entry point, called on attach with keepBackStack and at the end of resetAndFetch.
     */
    public abstract void fetchAccounts();

    public abstract boolean isVelroVioEnabled();

    public abstract void showEftAccount(ExternalAccountData item);

    public abstract void onAccountClicked(AccountImageAndDataView.AccountData accountNumber);

    /**
     * Called by onEftContactsResponse when the contacts failure is
     * ApiError.AccessRestrictedResult; other failures show the error view instead.
     */
    public abstract void showFetchError();


    /**
     * Refreshes and then fetches only when keepBackStack is true; otherwise attaching triggers no
     * load.
     */
    @Override
    public void attachView(V view, boolean keepBackStack, boolean isBackTracking) {
        super.attachView((V) view, keepBackStack, isBackTracking);
        if (keepBackStack) {
            refreshView();
            fetchAccounts();
        }
    }

    /**
     * Same as attachView for a host typed as PresenterHost; the cast to V is checked against its
     * VelroVioView bound, so the host must be a VelroVioView.
     */
    public void attachSelectionView(PresenterHost baseView, boolean keepBackStack, boolean isBackTracking) {
        super.attachView((V) baseView, keepBackStack, isBackTracking);
        if (keepBackStack) {
            refreshView();
            fetchAccounts();
        }
    }

    /**
     * Shows the restriction dialog with code 29 only when isEditBlocked returns true and a view is
     * attached.
     */
    public void showEditRestricted() {
        if (isEditBlocked()) {
            VelroVioView view = (VelroVioView) getView();
            if (view != null) {
                view.showRestrictionDialog(29);
            }
        }
    }

    /**
     * Runs the EDIT check from ExtensionsKt over the actions from getActions with mustBlockAll
     * true and returns its negation.
     */
    public final boolean isEditBlocked() {
        return !ExtensionsKt.isEntitlementBlockedIn$default(this, getActions(), EntitlementActionType.EDIT, true, null, 8, null);
    }

    /**
     * Delegates to ExtensionsKt with this presenter as the host; mustBlockAll and analyticsData
     * pass through unchanged.
     */
    @Override
    public boolean isEntitlementBlockedIn(List<EntitlementActionData> accounts,
                              EntitlementActionType enum1,
                              boolean mustBlockAll,
                              ScreenAppearAnalyticsData analyticsData) {

        return ExtensionsKt.isEntitlementBlockedIn(this, accounts, enum1, mustBlockAll, analyticsData);
    }

    @Override
    public boolean isEntitlementBlocked(EntitlementActionType enum1, ScreenAppearAnalyticsData analyticsData) {
        return ExtensionsKt.isEntitlementBlocked(this, enum1, analyticsData);
    }

    @Override
    public ErrorStateListener getErrorListener() {
        // This cast requires the attached view to implement ErrorStateListener. VelroVioView
        // extends it.
        return (ErrorStateListener) getView();
    }

    @Override
    public List<EntitlementActionData> getActions() {
        return accounts;
    }

    /**
     * Spinner toggle. Like the four visibility setters below, it does nothing while no view is
     * attached, so calls made after detach are dropped.
     */
    public final void setContactsLoading(boolean loading) {
        if (loading) {
            VelroVioView view = (VelroVioView) getView();
            if (view != null) {
                view.showLoadingSpinner();
            }
        } else {
            VelroVioView view = (VelroVioView) getView();
            if (view != null) {
                view.hideLoadingSpinner();
            }
        }
    }

    public final void setErrorVisible(boolean b) {
        if (b) {
            VelroVioView view = (VelroVioView) getView();
            if (view != null) {
                view.showErrorView();
            }
        } else {
            VelroVioView view = (VelroVioView) getView();
            if (view != null) {
                view.hideErrorView();
            }
        }
    }

    public final void setNoAccountsVisible(boolean b) {
        if (b) {
            VelroVioView view = (VelroVioView) getView();
            if (view != null) {
                view.showNoAccounts();
            }
        } else {
            VelroVioView view = (VelroVioView) getView();
            if (view != null) {
                view.hideNoAccounts();
            }
        }
    }

    /**
     * Maps true to setVerifiedListVisible and false to hideVerifiedList.
     */
    public final void setVerifiedVisible(boolean b) {
        if (b) {
            VelroVioView view = (VelroVioView) getView();
            if (view != null) {
                view.setVerifiedListVisible();
            }
        } else {
            VelroVioView view = (VelroVioView) getView();
            if (view != null) {
                view.hideVerifiedList();
            }
        }
    }

    public final void setPendingVisible(boolean b) {
        if (b) {
            VelroVioView view = (VelroVioView) getView();
            if (view != null) {
                view.showPendingList();
            }
        } else {
            VelroVioView view = (VelroVioView) getView();
            if (view != null) {
                view.hidePendingList();
            }
        }
    }

    /**
     * Puts the screen into its loading state: spinner shown, empty-state and error views hidden.
     */
    public final void resetViewState() {
        setContactsLoading(true);
        setNoAccountsVisible(false);
        setErrorVisible(false);
    }


    /**
     * Builds one list row per account that ExtensionsKt.filterPhoenixAccounts keeps from the
     * response data, recording each account in accountDetailsById as it goes. The map is updated
     * even when no view is attached; only the final setAccountItems is skipped.
     */
    public void onAccountDetailsLoaded(ListEnvelopeAccountDetailsJO response) {
        Iterable<AccountDetailsJO> filtered = ExtensionsKt.filterPhoenixAccounts(response.getData());
        // Initial capacity comes from CollectionUtils.sizeOrDefault, with 10 as its fallback
        // argument.
        ArrayList<AccountsListItem> listItems = new ArrayList<>(CollectionUtils.sizeOrDefault(filtered, 10));
        for (AccountDetailsJO accountDetailsJO : filtered) {
            accountDetailsById.put(accountDetailsJO.getAccountId(), accountDetailsJO);
            AccountImageAndDataView.AccountData accountData = AppUtils.resolveAccountData(accountDetailsJO, "it.accountId", accountSummaryRepository);
            // When resolveAccountData returns null the row is still added with null account data;
            // otherwise the formatted balance is put into its subtitle.
            listItems.add(new AccountsListItem(accountData != null ? ExtensionsKt.withBalanceInSubtitle(accountData, ExtensionsKt.getFormattedBalance(accountDetailsJO)) : null, false, 2));
        }
        VelroVioView view = (VelroVioView) getView();
        if (view != null) {
            // An AccountInfoRequest wrapping the interactor is passed as the image-loading
            // callback of setAccountItems.
            view.setAccountItems(listItems, new AccountInfoRequest(interactor));
        }
    }


    /**
     * Applies the contacts result. A Success with a null value shows the error view, and two empty
     * lists show the no-accounts view. Otherwise each section is shown only when its list is
     * non-empty and its rows are appended. For example, two verified and no pending accounts show
     * the verified list with two rows and hide the pending list. A result that is neither Success
     * nor Failure changes nothing.
     */
    public void onEftContactsResponse(ApiResult<? extends ApiError, ? extends EftExternalAccountList> response) {

        if (response instanceof ApiResult.Success) {
            EftExternalAccountList item = (EftExternalAccountList) ((ApiResult.Success) response).value;
            if (item == null) {
                setErrorVisible(true);
            } else if (item.getPendinglist().isEmpty() && item.getVerifiedlist().isEmpty()) {
                setNoAccountsVisible(true);
            } else {
                setVerifiedVisible(!item.getVerifiedlist().isEmpty());
                // Rows are appended, not replaced, which is why resetAndFetch clears them before
                // fetching again; a null nickname becomes an empty string.
                for (EftVerifiedAccounts verifiedAccounts : item.getVerifiedlist()) {
                    VelroVioView view = (VelroVioView) getView();
                    if (view != null) {
                        String nickname = verifiedAccounts.getNickname();
                        if (nickname == null) {
                            nickname = "";
                        }
                        String eftExternalAccountId = verifiedAccounts.getEftExternalAccountId();
                        String accountNumber = verifiedAccounts.getAccountNumber();
                        String transitNumber = verifiedAccounts.getTransitNumber();
                        String institutionNumber = verifiedAccounts.getInstitutionNumber();
                        // Verified rows are keyed by the EFT external account id and carry false
                        // for the flag that pending rows set to true.
                        view.addVerifiedAccount(new ExternalAccountData(eftExternalAccountId, nickname, accountNumber, transitNumber, institutionNumber, null, false, null, null, 480));
                    }
                }
                setPendingVisible(!item.getPendinglist().isEmpty());
                for (EftPendingAccounts pendingAccounts : item.getPendinglist()) {
                    VelroVioView view = (VelroVioView) getView();
                    if (view != null) {
                        String nickname = pendingAccounts.getNickname();
                        if (nickname == null) {
                            nickname = "";
                        }
                        String velroVioRequestId = pendingAccounts.getVelroVioRequestId();
                        String accountNumber = pendingAccounts.getAccountNumber();
                        String transitNumber = pendingAccounts.getTransitNumber();
                        String institutionNumber = pendingAccounts.getInstitutionNumber();
                        // Pending rows use the id from getVelroVioRequestId instead of an external
                        // account id.
                        view.addPendingAccount(new ExternalAccountData(velroVioRequestId, nickname, accountNumber, transitNumber, institutionNumber, null, true, null, null, 416));
                    }
                }
            }
        } else if (response instanceof ApiResult.Failure) {
            ApiError error = (ApiError) ((ApiResult.Failure) response).error;
            // An access-restricted failure goes to the subclass through showFetchError; every
            // other failure shows the generic error view.
            if (error instanceof ApiError.AccessRestrictedResult) {
                showFetchError();
            } else {
                setErrorVisible(true);
            }
        }
    }

    /**
     * Reload shared by VelroVioAttachAction, VelroVioDeleteResponseHandler and
     * VelroVioLoadResponseHandler. Rows are cleared and both sections hidden first, because
     * onEftContactsResponse only appends rows.
     */
    public static final void resetAndFetch(AbstractVelroVioPresenter abstractVelroVioPresenter) {
        VelroVioView view = (VelroVioView) abstractVelroVioPresenter.getView();
        if (view != null) {
            view.clearAccountRows();
        }
        abstractVelroVioPresenter.setVerifiedVisible(false);
        abstractVelroVioPresenter.setPendingVisible(false);
        abstractVelroVioPresenter.fetchAccounts();
    }

    /** The linked account's card once its contacts are in (the link-account presenter overrides it). */
    public void onEftContactsResponse(com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData accountData) {
    }
}
