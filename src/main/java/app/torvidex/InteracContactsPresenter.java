/*
 * Loads the user's Interac contacts and shows them, together with whether the user may manage
 * them. loadContacts asks for the contact list and for the MANAGE entitlement on the eInterac
 * feature at the same time. Once both arrive, it stores the entitlements and hands the list to
 * handleContactsResponse. That method maps each contact to an ExternalAccountData row, or picks
 * the empty, error or blocked state. refreshContacts reloads only the list and keeps the stored
 * entitlements. The ActionHost methods let shared entitlement helpers read those stored
 * entitlements and report errors to the attached view.
 */
package app.torvidex;

import android.annotation.SuppressLint;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.ContactCustomerInteracResponseJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeContactCustomerInteracResponseJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.AccountNameData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.ContactType;
import app.dashboard.model.DateFormattingKt;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.ServiceFeature;
import app.balancetransfer.accountselect.ExternalAccountData;
import app.network.interceptor.TwoFactorInterceptor;
import app.api.entitlements.GetEntitlementsCall;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.session.LogoutCoordinator;
import app.profile.LocaleUtils;
import app.profile.ProductCategory;
import app.inapp.handler.ActionHost;
import app.inapp.handler.ErrorStateListener;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InteracContactsPresenter extends BaseRallaRenPresenter<MoneyFlowView> implements ActionHost {
    public String referenceId;
    public TransferType selectedContact;
    /**
     * Null until the first loadContacts call completes. It is set inside the zip function and read
     * by canManageContacts and getActions. refreshContacts leaves it unchanged.
     */
    public List<EntitlementActionData> entitlements;
    public final InteracContactsDependencies contactsDependencies;
    public final ResourceProvider resourceProvider;
    public final AnalyticsManager analyticsManager;

    public InteracContactsPresenter(InteracContactsDependencies interactor, ResourceProvider resourceProvider, AnalyticsManager analyticsManager, LocalStore localStore, InteracInteractor interactInteracInteractor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(localStore, interactInteracInteractor, twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(interactInteracInteractor, "interactInteracInteractor");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.contactsDependencies = interactor;
        this.resourceProvider = resourceProvider;
        this.analyticsManager = analyticsManager;
    }

    /**
     * Overrides the base hook by showing loading and then starting the combined load of contacts
     * and entitlements.
     */
    @Override
    public void onTransferAccepted() {
        MoneyFlowView view = getView();
        if (view != null) {
            view.showLoading();
        }
        loadContacts();
    }

    /**
     * True unless the helper finds MANAGE blocked. It passes the entitlements stored by
     * loadContacts and true in the position that isEntitlementBlockedIn names defaultIfNoMatch.
     */
    public final boolean canManageContacts() {
        return !app.util2.ExtensionsKt.isEntitlementBlockedIn$default(this, this.entitlements, EntitlementActionType.MANAGE, true, null, 8, null);
    }

    @SuppressLint({"CheckResult"})
    public final void loadContacts() {
        // Loading is shown before either request is built. With no view attached, the requests
        // still run.
        BaseDepositView baseDepositView = getView();
        if (baseDepositView != null) {
            baseDepositView.showLoading();
        }
        io.reactivex.Single contactsRequest = this.contactsDependencies.getContactsCommand.execute();
        InteracContactsDependencies dependencies = this.contactsDependencies;
        GetEntitlementsCall entitlementsCommand = dependencies.getEntitlementsCommand;
        // Builds an entitlements request for the MANAGE action on the eInterac feature, for the
        // customer id read from the local store.
        EntitlementsRequestJO request = new EntitlementsRequestJO();
        String customerId = dependencies.localStore.getCustomerId();
        EntitlementActionsRequestJO actionRequest = new EntitlementActionsRequestJO();
        actionRequest.setAction("MANAGE");
        actionRequest.setTarget(ServiceFeature.EINTERAC.featureCode);
        shared.outline.RequestOutlines.addAction(actionRequest, EntitlementActionsRequestJO.ResourceEnum.CUSTOMER, customerId, request, actionRequest);
        // The request is set on the command before execute, so this call carries it.
        entitlementsCommand.setRequest(request);
        // The flatMap through EntitlementMapper gives the List that the zip function later stores
        // as entitlements.
        io.reactivex.Single entitlementsRequest = entitlementsCommand.execute().flatMap(new EntitlementMapper(dependencies));
        Intrinsics.checkExpressionValueIsNotNull(entitlementsRequest, "getAccountPartialEntitle\u2026tsResponse(it))\n        }");
        // zip calls the function only after both Singles succeed, so the list is never rendered
        // before the entitlements are stored. If either Single fails, the function is not called.
        io.reactivex.Single.zip(contactsRequest, entitlementsRequest, new io.reactivex.functions.BiFunction() {
            @Override
            public Object apply(Object o, Object o1) {
                ApiResult apiResult = (ApiResult) o;
                List list = (List) o1;
                Intrinsics.checkParameterIsNotNull(apiResult, "contactListResponse");
                Intrinsics.checkParameterIsNotNull(list, "entitlementResponse");
                InteracContactsPresenter presenter = InteracContactsPresenter.this;
                // Stored first, so canManageContacts and getActions already see the new
                // entitlements while handleContactsResponse updates the view.
                presenter.entitlements = list;
                InteracContactsPresenter.handleContactsResponse(presenter, apiResult);
                return Unit.INSTANCE;
            }
        }).subscribe();
    }

    @SuppressLint({"CheckResult"})
    public final void refreshContacts() {
        MoneyFlowView view = getView();
        if (view != null) {
            view.showContent();
            view.showLoading();
        }
        // Unlike loadContacts, this result is not zipped with entitlements, so only
        // handleContactsResponse runs.
        this.contactsDependencies.getContactsCommand.execute().subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                ApiResult apiResult = (ApiResult) o;
                InteracContactsPresenter presenter = InteracContactsPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(apiResult, "response");
                InteracContactsPresenter.handleContactsResponse(presenter, apiResult);
            }
        });
    }

    @Override
    public boolean isEntitlementBlocked(EntitlementActionType action, ScreenAppearAnalyticsData data) {
        Intrinsics.checkParameterIsNotNull(action, "enum");
        return app.util2.ExtensionsKt.isEntitlementBlocked(this, action, data);
    }

    @Override
    public ErrorStateListener getErrorListener() {
        return getView();
    }

    @Override
    public boolean isEntitlementBlockedIn(List<EntitlementActionData> actions, EntitlementActionType action, boolean defaultIfNoMatch, ScreenAppearAnalyticsData data) {
        Intrinsics.checkParameterIsNotNull(action, "enum");
        return app.util2.ExtensionsKt.isEntitlementBlockedIn(this, actions, action, defaultIfNoMatch, data);
    }

    @Override
    public List<EntitlementActionData> getActions() {
        return this.entitlements;
    }

    @Override
    public void attachView(MoneyFlowView view, boolean isFirst, boolean isOrientationChange) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, isFirst, isOrientationChange);
        if (isFirst) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.track(new ScreenAppearAnalyticsData("android:interac:select contact", "android:interac:select contact", "interac", "contacts", null, null, 48));
        }
    }

    /**
     * Renders a contacts response. An empty list shows the empty state. A success with no body, or
     * any failure other than access restriction, shows the error state with its retry and the
     * generic error. Other result types are ignored.
     */
    public static final void handleContactsResponse(InteracContactsPresenter presenter, ApiResult it) {
        // throw null raises a NullPointerException, so a null presenter fails here before any view
        // call.
        if (presenter == null) {
            throw null;
        }
        if (it instanceof ApiResult.Success) {
            ListEnvelopeContactCustomerInteracResponseJO list = (ListEnvelopeContactCustomerInteracResponseJO) ((ApiResult.Success) it).data;
            if (list != null) {
                if (list.getData().isEmpty()) {
                    MoneyFlowView emptyView = presenter.getView();
                    if (emptyView != null) {
                        emptyView.showEmptyState();
                    }
                } else {
                    Iterable data = list.getData();
                    Intrinsics.checkExpressionValueIsNotNull(data, "list.data");
                    // Presizes the row list from the contact collection.
                    int capacity = CollectionUtils.collectionSizeOrDefault(data, 10);
                    ArrayList<ExternalAccountData> contactList = new ArrayList<>(capacity);
                    for (ContactCustomerInteracResponseJO contact : (Iterable<ContactCustomerInteracResponseJO>) data) {
                        ResourceProvider resourceProvider = presenter.resourceProvider;
                        String contactDetail = app.util2.ExtensionsKt.getContactMethod(contact);
                        String lastPaymentLabel;
                        // The last-payment label needs both the date and the amount. If either is
                        // missing, the row gets a null label. With both present, the formatted
                        // amount and then the formatted date fill the amount_sent_on_date_label
                        // string, in that order.
                        if (contact.getLastPaymentDate() != null && contact.getLastPaymentAmount() != null) {
                            BigDecimal lastPaymentAmount = contact.getLastPaymentAmount();
                            // The amount is always formatted as CAD, using the current locale.
                            String amount = app.util2.ExtensionsKt.formatCurrency(lastPaymentAmount, "CAD", LocaleUtils.getCurrentLocale(), false, 4);
                            String lastPaymentDate = contact.getLastPaymentDate();
                            String date = DateFormattingKt.formatDateAsLabel(app.util2.ExtensionsKt.parseDate(lastPaymentDate), null, 1);
                            lastPaymentLabel = app.util2.ExtensionsKt.formatString(resourceProvider.getString(R.string.amount_sent_on_date_label), new String[]{amount, date});
                        } else {
                            lastPaymentLabel = null;
                        }
                        String interacRecipientId = contact.getInteracRecipientId();
                        String contactName = contact.getContactName();
                        // An email gives EMAIL even when a phone number is also present. With
                        // neither one, the type is null.
                        ContactType contactType = contact.getContactEmail() != null ? ContactType.EMAIL
                                : contact.getContactPhoneNumber() != null ? ContactType.PHONE : null;
                        contactList.add(new ExternalAccountData(interacRecipientId, contactName, contactDetail, "", "", lastPaymentLabel, false, null, contactType, 192));
                    }
                    MoneyFlowView contactsView = presenter.getView();
                    if (contactsView != null) {
                        // The whole list is handed to the view in one call, after every contact
                        // has been mapped.
                        contactsView.showRecipients(contactList);
                    }
                }
            } else {
                MoneyFlowView errorView = presenter.getView();
                if (errorView != null) {
                    errorView.showRetry();
                    errorView.showGenericError();
                }
            }
        } else if (it instanceof ApiResult.Failure) {
            // Access restriction shows the entitlement block message instead of the retry and
            // generic error.
            if ((ApiError) ((ApiResult.Failure) it).error instanceof ApiError.AccessRestrictedResult) {
                MoneyFlowView restrictedView = presenter.getView();
                if (restrictedView != null) {
                    restrictedView.showEntitlementBlockMessage();
                }
            } else {
                MoneyFlowView errorView = presenter.getView();
                if (errorView != null) {
                    errorView.showRetry();
                    errorView.showGenericError();
                }
            }
        }
    }

    /**
     * Builds header data for a contact row from its nickname and account number, with the CONTACT
     * product category.
     */
    public final AccountImageAndDataView.AccountData toAccountViewData(ExternalAccountData externalAccountData) {
        return new AccountImageAndDataView.AccountData(new AccountNameData(externalAccountData.nickname, externalAccountData.accountNumber), ProductCategory.CONTACT, null, null, null, 28);
    }
}
