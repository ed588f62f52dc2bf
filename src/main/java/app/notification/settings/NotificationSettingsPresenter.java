/*
 * Drives the notification-settings screen through a chain of calls: loadCardIds fetches the card
 * summary and builds a map from account customer id to card id, then calls loadAccountList.
 * loadAccountList stores the account summaries, picks the first account if none is selected yet,
 * and calls loadAccountPreferences. loadAccountPreferences requests VIEW entitlements for the
 * account's card, hands the view an alert-fetch action and the account details, and loads an
 * in-app message. saveAlertPreference writes the chosen channel into currentAlertPreference, sends
 * a create, update or delete request, and reruns loadAccountPreferences on success. All steps
 * share the presenter's public mutable fields, so each step relies on the fields the earlier steps
 * filled.
 */
package app.notification.settings;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceRequestJO;
import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.CardSummaryResponseJO;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.ErrorResponse;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.AccountRepository;
import app.account.cache.ProfileImageRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.alerts.request.CreateAlertRequest;
import app.api.alerts.request.DeleteAlertRequest;
import app.api.alerts.request.UpdateAlertRequest;
import app.api.entitlements.GetEntitlementsCall;
import app.common.ui.AccountNameData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.ServiceFeature;
import app.inapp.handler.ActionHost;
import app.inapp.handler.ErrorStateListener;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.ApiError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.notifications.prefs.NotificationChannel;
import app.notifications.prefs.NotificationPrefsInteractor;
import app.notifications.prefs.NotificationPrefsMapper;
import app.presenter.TwoFactorPresenter;
import app.profile.AccountType;
import app.profile.ProductCategory;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import e.a.a.f.accountslist.AccountsListItem;
import app.presenter.BaseView;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Presenter with two-factor handling from TwoFactorPresenter; as an ActionHost it answers
 * entitlement checks by delegating to ExtensionsKt.
 */
public final class NotificationSettingsPresenter extends TwoFactorPresenter implements ActionHost {

    public final AnalyticsManager analytics;
    /**
     * The same SettingsStore that is also handed to the superclass; here it is read only for the
     * saved email shown when the server asks for double opt-in.
     */
    public final SettingsStore preferencesStore7;
    public final ResourceProvider resourceProvider;
    public final ProfileImageRepository profileImageRepository;
    public final NotificationPrefsInteractor notificationPrefsInteractor;
    public final AccountRepository accountSummaryRepository;
    public final Gson gson;
    /**
     * Set to CREDIT or CHEQUING by loadAccountPreferences; for any other account type it keeps
     * whatever value it already had, because it is never reset.
     */
    public AccountType selectedAccountType;
    /**
     * The four option preferences below are read here only by setAlertsEnabled, which skips any
     * that are null.
     */
    public AlertPreferenceJO defaultAlertPreference;
    public AlertPreferenceJO firstAlertPreference;
    public AlertPreferenceJO secondAlertPreference;
    public AlertPreferenceJO thirdAlertPreference;
    /**
     * Null makes hasAlternatePhone return false and resolvePhoneType return NONE.
     */
    public CustomerJO customer;
    /**
     * Despite its name, this is filled from the current user's accountId, not from customerId.
     */
    public String accountCustomerId;
    /**
     * Keys are each card's account customer id and values its card id; loadAccountPreferences
     * looks it up by the current user's customerId. Null until the first successful card summary.
     */
    public Map<String, String> cardIdsByAccount;
    /**
     * Its ordinal picks the channel in saveAlertPreference, so it must be set before any save; a
     * null value makes the switch throw a NullPointerException.
     */
    public NotificationChannel currentNotificationType;
    /**
     * Mutated in place by saveAlertPreference and then sent as the request body, so it must not be
     * null when saving.
     */
    public AlertPreferenceJO currentAlertPreference;
    /**
     * Only iterated when isAllCategories is true, to count enabled channels across every category.
     */
    public ArrayList<AlertPreferenceJO> currentAlertPreferencesList;
    public ConsentJO currentConsent;
    /**
     * Kept across reloads; loadAccountList fills it only while it is still null.
     */
    public AccountImageAndDataView.AccountData selectedAccount;
    public PhoneChoice selectedPhoneType;
    /**
     * Null until loadAccountList receives a non-null list; it is not cleared on a later failure.
     */
    public List<AccountsListItem> accountList;
    /**
     * Routes saveAlertPreference into the all-categories branch; the all-off channel (ordinal 4)
     * clears it.
     */
    public boolean isAllCategories;

