/*
 * Shows the bill-payee list screen. It supplies string ids and list data to the shared payee-list
 * base activity, builds its PayeeListPresenter from a screen-scoped component, and carries out the
 * presenter's view calls by opening other screens or dialogs. onCreate stores that component in
 * App.billPaymentHomeComponent when none exists, createPresenter casts and reads it, and onDestroy
 * sets it back to null. Editing and adding payees go out through startActivityForResult with the
 * caller's request code, so the results come back to this activity. Views are looked up by id once
 * and then kept in a map.
 */
package com.garvolia.phoenix.billpayment.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.api.billing.request.CustomerBillersRequest;
import app.api.billing.request.DeleteDalnoTo;
import app.billpayment.payee.PayeeListPresenter;
import app.billpayment.payee.PayeeListView;
import app.shared.core.billpay.home.di.BillPaymentHomeModule;
import app.di.markers.AppComponent;
import app.shared.core.di.components.BaseComponent;
import app.common.ui.DialogHelper;
import app.payee.list.MoneyTransferAddPayeeData;
import dalnoto.edit.PayeeType;
import app.moneytransfer.payees.list.BasePayeeActivity;
import app.moneytransfer.payees.list.PayeeInteractor;
import app.balancetransfer.accountselect.ExternalAccountData;
import app.mvp.lifecycle.Presenter;
import app.ui.moneytransfer.MoneyTransferViewData;
import app.util.AppUtils;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.billpayment.PayABillActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.addpayee.MoneyTransferAddPayeeActivity;
import com.garvolia.phoenix.scheduledpending.ScheduledPendingActivity;
import com.garvolia.phoenix.ui.moneytransferview.MoneyTransferHomeView;

import java.util.HashMap;

