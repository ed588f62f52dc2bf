/*
 * Runs the credit account management screen and serves as its own EntitlementsView:
 * createPresenter wires an EntitlementsPresenter from App.component, and each view callback the
 * presenter makes is answered by starting another screen. Most account-scoped callbacks pass the
 * account id and blocked flag as intent extras. showBlockedItem alone starts its screen for a
 * result, and two callbacks open the same payment support plan screen. View lookups go through a
 * lazily built id-to-View cache, and setupComponent expects App.component to be set, because
 * createPresenter reads it unchecked.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.credit;

import android.content.Intent;
import android.view.View;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.manage.accounts.accountmanagement.authorizeduser.AuthorizedUserActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.autopay.AutoPayActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.tnc.BalanceTransferTnCActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.CbrHomeActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cheques.ChequesActivity;
import com.garvolia.phoenix.manage.accounts.balanceprotection.enabled.AccountBalanceProtectionEnabledActivity;
import com.garvolia.phoenix.manage.accounts.balanceprotection.landing.AccountBalanceProtectionLandingActivity;
import com.garvolia.phoenix.manage.accounts.creditlimit.manage.ManageCreditLimitActivity;
import com.garvolia.phoenix.manage.accounts.paymentsupportplan.enabled.PaymentSupportPlanEnabledActivity;
import com.garvolia.phoenix.manage.accounts.paymentsupportplan.ineligible.PaymentSupportPlanIneligibleActivity;
import com.garvolia.phoenix.manage.accounts.psp.signup.PSPSignupActivity;

import app.errorstate.ErrorStates;
import app.di.markers.AppComponent;
import app.accountmanagement.list.AccountManageActivity;
import app.card.insurance.CreditLimitEntitlements;
import app.card.insurance.EntitlementsPresenter;
import app.card.insurance.EntitlementsView;
import app.mvp.lifecycle.Presenter;

import java.util.HashMap;

public final class CreditAccountManagementActivity extends AccountManageActivity<EntitlementsView, EntitlementsPresenter> implements EntitlementsView {
    /**
     * Map from boxed view id to the View found for it; it stays null until the first cached
     * lookup.
     */
    public HashMap viewCache11;

    @Override
    public void showAutoPay() {
        startActivity(new Intent(this, AutoPayActivity.class));
    }

    @Override
    public void showNotPermitted() {
        startActivity(new Intent(this, PaymentSupportPlanIneligibleActivity.class));
    }

    @Override
    public void hideLoading() {
        // Opens the balance protection enabled screen through that screen's createIntent; no
        // loading indicator is shown or hidden here.
        startActivity(AccountBalanceProtectionEnabledActivity.createIntent(this));
    }

    @Override
    public void setupComponent() {
        // Fails fast when the activity component is not available yet.
        if (App.component == null) {
            throw null;
        }
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        // CreditLimitEntitlements gets a cards-summary call built from provider gets, plus the
        // component's card-insurance-status and entitlements calls; each remaining presenter
        // argument takes one get from its provider.
        return new EntitlementsPresenter(new CreditLimitEntitlements(new app.api.uniqueid.CardsSummaryCall(component.offerRepository.get(),
                component.gson.get(), component.loggerProvider.get(), component.clockProvider.get(), component.appConfig.get()),
                component.createCardInsuranceStatusCall(), component.createGetEntitlementsCall()),
                component.applicationContextProvider.get(),
                component.sessionManager.get(),
                component.networkMonitor.get(),
                component.httpClientProvider.get(),
                component.settingsStoreFactory.get(),
                component.dashboardPresenter.get(),
                component.networkConfig.get());
    }

    @Override
    public void showBlockedItem(int requestCode, String accountId, boolean isBlocked, ErrorStates.ErrorState errorState) {
        Intent intent = new Intent(this, BalanceTransferTnCActivity.class);
        intent.putExtra("intent_extra_account_id", accountId);
        intent.putExtra("intent_extra_key_is_blocked", isBlocked);
        intent.putExtra("intent_extra_key_error_state", errorState);
        // This is the only callback that starts its screen for a result, and it passes on the
        // caller's requestCode. ErrorState goes in as an extra, so it must be Parcelable or
        // Serializable for this putExtra to compile.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setBalanceTransferEnabled(String accountId, boolean isBlocked) {
        // Uses the same two extra keys as setCardInsuranceEnabled, setCreditLimitEnabled and
        // showBlockedItem; a rename has to reach every one of them.
        Intent intent = new Intent(this, AccountBalanceProtectionLandingActivity.class);
        intent.putExtra("intent_extra_account_id", accountId);
        intent.putExtra("intent_extra_key_is_blocked", isBlocked);
        startActivity(intent);
    }

    @Override
    public void setCardInsuranceEnabled(String accountId, boolean isBlocked) {
        Intent intent = new Intent(this, ChequesActivity.class);
        intent.putExtra("intent_extra_account_id", accountId);
        intent.putExtra("intent_extra_key_is_blocked", isBlocked);
        startActivity(intent);
    }

    @Override
    public void setCreditLimitEnabled(String accountId, boolean isBlocked) {
        Intent intent = new Intent(this, ManageCreditLimitActivity.class);
        intent.putExtra("intent_extra_account_id", accountId);
        intent.putExtra("intent_extra_key_is_blocked", isBlocked);
        startActivity(intent);
    }

    @Override
    public void showAccountError(String accountId) {
        startActivity(PSPSignupActivity.factory.createIntent(this, accountId, null));
    }

    @Override
    public void showLoading() {
        // Opens the same screen as showEmptyState2, so both presenter callbacks lead to one place.
        startActivity(new Intent(this, PaymentSupportPlanEnabledActivity.class));
    }

    @Override
    public void setAutoPayEnabled(String accountId, boolean isBlocked) {
        // Unlike the sibling setters, this one builds its intent through the
        // AuthorizedUserActivity companion instead of putting the extras itself.
        startActivity(AuthorizedUserActivity.Companion.createIntent$default(AuthorizedUserActivity.companion, this, accountId, isBlocked, null, 8));
    }

    @Override
    public void showBlock(String accountId, ErrorStates.ErrorState errorState, boolean isBlocked) {
        // createIntent takes the blocked flag before the error state, which is the reverse of this
        // method's parameter order.
        startActivity(CbrHomeActivity.createIntent(this, accountId, isBlocked, errorState));
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if(this.viewCache11 == null) {
            this.viewCache11 = new HashMap();
        }
        // On a miss, findViewById runs and its result is stored; a null result is stored too, but
        // get returns null for it, so that id is looked up again on every call.
        View view = (View) this.viewCache11.get(Integer.valueOf(i));
        if(view == null) {
            view = findViewById(i);
            this.viewCache11.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * The card insurance status says the account is in the payment support plan (the presenter's
     * second enrolment state): the plan's screen opens.
     */
    @Override
    public void showEmptyState2() {
        startActivity(new Intent(this, PaymentSupportPlanEnabledActivity.class));
    }
}