    public NotificationSettingsPresenter(TwoFactorInterceptor twoFAInterceptor,
                                         AnalyticsManager analyticsManager, SettingsStore preferencesStore,
                                         ResourceProvider resourceProvider,
                                         ProfileImageRepository profileImageRepository,
                                         NotificationPrefsInteractor notificationPrefsInteractor,
                                         AccountRepository accountSummaryRepository,
                                         Gson gson, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.analytics = analyticsManager;
        this.preferencesStore7 = preferencesStore;
        this.resourceProvider = resourceProvider;
        this.profileImageRepository = profileImageRepository;
        this.notificationPrefsInteractor = notificationPrefsInteractor;
        this.accountSummaryRepository = accountSummaryRepository;
        this.gson = gson;

        // Starts as NONE so the field is never null before a phone choice is made.
        selectedPhoneType = PhoneChoice.NONE;
    }

    /**
     * Both overloads cast the view to AccountAlertsView, so any other view type throws
     * ClassCastException. The data load starts only when the caller reports uiWasReady.
     */
    @Override
    public void attachView(BaseView view, boolean uiWasReady, boolean uiIsReady) {
        super.attachView((AccountAlertsView) view, uiWasReady, uiIsReady);
        if (uiWasReady) {
            loadCardIds();
        }
    }

    @Override
    public void attachView(PresenterHost view, boolean uiWasReady, boolean uiIsReady) {
        super.attachView((AccountAlertsView) view, uiWasReady, uiIsReady);
        if (uiWasReady) {
            loadCardIds();
        }
    }

    /**
     * First link of the load chain. The returned Disposable is not kept, which is why the
     * CheckResult lint warning is suppressed. Success with a body builds cardIdsByAccount and
     * continues to loadAccountList; a failure or an empty body shows the error state and ends the
     * chain.
     */
    @SuppressLint("CheckResult")
    public final void loadCardIds() {
        AccountAlertsView view = (AccountAlertsView) getView();
        if (view != null) {
            view.refreshAlerts();
        }

        notificationPrefsInteractor.cardsSummaryCommand.toSingle().subscribe(new Consumer<ApiResult<?, CardSummaryResponseJO>>() {
            @Override
            public void accept(ApiResult<?, CardSummaryResponseJO> apiResult) {
                AccountAlertsView view = (AccountAlertsView) getView();
                if (view != null) {
                    // Progress is hidden before the result is checked, so both success and error
                    // leave no spinner.
                    view.hideProgress();
                }

                if (apiResult instanceof ApiResult.Success) {
                    CardSummaryResponseJO value = ((ApiResult.Success<?, CardSummaryResponseJO>) apiResult).value;
                    if (value != null) {
                        List<CardJO> cards = value.getCards();
                        ArrayList list = new ArrayList<>(CollectionUtils.initialCapacity(cards, 10));
                        for (CardJO it : cards) {
                            // Each card contributes one entry; when two cards share an account
                            // customer id, Kotlin's toMap keeps the later one.
                            AppUtils.addCardEntry(it.getAccountCustomerId(), it.getCardId(), list);
                        }
                        // The whole map is replaced, so cards that are gone from the latest
                        // summary no longer resolve.
                        cardIdsByAccount = MapsKt.toMap(list);
                        loadAccountList();
                        return;
                    }
                }
                showErrorState(NotificationSettingsPresenter.this);
            }
        });
    }

