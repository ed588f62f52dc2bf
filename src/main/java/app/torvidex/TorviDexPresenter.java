/*
 * Loads the user's auto deposit registrations, keeps those whose status is on a fixed list and
 * turns each into a row of account data for the contact view. onTransferAccepted records a screen
 * view, passes a load to withView and requests the in-app message for this page. The filtered list
 * is stored in autoDeposits, which onResult reads when a later screen returns. onResult then
 * reloads, calls the view directly or applies one of the TorviDexAction constants, and passes
 * unmatched codes to the parent.
 */
package app.torvidex;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.AccountNameData;
import app.dashboard.model.CollectionUtils;
import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter.NavigationListener;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.account.cache.AccountRepository;

import com.garvolia.phoenix.api.swagger.models.TorvidexListJO;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeTorvidexListJO;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import com.android.tools.r8.GeneratedOutlineSupport;

/** Presenter for the list of Interac auto deposit registrations. */
public final class TorviDexPresenter extends BaseRallaRenPresenter<TorviDexContactView> {

    /** Interactor that loads the auto deposits */
    public final TorviDexCommandHolder torviDexInteractor;
    /** Repository that provides the account names shown for the auto deposits */
    public final AccountRepository accountSummaryRepository;
    /** Analytics manager. */
    public final AnalyticsManager analyticsManager;
    /**
     * Loaded auto deposits used to determine which screen to show back to the user after a screen
     * result
     */
    public List<? extends TorvidexListJO> autoDeposits;

    /**
     * localStore and interacInteractor go only to the parent. The other three dependencies are
     * stored here without null checks.
     */
    public TorviDexPresenter(
            TorviDexCommandHolder torviDexInteractor,
            AccountRepository accountSummaryRepository,
            AnalyticsManager analyticsManager,
            LocalStore localStore,
            InteracInteractor interacInteractor,
            TwoFactorInterceptor twoFAInterceptor,
            SettingsStore preferencesStore,
            LogoutCoordinator sessionInteractor) {

        super(localStore, interacInteractor, twoFAInterceptor, preferencesStore, sessionInteractor);

        this.torviDexInteractor = torviDexInteractor;
        this.accountSummaryRepository = accountSummaryRepository;
        this.analyticsManager = analyticsManager;
        // Starts as an empty list rather than null, so onResult can call isEmpty before any load
        // has finished. A request 98 result that arrives first therefore takes the RETRY path.
        this.autoDeposits = (List) EmptyList.INSTANCE;
    }

    /**
     * The analytics event is sent first. The load itself runs inside the listener passed to
     * withView, and that listener ignores the host and both flags it receives.
     */
    @Override
    public void onTransferAccepted() {
        analyticsManager.track(
                new ScreenAppearAnalyticsData(
                        "android:interac:auto deposit",
                        "android:interac:torvidex",
                        "interac",
                        "torvidex",
                        "torvidex",
                        null));

        withView(
                new NavigationListener() {
                    @Override
                    public void onNavigate(
                            PresenterHost view, boolean restored, boolean changed) {
                        loadAutoDeposits();
                    }
                });

        loadInAppMessage(InAppMessageJO.PagesEnum.RALLAREN_AUTO_DEPOSIT);
    }

