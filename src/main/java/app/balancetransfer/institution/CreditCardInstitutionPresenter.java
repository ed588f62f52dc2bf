/*
 * Adapts the shared payee list presenter to the balance transfer step for credit card
 * institutions. It restricts the list to credit card payees, reloads payees on every state refresh
 * and labels the payee edit screen with institution strings. A selection is gated by
 * isCreditCardTransfer, which is true from construction. While it is set, the selection logs a
 * transfer error and shows an error state on the view. Only with it cleared does the presenter log
 * success and pass the selected account, the payee's fields and the consent to
 * showTransferConfirmation.
 */
package app.balancetransfer.institution;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.CustomerDalnoTo;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.analytics.AnalyticsState;
import app.balancetransfer.accountselect.ExternalAccountData;
import app.common.ui.ResourceProvider;
import app.errorstate.ErrorStates;
import app.moneytransfer.payees.list.PayeeInteractor;
import app.moneytransfer.payees.list.PayeePresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import dalnoto.edit.PayeeDetailsData;
import dalnoto.edit.PayeeType;

import app.util2.d;

/**
 * Presenter for Credit Card Financial Institution Name
 */
public final class CreditCardInstitutionPresenter extends PayeePresenter<CreditCardInstitutionView> {
    /**
     * A second reference to the analytics manager given to the superclass, used for this screen's
     * own tracking.
     */
    public final AnalyticsManager analyticsManager3;
    /**
     * Not assigned in this class; onPayeeSelected only compares it with the credit-exceeds error
     * state.
     */
    public ErrorStates.ErrorState transferError;
    /**
     * True from the constructor; while true, every selection is logged as an error and no
     * confirmation is shown.
     */
    public boolean isCreditCardTransfer;
    /**
     * Must be set before a selection reaches the confirmation; a null consent there throws
     * UninitializedPropertyAccessException.
     */
    public ConsentJO consent;

    public CreditCardInstitutionPresenter(AnalyticsManager analyticsManager, PayeeInteractor interactor, ResourceProvider resourceProvider, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(analyticsManager, interactor, resourceProvider, twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager3 = analyticsManager;
        this.isCreditCardTransfer = true;
    }

    @Override
    public void onStateRefreshed() {
        loadPayees();
    }

    @Override
    public PayeeType getPayeeType() {
        return PayeeType.CREDIT_CARD;
    }

    @Override
    public void onPayeeSelected(ExternalAccountData externalAccountData) {
        Intrinsics.checkNotNullParameter(externalAccountData, "externalAccountData");
        // Both error branches log the same BALANCE_TRANSFER_ERROR state. The view gets the
        // credit-exceeds state only when transferError matches it, and ENTITLEMENT_COMMON_BLOCK
        // for any other value, including null.
        if (this.isCreditCardTransfer && this.transferError == ErrorStates.ErrorState.BALANCE_TRANSFER_AVAILABLE_CREDIT_EXCEEDS_CREDIT_AMOUNT) {
            d.a(this.analyticsManager3, AnalyticsState.BALANCE_TRANSFER_ERROR, null, null, 6, null);
            CreditCardInstitutionView view = (CreditCardInstitutionView) this.getView();
            if (view != null) {
                d.a(view, ErrorStates.ErrorState.BALANCE_TRANSFER_AVAILABLE_CREDIT_EXCEEDS_CREDIT_AMOUNT, null, null, 6, null);
            }
        } else if (this.isCreditCardTransfer) {
            d.a(this.analyticsManager3, AnalyticsState.BALANCE_TRANSFER_ERROR, null, null, 6, null);
            CreditCardInstitutionView view = (CreditCardInstitutionView) this.getView();
            if (view != null) {
                d.a(view, ErrorStates.ErrorState.ENTITLEMENT_COMMON_BLOCK, null, null, 6, null);
            }
        } else {
            // Success is logged before the checks below, so it is recorded even when a missing
            // selectedAccountId or view drops the selection.
            d.a(this.analyticsManager3, AnalyticsState.BALANCE_TRANSFER_SUCCESS, null, null, 6, null);
            String selectedAccountId = this.selectedAccountId;
            if (selectedAccountId == null) {
                return;
            }
            String accountNumber = externalAccountData.accountNumber;
            String nickname = externalAccountData.nickname;
            String customerBillerId = externalAccountData.customerBillerId;
            String billerId;
            // A null customer biller id becomes an empty string, so the confirmation gets a
            // non-null biller id.
            if (customerBillerId != null) {
                billerId = customerBillerId;
            } else {
                billerId = "";
            }
            CreditCardInstitutionView view = (CreditCardInstitutionView) getView();
            if (view == null) {
                return;
            }
            ConsentJO consent = this.consent;
            if (consent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consent");
                throw null;
            }
            view.showTransferConfirmation(selectedAccountId, accountNumber, nickname, consent, 55, billerId);
        }
    }

    /**
     * Left empty, so adding a payee does nothing from this screen.
     */
    @Override
    public void onAddPayee() {
    }

    @Override
    public boolean isCreditCardOnly() {
        return true;
    }


    /**
     * Shows the error state on the view instead of starting a two-factor step.
     */
    @Override
    public void requireTwoFactor() {
        CreditCardInstitutionView view = (CreditCardInstitutionView) getView();
        if (view!=null) {
            view.showErrorState();
        }
    }

    /**
     * Does not call the superclass; it only records the institution selection screen's appearance,
     * once per call.
     */
    @Override
    public void showProgress() {
        AnalyticsManager analyticsManager = this.analyticsManager3;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:balance transfer:select financial institution", "android:card management:balance transfer:select financial institution", "card management", "balance transfer", "balance transfer", null, 32));
    }


    /**
     * Prep for view display
     *
     * @param selectedPayee to create PayeeDetailsData
     * @return PDD for view
     */
    @Override
    public PayeeDetailsData buildPayeeDetails(CustomerDalnoTo selectedPayee) {
        // Both checks test the same argument. Biller number and name must be non-null. Customer
        // biller id, account number and nickname are passed through as they are, alongside
        // institution-specific icon, title, button and label resources.
        Intrinsics.checkNotNullParameter(selectedPayee, "selectedPayee");
        Intrinsics.checkNotNullParameter(selectedPayee, "$this$getPayeeDetailsDataForEditInstitution");
        String customerBillerId = selectedPayee.getCustomerBillerId();
        String billerNumber = selectedPayee.getBillerNumber();
        Intrinsics.checkExpressionValueIsNotNull(billerNumber, "billerNumber");
        String billerName = selectedPayee.getBillerName();
        Intrinsics.checkExpressionValueIsNotNull(billerName, "billerName");
        String billerAccountNumber = selectedPayee.getBillerAccountNumber();
        String nickname = selectedPayee.getNickname();
        return new PayeeDetailsData(customerBillerId, billerNumber, billerAccountNumber, billerName,
                R.drawable.close_black, R.string.fi_details_title, R.string.fi_details_cta, R.string.fi_label,
                R.string.fi_nickname_label, 0, 0, nickname, 1536);
    }

    @Override
    public boolean isBalanceTransferFlow() {
        return true;
    }

    /**
     * The balance transfer flow adds, edits and deletes its institutions itself (buildPayeeDetails
     * labels the edit screen for them); it has no payee entitlements to check.
     */
    @Override
    public boolean canEditPayee() {
        return true;
    }

    /** The chosen card at another institution is deleted (deletePayee), under the home screen's name. */
    public final void deleteAccount(ExternalAccountData accountData) {
        deletePayee(accountData);
    }
}