    /**
     * Second link: a success with a list stores it, may pick a default account, and always
     * continues to loadAccountPreferences. A success with a null list or a Failure shows the error
     * state; any other result type leaves the screen unchanged.
     */
    @SuppressLint("CheckResult")
    public final void loadAccountList() {
        AccountAlertsView view = (AccountAlertsView) getView();
        if (view != null) {
            view.refreshAlerts();
        }
        accountSummaryRepository.fetchAccountSummaries(new String[0]).subscribe(new Consumer<ApiResult<?, List<AccountsListItem>>>() {
            @Override
            public void accept(ApiResult<?, List<AccountsListItem>> apiResult) {
                if (apiResult instanceof ApiResult.Success) {
                    List<AccountsListItem> list = ((ApiResult.Success<?, List<AccountsListItem>>) apiResult).value;
                    if (list != null) {
                        accountList = list;
                        AccountAlertsView view = (AccountAlertsView) getView();
                        if (view != null) {
                            view.showEmptyState();
                        }
                        // Only chosen when nothing is selected yet, so an account the user already
                        // picked survives a reload.
                        if (selectedAccount == null) {
                            // The first account in the list is treated as the primary one
                            AccountsListItem firstAccountListItem = (AccountsListItem) CollectionsKt.firstOrNull(list);
                            String accountId = null;
                            AccountImageAndDataView.AccountData accountData;
                            AccountImageAndDataView.CurrentUserData currentUser;
                            // If any link in this chain is null, accountId stays null and no
                            // account is selected. loadAccountPreferences then does nothing beyond
                            // refreshing the list.
                            if (firstAccountListItem != null && (accountData = firstAccountListItem.accountData) != null
                                    && (currentUser = accountData.currentUser) != null) {
                                accountId = currentUser.accountId;
                            }
                            if (accountId != null) {
                                // The repository may return null here; the analytics product is
                                // then null too.
                                selectedAccount = accountSummaryRepository.getAccountImageAndData(accountId);
                                AccountImageAndDataView.AccountData account = selectedAccount;
                                ProductCategory product = null;
                                if (account != null) {
                                    product = account.accountType;
                                }
                                AnalyticsManager analyticsManager = analytics;
                                ProductAndAccountAnalyticsData analyticsData = ProductAndAccountAnalyticsData.Creator.createDefault(
                                        ProductAndAccountAnalyticsData.CREATOR,
                                        null,
                                        product != null ? ExtensionsKt.getAnalyticsName(product) : null,
                                        1);
                                HashMap analyticsMap = null;
                                if (analyticsData != null) {
                                    analyticsMap = analyticsData.analyticsMap;
                                }
                                // The screen-appear event is tracked only when a default account
                                // is picked, not on every reload.
                                analyticsManager.track(new ScreenAppearAnalyticsData("android:notification center:notification settings",
                                        "android:notification center:notification settings",
                                        "notification center",
                                        null,
                                        null, analyticsMap, 24));
                            }
                        }
                        loadAccountPreferences();
                    } else {
                        showErrorState(NotificationSettingsPresenter.this);
                    }
                } else if (apiResult instanceof ApiResult.Failure) {
                    showErrorState(NotificationSettingsPresenter.this);
                }
            }
        });
    }

    /**
     * Static so the anonymous consumers can call it with the outer instance. It replaces the whole
     * list with a single error item and hides progress, and does nothing while no view is
     * attached.
     */
    public static final void showErrorState(NotificationSettingsPresenter presenter) {
        AccountAlertsView view = (AccountAlertsView) presenter.getView();
        if (view != null) {
            view.showAlerts(CollectionUtils.listOf(NotificationPrefsAdapter.NotificationItem.ErrorItem.INSTANCE));
            view.hideProgress();
        }
    }

