/*
 * Presenter shared by payee list screens. loadPayees shows the loading state, runs the customer
 * billers request and passes the result to handleResponse. handleResponse stores the payee records
 * in customerBillPayees and turns each one into an ExternalAccountData row for the view; the
 * action listener searches that stored list when a row menu is used. deletePayee runs the shared
 * delete command, and PayeeResponseConsumer reloads the list on success. Subclasses decide the
 * payee type, edit permission, credit-card filtering, two-factor handling and what happens on
 * attach.
 */
package app.moneytransfer.payees.list;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.CustomerDalnoTo;
import com.garvolia.phoenix.api.swagger.models.CustomerDalnoToList;

import app.analytics.AnalyticsManager;
import app.profile.LocaleUtils;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.DateFormattingKt;
import app.balancetransfer.accountselect.ExternalAccountData;
import dalnoto.edit.PayeeDetailsData;
import dalnoto.edit.PayeeType;
import app.network.interceptor.TwoFactorInterceptor;
import app.api.billing.request.DeleteDalnoTo;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.mvp.lifecycle.PresenterHost;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;
import app.util2.ExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class PayeePresenter<V extends PayeeView> extends TwoFactorPresenter {
    public final AnalyticsManager analyticsManager;
    /**
     * Set only by handleResponse, from a non-empty successful result after any credit-card
     * filtering. An empty result leaves the previous value in place.
     */
    public List<? extends CustomerDalnoTo> customerBillPayees;
    public final PayeeInteractor interactor;
    public final ResourceProvider resourceProvider;
    /**
     * Filled by BasePayeeActivity.onPostCreate from the intent extra; null when the extra is
     * missing.
     */
    public String selectedAccountId;

    /**
     * Subclasses return true to keep only credit-card payees in handleResponse.
     */
    public boolean isCreditCardOnly() {
        return false;
    }

    public abstract void onAddPayee();

    public abstract void onPayeeSelected(ExternalAccountData externalAccountData);

    public abstract PayeeType getPayeeType();

    public abstract boolean canEditPayee();

    public abstract void onStateRefreshed();

    public abstract void requireTwoFactor();

    public abstract PayeeDetailsData buildPayeeDetails(CustomerDalnoTo customerDalnoTo);

    public PayeePresenter(AnalyticsManager analyticsManager2, PayeeInteractor payeeInteractor, ResourceProvider resourceProvider2, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(analyticsManager2, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(payeeInteractor, "interactor");
        Intrinsics.checkParameterIsNotNull(resourceProvider2, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        this.analyticsManager = analyticsManager2;
        this.interactor = payeeInteractor;
        this.resourceProvider = resourceProvider2;
    }

    /**
     * Shows the loading state first, then subscribes to the customer billers request and sends
     * each emitted result to handleResponse. RetryClickListener, onActivityResult and
     * PayeeResponseConsumer all reload through here.
     */
    @SuppressLint({"CheckResult"})
    public final void loadPayees() {
        PayeeView payeeView = (PayeeView) getView();
        if (payeeView != null) {
            payeeView.showLoadingState();
        }
        this.interactor.customerBillersCommand.execute().subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ApiResult apiResult = (ApiResult) o;
                PayeePresenter<V> presenter = PayeePresenter.this;
                presenter.handleResponse(apiResult);
            }
        });
    }

    /**
     * A success with a null list or null data shows the error state. An empty list calls
     * showPayees(null), and a non-empty list is stored and mapped. An access-restricted failure
     * calls requireTwoFactor, and any other failure shows the error state. Result types other than
     * Success and Failure are ignored.
     */
    public final void handleResponse(ApiResult<? extends ApiError, ? extends CustomerDalnoToList> apiResult) {
        Intrinsics.checkParameterIsNotNull(apiResult, "response");
        if (apiResult instanceof ApiResult.Success) {
            CustomerDalnoToList customerDalnoToList = (CustomerDalnoToList) ((ApiResult.Success) apiResult).value;
            if (customerDalnoToList != null) {
                List<CustomerDalnoTo> data = customerDalnoToList.getData();
                if (data != null) {
                    // For no payees the view gets null, not an empty list.
                    if (data.isEmpty()) {
                        PayeeView payeeView = (PayeeView) getView();
                        if (payeeView != null) {
                            payeeView.showPayees(null);
                            return;
                        }
                        return;
                    }
                    // Only entries whose credit-card flag is true are kept. So a non-empty
                    // response can still end as an empty list, which is stored and shown as an
                    // empty list rather than null.
                    if (isCreditCardOnly()) {
                        Collection arrayList = new ArrayList();
                        for (CustomerDalnoTo t : data) {
                            if (t.isIsCreditCardCategory().booleanValue()) {
                                arrayList.add(t);
                            }
                        }
                        data = (List) arrayList;
                    }
                    // Stored before the view check, so a result that arrives while no view is
                    // attached still updates the list the action listener searches.
                    this.customerBillPayees = data;
                    PayeeView payeeView2 = (PayeeView) getView();
                    if (payeeView2 != null) {
                        Iterable<? extends CustomerDalnoTo> iterable = this.customerBillPayees;
                        if (iterable != null) {
                            Collection arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                            for (CustomerDalnoTo customerDalnoTo : iterable) {
                                ResourceProvider resourceProvider = this.resourceProvider;
                                CharSequence nickname = customerDalnoTo.getNickname();
                                // Falls back to the biller name when no nickname is set.
                                String displayName = (nickname == null || nickname.length() == 0)
                                        ? customerDalnoTo.getBillerName() : customerDalnoTo.getNickname();
                                String lastPaymentLabel;
                                // The label needs both a date and an amount; if either is missing
                                // the row gets null. Otherwise the amount_sent_on_date_label
                                // string is filled with the formatted amount first and the
                                // formatted date second.
                                if (customerDalnoTo.getLastPaymentDate() != null && customerDalnoTo.getLastPaymentAmount() != null) {
                                    BigDecimal lastPaymentAmount = customerDalnoTo.getLastPaymentAmount();
                                    // The amount is always formatted as CAD in the current locale,
                                    // whatever the payee.
                                    String formattedAmount = ExtensionsKt.formatCurrency(lastPaymentAmount, "CAD", LocaleUtils.getCurrentLocale(), false, 4);
                                    String lastPaymentDate = customerDalnoTo.getLastPaymentDate();
                                    String formattedDate = DateFormattingKt.formatDateAsLabel(ExtensionsKt.parseDate(lastPaymentDate), null, 1);
                                    lastPaymentLabel = ExtensionsKt.formatString(resourceProvider.getString(R.string.amount_sent_on_date_label), new String[]{formattedAmount, formattedDate});
                                } else {
                                    lastPaymentLabel = null;
                                }
                                // The customer biller id fills two constructor slots. The
                                // listener's lookup and deletePayee both treat a row's partyId as
                                // a customer biller id.
                                String customerBillerId = customerDalnoTo.getCustomerBillerId();
                                String billerAccountNumber = customerDalnoTo.getBillerAccountNumber();
                                String customerBillerId2 = customerDalnoTo.getCustomerBillerId();
                                arrayList2.add(new ExternalAccountData(customerBillerId, displayName, billerAccountNumber, "", "", lastPaymentLabel, false,
                                        customerBillerId2, null, 320));
                            }
                            List<ExternalAccountData> list = (List) arrayList2;
                            payeeView2.showPayees(list);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("customerDalnoToList");
                        throw null;
                    }
                    return;
                }
            }
            // Reached when a success carries a null list or null data.
            PayeeView payeeView3 = (PayeeView) getView();
            if (payeeView3 != null) {
                payeeView3.showErrorState();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            // An access restriction hands control to the subclass's two-factor flow instead of
            // showing an error, and this method leaves the list view unchanged.
            if (((ApiError) ((ApiResult.Failure) apiResult).error) instanceof ApiError.AccessRestrictedResult) {
                requireTwoFactor();
                return;
            }
            PayeeView payeeView4 = (PayeeView) getView();
            if (payeeView4 != null) {
                payeeView4.showErrorState();
            }
        }
    }

    public final void deletePayee(ExternalAccountData externalAccountData) {
        Intrinsics.checkParameterIsNotNull(externalAccountData, "accountData");
        String partyId = externalAccountData.partyId;
        DeleteDalnoTo deleteDalnoToCommand = this.interactor.deleteDalnoToCommand;
        // The id has to be set before execute, because the command carries it as a field rather
        // than as an argument.
        deleteDalnoToCommand.customerBillerId = partyId;
        // PayeeResponseConsumer reloads the list on success and shows a session or generic error
        // on failure.
        deleteDalnoToCommand.execute().subscribe(new PayeeResponseConsumer(this));
    }

    /**
     * Attaches through the superclass, calls showProgress when the first flag is true, and then
     * always calls onStateRefreshed, so subclasses refresh on every attach.
     */
    @Override
    public void attachView(BaseView baseView, boolean z, boolean z2) {
        PayeeView payeeView = (PayeeView) baseView;
        Intrinsics.checkParameterIsNotNull(payeeView, "view");
        super.attachView((V) payeeView, z, z2);
        if (z) {
            showProgress();
        }
        onStateRefreshed();
    }

    public abstract void showProgress();

    /**
     * Does the same steps for a PresenterHost argument. The host is cast to PayeeView, so a host
     * that is not one throws a ClassCastException.
     */
    @Override
    public void attachView(PresenterHost presenterHost, boolean z, boolean z2) {
        PayeeView payeeView = (PayeeView) presenterHost;
        Intrinsics.checkParameterIsNotNull(payeeView, "view");
        super.attachView((V) payeeView, z, z2);
        if (z) {
            showProgress();
        }
        onStateRefreshed();
    }

    /** Whether the list is the balance-transfer flow's (its credit-card institutions); other payee lists are not. */
    public boolean isBalanceTransferFlow() {
        return false;
    }
}