    /** Loads the auto deposits and shows them, or the empty or error state, on the view. */
    @SuppressLint("CheckResult")
    public final void loadAutoDeposits() {
        // showLoading is called before subscribing; only the Success path and the
        // access-restricted failure call hideLoading again.
        BaseDepositView depositView = getView();
        if (depositView != null) {
            depositView.showLoading();
        }
        torviDexInteractor
                .getTorviDexCommand.toSingle()
                .subscribe(
                        new Consumer() {

                            @Override
                            public void accept(Object apiResult) {

                                ApiResult response = (ApiResult) apiResult;
                                TorviDexPresenter presenter = TorviDexPresenter.this;
                                if (response instanceof ApiResult.Success) {
                                    BaseDepositView loading = presenter.getView();
                                    if (loading != null) {
                                        loading.hideLoading();
                                    }
                                    ApiResult.Success success = (ApiResult.Success) response;
                                    ListEnvelopeTorvidexListJO torviDexList =
                                            (ListEnvelopeTorvidexListJO) success.data;
                                    // A null envelope, null data or an empty data list all take
                                    // the else branch below. A non-empty list whose items are all
                                    // filtered out still takes this branch, showing an empty
                                    // contact list without calling showSaved.
                                    if ((torviDexList != null ? torviDexList.getData() : null) != null
                                            && !((ListEnvelopeTorvidexListJO) success.data).getData().isEmpty()) {
                                        List<TorvidexListJO> autoDeposits =
                                                ((ListEnvelopeTorvidexListJO) success.data).getData();
                                        ArrayList activeAutoDeposits =
                                                GeneratedOutlineSupport.a(autoDeposits, "response.value.data");
                                        // Example: items with statuses 1, 3 and 5 keep the first
                                        // and third, giving two rows; an item with a null status
                                        // is dropped.
                                        for (TorvidexListJO it : autoDeposits) {
                                            Integer registrationStatus = it.getRegistrationStatus();
                                            // Keeps Pending (0), Active (1), UnderReview (2) and Expired (5)
                                            if (registrationStatus != null
                                                    && (registrationStatus.intValue() == 0
                                                    || registrationStatus.intValue() == 1
                                                    || registrationStatus.intValue() == 2
                                                    || registrationStatus.intValue() == 5)) {
                                                activeAutoDeposits.add(it);
                                            }
                                        }

                                        // Only the filtered items are stored, so onResult decides
                                        // between RETRY and doing nothing based on the kept
                                        // registrations, not the raw response.
                                        presenter.autoDeposits = activeAutoDeposits;
                                        int capacity = CollectionUtils.sizeOrDefault(activeAutoDeposits, 10);
                                        ArrayList<TorvidexAccountData> accountDataList =
                                                new ArrayList<>(capacity);
                                        for (TorvidexListJO it :
                                                (ArrayList<TorvidexListJO>) activeAutoDeposits) {
                                            // The handle, service type, account id, status and id
                                            // must all be non-null. A null one throws with the
                                            // quoted expression name, and then no rows are shown
                                            // at all.
                                            String directDepositHandle = it.getDirectDepositHandle();
                                            Intrinsics.checkExpressionValueIsNotNull(
                                                    directDepositHandle, "it.directDepositHandle");
                                            RecipientIdentifierType[] types = RecipientIdentifierType.values();
                                            Integer serviceType = it.getServiceType();
                                            Intrinsics.checkExpressionValueIsNotNull(serviceType, "it.serviceType");
                                            // serviceType is used as an ordinal into
                                            // RecipientIdentifierType: 0 picks the first constant
                                            // and 1 the second. A value past the last constant
                                            // throws ArrayIndexOutOfBoundsException.
                                            RecipientIdentifierType type = types[serviceType.intValue()];
                                            AccountNameData account =
                                                    presenter.accountSummaryRepository.getAccountById(it.getAccountId());
                                            String accountName;
                                            // A missing account or a missing subtitle both give an
                                            // empty name, so the row is still built.
                                            if (account == null || (accountName = account.subtitle) == null) {
                                                accountName = "";
                                            }
                                            String accountId = it.getAccountId();
                                            Intrinsics.checkExpressionValueIsNotNull(accountId, "it.accountId");
                                            InteracRegistrationStatus[] statuses = InteracRegistrationStatus.values();
                                            Integer registrationStatus = it.getRegistrationStatus();
                                            Intrinsics.checkExpressionValueIsNotNull(
                                                    registrationStatus, "it.registrationStatus");
                                            // Status uses the same ordinal lookup. Because status
                                            // 5 passes the filter, InteracRegistrationStatus needs
                                            // at least six constants for such a row to be built.
                                            InteracRegistrationStatus status = statuses[registrationStatus.intValue()];
                                            String torvidexId = it.getTorvidexId();
                                            Intrinsics.checkExpressionValueIsNotNull(torvidexId, "it.torvidexId");
                                            accountDataList.add(new TorvidexAccountData(
                                                    directDepositHandle,
                                                    type,
                                                    accountId,
                                                    accountName,
                                                    status,
                                                    torvidexId));
                                        }

                                        // The rows keep the order of the filtered response.
                                        TorviDexContactView contactView = presenter.getView();
                                        if (contactView != null) {
                                            contactView.showContacts(accountDataList);
                                        }
                                    } else {
                                        TorviDexContactView contactView = presenter.getView();
                                        if (contactView != null) {
                                            // the last registration gone: its row leaves the list beneath the empty state
                                            contactView.showContacts(new ArrayList<TorvidexAccountData>());
                                            contactView.showSaved();
                                        }
                                    }
                                } else if (response instanceof ApiResult.Failure) {
                                    // An access restriction hides loading and shows the phone
                                    // error. Every other failure calls showError without calling
                                    // hideLoading.
                                    if ((ApiError) ((ApiResult.Failure) response).error
                                            instanceof ApiError.AccessRestrictedResult) {
                                        BaseDepositView loading = presenter.getView();
                                        if (loading != null) {
                                            loading.hideLoading();
                                        }
                                        TorviDexContactView phoneError = presenter.getView();
                                        if (phoneError != null) {
                                            phoneError.showPhoneError();
                                        }
                                    } else {
                                        TorviDexContactView errorView = presenter.getView();
                                        if (errorView != null) {
                                            errorView.showError();
                                        }
                                    }
                                }
                            }
                        });
    }

    @Override
    public void onResult(int requestCode, int resultCode) {
        // Requests 97 and 98 match any result code, so a result 2 for them never reaches the CLOSE
        // branch. Example: 97 with result 3 opens add contact, while 97 with result 2 applies
        // INITIAL.
        if (requestCode == 97 && resultCode == 3) {
            TorviDexContactView view = getView();
            if (view != null) {
                view.openAddContact();
            }
        } else if (requestCode == 97) {
            withView(TorviDexAction.INITIAL);
        } else if (requestCode == 98) {
            if (resultCode == 3) {
                // The listener reloads the list and then puts the view into its loading-contacts
                // state. It casts the host, so the host must be a TorviDexContactView.
                withView(
                        new NavigationListener() {
                            @Override
                            public void onNavigate(
                                    PresenterHost host, boolean restored, boolean bool) {
                                TorviDexContactView view = (TorviDexContactView) host;
                                loadAutoDeposits();
                                view.showLoadingContacts();
                            }
                        });
            } else if (autoDeposits.isEmpty()) {
                withView(TorviDexAction.RETRY);
            }
        } else if (requestCode == 102 && resultCode == 3) {
            // SHOW_ERROR has type 2, which makes the view show its edit success state.
            withView(TorviDexAction.SHOW_ERROR);
        } else if (resultCode == 2) {
            // Any other request with result 2 applies CLOSE, which returns the view to its initial
            // state.
            withView(TorviDexAction.CLOSE);
        } else {
            // All remaining codes keep the parent's handling.
            super.onResult(requestCode, resultCode);
        }
    }
}