    /**
     * Third link and the reload target after a successful save. It does nothing beyond refreshing
     * the list when selectedAccount is null.
     */
    public final void loadAccountPreferences() {
        AccountAlertsView view = (AccountAlertsView) getView();
        if (view != null) {
            view.refreshAlerts();
        }
        AccountImageAndDataView.AccountData account = selectedAccount;
        if (account != null) {
            AccountImageAndDataView.CurrentUserData currentUser2 = account.currentUser;
            String str = null;
            accountCustomerId = currentUser2 != null ? currentUser2.accountId : null;

            boolean isCredit = false;

            // Credit is tested first; isCredit alone decides the in-app message page below.
            if (ExtensionsKt.isCredit(account.accountType)) {
                isCredit = true;
                selectedAccountType = AccountType.CREDIT;
            } else if (ExtensionsKt.isChequing(account.accountType)) {
                selectedAccountType = AccountType.CHEQUING;
            }


            AccountImageAndDataView.CurrentUserData currentUser = account.currentUser;
            if (currentUser != null) {
                // A missing map or a missing entry falls back to an empty string, so the
                // entitlement request is still sent, with an empty card id.
                Map<String, String> cardIds = cardIdsByAccount;
                if (cardIds != null) {
                    str = cardIds.get(currentUser.customerId);
                }
                if (str == null) {
                    str = "";
                }
                NotificationPrefsInteractor interactor = notificationPrefsInteractor;
                GetEntitlementsCall entitlementsCall = interactor.getAccountPartialEntitlementsCommand;
                EntitlementsRequestJO entitlementsRequest = AppUtils.requireEntitlements("$this$fillForCorrespondence", str, "cardId");
                EntitlementActionsRequestJO entitlementAction = new EntitlementActionsRequestJO();
                // The request asks for the VIEW action on the alert-preference feature for this
                // card resource.
                entitlementAction.setAction("VIEW");
                entitlementAction.setTarget(ServiceFeature.ALERT_PREFERENCE.featureCode);
                AppUtils.addResourceAction(entitlementAction, EntitlementActionsRequestJO.ResourceEnum.CARD, str, entitlementsRequest, entitlementAction);
                entitlementsCall.setRequest(entitlementsRequest);
                // The result goes to EntitlementsConsumer together with this presenter and the
                // account; that subscription is not tracked either.
                entitlementsCall.toSingle().subscribe(new EntitlementsConsumer(this, account));
            }
            AccountNameData accountNameData = account.accountNameData;
            if (accountNameData != null) {
                // getView() is read again before each call, so a view that detaches part way
                // through simply skips the remaining calls.
                AccountAlertsView view2 = (AccountAlertsView) getView();
                if (view2 != null) {
                    // Hands the view an AlertFetchAction for this account to run through
                    // runWhenReady.
                    view2.runWhenReady(new AlertFetchAction(this, account));
                }
                AccountAlertsView view3 = (AccountAlertsView) getView();
                if (view3 != null) {
                    String title = accountNameData.title;
                    // str is reused here for the subtitle; a null subtitle is shown as an empty
                    // string.
                    str = accountNameData.subtitle;
                    if (str == null) {
                        str = "";
                    }
                    view3.showMessage(title, str);
                }
                AccountAlertsView view4 = (AccountAlertsView) getView();
                if (view4 != null) {
                    view4.showAccountDetails(account);
                }
                AccountAlertsView view5 = (AccountAlertsView) getView();
                if (view5 != null) {
                    view5.showEmptyState();
                }
            }

            // Credit accounts get the PCMC page; chequing and every other type get the EA page.
            if (isCredit) {
                loadInAppMessage(InAppMessageJO.PagesEnum.NOTIFICATION_PREFERENCES_PCMC);
            } else {
                loadInAppMessage(InAppMessageJO.PagesEnum.NOTIFICATION_PREFERENCES_EA);
            }
        }
    }

    /**
     * True only when a customer is loaded and has an alternate phone, whatever that phone's mobile
     * flag is.
     */
    public final boolean hasAlternatePhone() {
        CustomerJO it = customer;
        return (it == null || it.getAlternatePhone() == null) ? false : true;
    }

    @Override
    public boolean isEntitlementBlockedIn(List<EntitlementActionData> list, EntitlementActionType entitlementAction2, boolean realData, ScreenAppearAnalyticsData analyticsData) {
        return ExtensionsKt.isEntitlementBlockedIn(this, list, entitlementAction2, realData, analyticsData);
    }

    /**
     * Only mobile numbers count. For example, a mobile primary with a landline alternate gives
     * PRIMARY, a landline primary with a mobile alternate gives ALTERNATE, and no primary gives
     * NONE even if the alternate is mobile. The isMobile flags are unboxed, so they must not be
     * null.
     */
    public final PhoneChoice resolvePhoneType() {
        CustomerJO it = customer;
        PhoneContactJO primary = it != null ? it.getPrimaryPhone() : null;
        if (primary != null) {
            it = customer;
            PhoneContactJO alternate = it != null ? it.getAlternatePhone() : null;
            if (alternate != null) {
                if (alternate.isIsMobile().booleanValue() && primary.isIsMobile().booleanValue()) {
                    return PhoneChoice.BOTH;
                }
                if (alternate.isIsMobile().booleanValue()) {
                    return PhoneChoice.ALTERNATE;
                }
            }
            if (primary.isIsMobile().booleanValue()) {
                return PhoneChoice.PRIMARY;
            }
        }
        return PhoneChoice.NONE;
    }