public final class BillPaymentHomeActivity extends BasePayeeActivity<PayeeListView, PayeeListPresenter> implements PayeeListView {
    /**
     * Maps each view id to the View found for it. findCachedView creates the map on first use, and
     * a missing view is stored as null.
     */
    public HashMap viewCache3;
    /**
     * All three static fields point at this one Launcher instance, so callers may use any of the
     * three names.
     */
    public static final Launcher launcher = new Launcher(null);
    public static final Launcher Launcher = launcher;
    public static final Launcher Companion = launcher;

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * Builds an explicit intent for this screen with str under intent_extra_account_id. str
         * may be null, but a null context fails the Kotlin null check.
         */
        public final Intent createIntent(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, BillPaymentHomeActivity.class);
            intent.putExtra("intent_extra_account_id", str);
            return intent;
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.string.payee_updated_success;
    }

    @Override
    public int getErrorLayoutId() {
        return R.string.payee_added_success;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.string.payee_deleted_success;
    }

    @Override
    public int getTitleResId() {
        return R.string.payee_title;
    }

    @Override
    public void navigateToPayBills() {
        // This does not navigate anywhere. It writes the ent_block_text string into the
        // money-transfer view's no-accounts message, and the cast throws if the cached view has
        // another type.
        MoneyTransferHomeView moneyTransferHomeView = (MoneyTransferHomeView) findCachedView(ViewIds.bt_money_transfer_view);
        String string = getString(R.string.ent_block_text);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.ent_block_text)");
        moneyTransferHomeView.showNoAccountsMessage(string);
    }

    @Override
    public void showAddPayee() {
        // Opens the scheduled/pending screen with a null second argument; startAddPayee is the
        // method that opens the add-payee search.
        startActivity(ScheduledPendingActivity.Companion.createIntent(this, null));
    }

    @Override
    public void showDeleteConfirmation(final ExternalAccountData externalAccountData) {
        Intrinsics.checkNotNullParameter(externalAccountData, "accountData");
        // The deletion listener is passed first and the no-op listener second. The deletion
        // listener captures the accountData given to this call, so the payee confirmed in the
        // dialog is the one deleted.
        DialogHelper.INSTANCE.showTwoButtonDialog(this, getString(R.string.er_12_013_title), getString(R.string.er_12_013_body), getString(R.string.er_12_013_cta_1), getString(R.string.er_12_013_cta_2), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                ((PayeeListPresenter) BillPaymentHomeActivity.this.presenterHolder.presenter).deletePayee(externalAccountData);
            }
        }, NoOpDismissListener.INSTANCE);
    }

    /**
     * Account number, account name and customer biller id must be non-null, while accountId may be null.
     * requestCode is passed through so the result can be matched to this edit.
     */
    @Override
    public void showEditPayee(String accountId, String recipientAccountNumber, String recipientAccountName, int requestCode, String customerBillerId) {
        // If any of the three named values is null this check throws, so no screen is started.
        AppUtils.checkParametersNotNull(recipientAccountNumber, "recipientAccountNumber", recipientAccountName, "recipientAccountName", customerBillerId, "customerBillerId");
        // The last argument to newIntent is always null here.
        startActivityForResult(PayABillActivity.Companion.newIntent(this, accountId, recipientAccountNumber, recipientAccountName, customerBillerId, null), requestCode);
    }

    @Override
    public void showSessionExpired() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_12_018_title);
        String bodyText = getString(R.string.er_12_018_body);
        String referenceNumberText = getString(R.string.er_12_012_rn);
        // checkedBuilder starts the builder with the title text. The body is then added directly
        // after it, and the reference number after one space. For example, title "T", body "B" and
        // reference "R" give "TB R".
        StringBuilder b = AppUtils.checkedBuilder(string, "getString(R.string.er_12_018_title)");
        b.append(bodyText);
        b.append(' ');
        b.append(referenceNumberText);
        String buttonText = getString(R.string.er_12_018_cta);
        Intrinsics.checkExpressionValueIsNotNull(buttonText, "getString(R.string.er_12_018_cta)");
        // 224 is the Kotlin default-argument mask: 32 + 64 + 128 sets the bits for the last three
        // parameters. The false, null and false passed here are therefore replaced by their
        // defaults. The dialog's button does nothing beyond what the dialog itself does.
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, b.toString(), buttonText, NoOpClickListener.INSTANCE, false, null, false, 224);
    }

    /**
     * Opens the add-payee search in bill-payee mode. The requestCode comes back with the
     * result.
     */
    @Override
    public void startAddPayee(int requestCode) {
        String string = getString(R.string.popular_payee_label);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.popular_payee_label)");
        String searchPrompt = getString(R.string.search_payee_prompt);
        Intrinsics.checkExpressionValueIsNotNull(searchPrompt, "getString(R.string.search_payee_prompt)");
        // The two labels come from the popular-payee and search-prompt strings, and the payee type
        // is fixed to BILL_PAYEE.
        MoneyTransferAddPayeeData moneyTransferAddPayeeData = new MoneyTransferAddPayeeData(string, searchPrompt, true, 2, PayeeType.BILL_PAYEE, null);
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(moneyTransferAddPayeeData, "data");
        Intent intent = new Intent(this, MoneyTransferAddPayeeActivity.class);
        // The key intent_extra_key_data is the same key SingleCtaAcknowledgeActivity uses for its
        // own data.
        intent.putExtra("intent_extra_key_data", moneyTransferAddPayeeData);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public Presenter createPresenter() {
        // The component stored by onCreate is cast here. If it is null, the first component.this$0
        // access below throws NullPointerException.
        AppComponent.BillPaymentHomeComponentImpl component = (AppComponent.BillPaymentHomeComponentImpl) App.billPaymentHomeComponent;
        // The presenter is wired by hand. A PayeeInteractor gets a CustomerBillersRequest and a
        // DeleteDalnoTo, each built from the same billing service, session, error handler and
        // IO/UI schedulers, plus the accounts repository and payee cache. The presenter also gets
        // the event bus, HTTP client, session store and dashboard presenter.
        return new PayeeListPresenter(component.this$0.applicationContextProvider.get(),
                new PayeeInteractor(new CustomerBillersRequest(component.this$0.billPaymentServiceProvider.get(), component.this$0.customerSessionProvider.get(), component.this$0.errorHandlerProvider.get(), component.this$0.ioSchedulerProvider.get(),
                component.this$0.uiSchedulerProvider.get()),
                new DeleteDalnoTo(component.this$0.billPaymentServiceProvider.get(), component.this$0.customerSessionProvider.get(), component.this$0.errorHandlerProvider.get(), component.this$0.ioSchedulerProvider.get(),
                component.this$0.uiSchedulerProvider.get()), component.this$0.accountsRepository(), component.this$0.payeeCacheProvider.get()), component.this$0.payeeEventBusProvider.get(), component.this$0.httpClientProvider.get(),
                component.this$0.sessionStore.get(), component.this$0.dashboardPresenter.get());
    }

    @Override
    public MoneyTransferViewData getPayeeListData() {
        // The ids set the list header, the add button, the section label and the empty-list text.
        // The null, true and 4 fill the view data's remaining constructor arguments.
        return new MoneyTransferViewData(R.string.payee_header, R.string.add_payee_button, null, true, R.string.payees_label, R.string.payee_empty_text, 4);
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache3 == null) {
            this.viewCache3 = new HashMap();
        }
        View view = (View) this.viewCache3.get(Integer.valueOf(i));
        // A stored null counts as a miss, so an id with no view is searched with findViewById
        // again on every call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache3.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen component is built from the app-wide component only while the static field is
        // null. App.component must be an AppComponent, or the cast throws ClassCastException.
        if (App.billPaymentHomeComponent == null) {
            BaseComponent baseComponent = App.component;
            BillPaymentHomeModule module = new BillPaymentHomeModule();
            AppComponent appComponent = (AppComponent) baseComponent;
            if (appComponent == null) {
                // A null app-wide component ends in a NullPointerException here, so no screen
                // component is created.
                throw null;
            }
            App.billPaymentHomeComponent = appComponent.new BillPaymentHomeComponentImpl(module);
        }
        // This line throws ClassCastException if the stored component is another type, and
        // NullPointerException if it is null.
        if ((AppComponent.BillPaymentHomeComponentImpl) App.billPaymentHomeComponent == null) {
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // The static field is cleared before super.onDestroy, so the next instance of this screen
        // builds a fresh component in onCreate.
        App.billPaymentHomeComponent = null;
        super.onDestroy();
    }
}