    /**
     * Both bounds are parsed as doubles and cut toward zero, so "49.99" becomes 49 before CAD
     * formatting. The two results then fill the braces of the string resource in order, min first.
     * Non-numeric input throws NumberFormatException, and null throws NullPointerException.
     */
    public final String formatRange(String strMin, String strMax, int stringRes) {
        String min = ExtensionsKt.formatAsCurrencyCAD(Long.valueOf((long) Double.parseDouble(strMin)), false);
        String max = ExtensionsKt.formatAsCurrencyCAD(Long.valueOf((long) Double.parseDouble(strMax)), false);
        return ExtensionsKt.replaceBraces(
                resourceProvider.getString(stringRes), new String[]{min, max});
    }

    @Override
    public boolean isEntitlementBlocked(EntitlementActionType action, ScreenAppearAnalyticsData analyticsData) {
        return ExtensionsKt.isEntitlementBlocked(this, action, analyticsData);
    }

    /**
     * Defaults helper: bit 1 of the mask nulls the consent and bit 2 nulls the opted-in flag. The
     * mask 3 used by setAlertsEnabled therefore calls saveAlertPreference(null, null).
     */
    public static void saveAlertPreferenceWithDefaults$default(NotificationSettingsPresenter notificationSettingsPresenter, ConsentJO consentJO, Boolean bool, int i) {
        if ((i & 1) != 0) {
            consentJO = null;
        }
        if ((i & 2) != 0) {
            bool = null;
        }
        notificationSettingsPresenter.saveAlertPreference(consentJO, bool);
    }

    /**
     * The preference is mutated before the customer id is checked, so without a selected account
     * the flags change locally but nothing is sent.
     */
    @SuppressLint("CheckResult")
    public final void saveAlertPreference(ConsentJO consent, Boolean isOptedIn) {
        // Channel ordinals: primary phone, email, push, alternate phone, all channels off
        switch (currentNotificationType.ordinal()) {
            // The phone cases also set the phone type; email and push leave the phone type as it
            // was. Ordinals beyond 4 change no flag.
            case 0:
                currentAlertPreference.setPhoneId(true);
                currentAlertPreference.setPhoneType(AlertPreferenceJO.PhoneTypeEnum.PRIMARY);
                currentAlertPreference.setEmailId(false);
                currentAlertPreference.setPushId(false);
                break;
            case 1:
                currentAlertPreference.setEmailId(true);
                currentAlertPreference.setPhoneId(false);
                currentAlertPreference.setPushId(false);
                break;
            case 2:
                currentAlertPreference.setPushId(true);
                currentAlertPreference.setEmailId(false);
                currentAlertPreference.setPhoneId(false);
                break;
            case 3:
                currentAlertPreference.setPhoneId(true);
                currentAlertPreference.setPhoneType(AlertPreferenceJO.PhoneTypeEnum.ALTERNATE);
                currentAlertPreference.setEmailId(false);
                currentAlertPreference.setPushId(false);
                break;
            case 4:
                currentAlertPreference.setEmailId(false);
                currentAlertPreference.setPhoneId(false);
                currentAlertPreference.setPushId(false);
                // Clearing the flag sends the all-off case through the single-category path below,
                // not the all-categories count.
                isAllCategories = false;
                break;
        }
        // A null value leaves the existing opted-in flag untouched.
        if (isOptedIn != null) {
            boolean optedIn = isOptedIn;
            currentAlertPreference.setOptedIn(optedIn);
        }
        AccountImageAndDataView.AccountData account = selectedAccount;
        AccountImageAndDataView.CurrentUserData currentUser = account == null ? null : account.currentUser;
        if (currentUser != null) {
            String customerId = currentUser.customerId;
            if (customerId != null) {
                NotificationPrefsInteractor interactor = notificationPrefsInteractor;
                boolean allCategories = isAllCategories;
                AlertPreferenceJO jo = currentAlertPreference;
                ArrayList<AlertPreferenceJO> preferencesList = currentAlertPreferencesList;
                io.reactivex.Single single;

                // An empty variables list is sent as null; a non-empty or null list is sent
                // unchanged.
                if (jo.getVariables() != null && jo.getVariables().isEmpty()) {
                    jo.setVariables(null);
                }

                // With all categories, the request type depends on counts. For example, if no
                // bucket in the list has any channel on, the count is 0 and a create is sent with
                // the consent. If some bucket has a channel on but this preference has none, a
                // create is sent without consent. Otherwise an update is sent.
                if (allCategories) {
                    // Count the enabled channels over all categories
                    int enabledCount = 0;
                    for (AlertPreferenceJO bucket : preferencesList) {
                        if (bucket.isPhoneId()) {
                            enabledCount++;
                        }
                        if (bucket.isEmailId()) {
                            enabledCount++;
                        }
                        if (bucket.isPushId()) {
                            enabledCount++;
                        }
                    }
                    if (enabledCount < 1) {
                        AlertPreferenceRequestJO request = new AlertPreferenceRequestJO();
                        request.setAlertPreference(jo);
                        request.setConsent(consent);
                        CreateAlertRequest createCommand = interactor.createAlertsCommand;
                        createCommand.accountCustomerId = customerId;
                        createCommand.alertPreferenceRequestJO = request;
                        // Create and update set suppressUnauthorized; the delete request below
                        // does not.
                        createCommand.suppressUnauthorized = true;
                        single = createCommand.toSingle();
                    } else {
                        // Count the enabled channels of this category only
                        int categoryCount = jo.isPhoneId() ? 1 : 0;
                        if (jo.isEmailId()) {
                            categoryCount++;
                        }
                        if (jo.isPushId()) {
                            categoryCount++;
                        }
                        if (categoryCount < 1) {
                            AlertPreferenceRequestJO request = new AlertPreferenceRequestJO();
                            request.setAlertPreference(jo);
                            CreateAlertRequest createCommand = interactor.createAlertsCommand;
                            createCommand.accountCustomerId = customerId;
                            createCommand.alertPreferenceRequestJO = request;
                            createCommand.suppressUnauthorized = true;
                            single = createCommand.toSingle();
                        } else {
                            UpdateAlertRequest putCommand = interactor.putAlertCommand;
                            putCommand.setAccountCustomerId(customerId);
                            putCommand.setAlertPreferenceJO(jo);
                            putCommand.suppressUnauthorized = true;
                            single = putCommand.toSingle();
                        }
                    }
                } else if (ExtensionsKt.isAllChannelsDisabled(jo)) {
                    // The category code must be set, or getValue throws a NullPointerException;
                    // the delete is keyed by customer id and category code only.
                    AlertPreferenceJO.CategoryCodeEnum categoryCode = jo.getCategoryCode();
                    String categoryCodeString = categoryCode.getValue();

                    DeleteAlertRequest deleteCommand = interactor.deleteAlertCommand;
                    deleteCommand.accountCustomerId = customerId;
                    deleteCommand.categoryCode = categoryCodeString;
                    // The delete result passes through NotificationPrefsMapper before the shared
                    // result handling below.
                    single = deleteCommand.toSingle().map(new NotificationPrefsMapper(interactor));
                } else {
                    UpdateAlertRequest putCommand = interactor.putAlertCommand;
                    putCommand.setAccountCustomerId(customerId);
                    putCommand.setAlertPreferenceJO(jo);
                    putCommand.suppressUnauthorized = true;
                    single = putCommand.toSingle();
                }

                // Success shows sign-out and reruns loadAccountPreferences, not the whole chain
                // from card ids. A failure that carries an API error body is parsed for its error
                // code; any other failure clears the alerts.
                single.subscribe(new Consumer<ApiResult<?, Void>>() {
                    @Override
                    public void accept(ApiResult<?, Void> apiResult) {

                        if (apiResult instanceof ApiResult.Success) {
                            AccountAlertsView view = (AccountAlertsView) getView();
                            if (view != null) {
                                view.showSignOut();
                            }
                            loadAccountPreferences();
                        } else if (apiResult instanceof ApiResult.Failure) {
                            Object failureError = ((ApiResult.Failure) apiResult).error;
                            if (failureError instanceof ApiError.ApiErrorMessage) {
                                ApiError.ApiErrorMessage errorMessage = (ApiError.ApiErrorMessage) failureError;
                                ErrorResponse apiError;
                                try {
                                    apiError = gson.fromJson(errorMessage.body, ErrorResponse.class);
                                } catch (JsonParseException e) {
                                    // An unparsable body leaves apiError null, which takes the
                                    // onSessionChecked(false) branch.
                                    apiError = null;
                                }
                                String error = apiError != null ? apiError.getError() : null;
                                // Only this code shows the double opt-in error with the saved
                                // email; any other code, or none, goes to onSessionChecked(false).
                                if ("DOUBLE_OPT_IN_REQUIRED".equals(error)) {
                                    AccountAlertsView view = (AccountAlertsView) getView();
                                    if (view != null) {
                                        view.showError(preferencesStore7.getSavedEmail());
                                    }
                                } else {
                                    onSessionChecked(false);
                                }
                            } else {
                                AccountAlertsView view = (AccountAlertsView) getView();
                                if (view != null) {
                                    view.clearAlerts();
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public ErrorStateListener getErrorListener() {
        // Casts the current view, so it is null when detached and throws ClassCastException if the
        // view is not an ErrorStateListener.
        return (ErrorStateListener) getView();
    }

    @Override
    public List<EntitlementActionData> getActions() {
        // Offers no entitlement action list, so ActionHost callers get null.
        return null;
    }

    /**
     * Enabling first checks the four stored options. If none has a channel on (null options are
     * skipped, so four nulls count as none), the view is shown the account type and nothing is
     * saved. Otherwise the preference is saved. Disabling always saves. Saving uses
     * currentNotificationType, so it must already be set.
     */
    public final void setAlertsEnabled(boolean isEnabled) {
        if (isEnabled) {
            List<AlertPreferenceJO> options = CollectionUtils.listOf(defaultAlertPreference, firstAlertPreference, secondAlertPreference, thirdAlertPreference);
            // Stays true while no option has a channel enabled
            boolean any = true;
            for (AlertPreferenceJO jo : options) {
                if (jo != null) {
                    boolean enabled = ExtensionsKt.isAnyChannelEnabled(jo);
                    if (!enabled) {
                        continue;
                    }
                    any = false;
                    break;
                }
            }
            if (any) {
                AccountAlertsView view = (AccountAlertsView) getView();
                if (view != null) {
                    AccountImageAndDataView.AccountData account = selectedAccount;
                    view.showAccount(account != null ? account.accountType : null);
                }
            } else {
                saveAlertPreferenceWithDefaults$default(this, null, null, 3);
            }
        } else {
            saveAlertPreferenceWithDefaults$default(this, null, null, 3);
        }
    }

    /**
     * Result of resolvePhoneType, naming which of the customer's phones are mobile.
     */
    public enum PhoneChoice {
        BOTH,
        PRIMARY,
        ALTERNATE,
        NONE
    }

    @Override
    public AccountAlertsView getView() {
        // Narrows the superclass view to AccountAlertsView; callers still get null when no view is
        // attached.
        return (AccountAlertsView) super.getView();
    }

    /** The accounts the selector offers: the list loadAccountList received. */
    public List<AccountsListItem> getAccountSelectionList() {
        return accountList;
    }

    public boolean getHasAccountSelectionList() {
        // Turns true after the first successful account summary and stays true, since accountList
        // is never cleared.
        return accountList != null;
    }

    /** The account id of the selected account's current user, or null. */
    public String getSelectedAccountId() {
        AccountImageAndDataView.AccountData account = selectedAccount;
        return account != null && account.currentUser != null ? account.currentUser.accountId : null;
    }

    /** The preference whose channel was toggled last: the one saveAlertPreference sends. */
    public AlertPreferenceJO getToggledAlertPreference() {
        return currentAlertPreference;
    }

    public void setToggledAlertPreference(AlertPreferenceJO alertPreference) {
        // Only stores the preference; nothing is sent until saveAlertPreference runs.
        currentAlertPreference = alertPreference;
    }

    /** Saves with the given consent and the opted-in flag left as it is. */
    public final void saveAlertPreference(ConsentJO consent) {
        saveAlertPreference(consent, null);
    }
}
