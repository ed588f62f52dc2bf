/*
 * Shows the confirmation step of a bill payment and implements the BillPaymentView callbacks for a
 * ScheduledBillPaymentPresenter built from the app component. The presenter decides each outcome
 * and calls back here. Errors become one-button dialogs built from matching title, body, reference
 * and button strings. Successes launch SingleCtaAcknowledgeActivity for a result, and a two-button
 * dialog lets the user submit the payment again. Account image data and its fetch listener go to
 * the shared from-to account view, which is looked up through a per-activity view cache.
 */
package com.garvolia.phoenix.billpayment.confirm;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.ids.ViewIds;
import app.account.request.CreateScheduledPaymentCall;
import app.account.request.EditScheduledPaymentCall;
import app.analytics.ScreenAppearAnalyticsData;
import app.billpayment.schedule.BillPaymentCommands;
import app.billpayment.schedule.BillPaymentView;
import app.billpayment.schedule.ScheduledBillPaymentPresenter;
import app.di.markers.AppComponent;
import app.common.ui.DialogHelper;
import app.moneytransfer.confirm.ProfileRepositoryHolder;
import app.moneytransfer.confirm.TransferConfirmActivity;
import app.mvp.lifecycle.Presenter;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.HashMap;

public final class BillPaymentConfirmActivity extends TransferConfirmActivity<BillPaymentView, ScheduledBillPaymentPresenter> implements BillPaymentView {
    /**
     * Maps view ids to views that have already been found; the map is created on the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cache hit skips findViewById. If an id is not found, null is stored, and because get
        // then returns null the lookup is repeated on every later call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void showCancelledError() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_18_029_title);
        // The message is the title text followed directly by the body, then a space and the
        // reference text; the other single-button error dialogs below build their messages the
        // same way.
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        String body = getString(R.string.er_18_029_body);
        sb.append(body);
        sb.append(' ');
        String reference = getString(R.string.er_18_029_rn);
        sb.append(reference);
        String message = sb.toString();
        String cta = getString(R.string.er_18_029_cta);
        // The same title string serves as the dialog title and as the start of the message.
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, cta, null, false, null, false, 240);
    }

    @Override
    public void showDeleteError() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_18_030_title);
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        String body = getString(R.string.er_18_030_body);
        sb.append(body);
        sb.append(' ');
        String reference = getString(R.string.er_18_030_rn);
        sb.append(reference);
        String message = sb.toString();
        String cta = getString(R.string.er_18_030_cta);
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, cta, null, false, null, false, 240);
    }

    @Override
    public void showEditSuccess(int i) {
        // Launches the acknowledge screen with a FINISH action and edit-success analytics. Request
        // code i lets the outcome come back to this activity through the normal activity-result
        // path.
        Intent createIntent = SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.edit_bill_payment_success_title, R.raw.approved, R.string.edit_bill_payment_success_header, R.string.edit_bill_payment_success_body, R.string.edit_bill_payment_success_cta, AcknowledgeAction.FINISH, 0, 0, 0, 0, 0, 0, null, 0, null, null, false, new ScreenAppearAnalyticsData("android:bill payment:edit success", "android:bill payment:edit success", "bill payment", null, null, null, 56), null, 393152));
        startActivityForResult(createIntent, i);
    }

    @Override
    public void showNetworkError() {
        // Unlike the other error methods, this hands the whole dialog to the helper's shared
        // dialog.
        DialogHelper.INSTANCE.showError28Dialog(this);
    }

    @Override
    public void showNetworkError2() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_18_031_title);
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        String body = getString(R.string.er_18_031_body);
        sb.append(body);
        sb.append(' ');
        String reference = getString(R.string.er_18_031_rn);
        sb.append(reference);
        String message = sb.toString();
        String cta = getString(R.string.er_18_031_cta);
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, cta, null, false, null, false, 240);
    }

    @Override
    public void showPaymentLaterSuccess(int i) {
        // Both pay-a-bill success screens use this analytics tag. The later-payment screen differs
        // from showPaymentScheduled in its own strings and in showing no confirmation number.
        ScreenAppearAnalyticsData screenAppearAnalyticsData = new ScreenAppearAnalyticsData("android:bill payment:pay a bill:success", "android:bill payment:pay a bill:success", "bill payment", "pay a bill", "pay a bill", null, 32);
        AcknowledgeAction repeatAction = AcknowledgeAction.REPEAT_ACTION;
        AcknowledgeAction acknowledgeAction = AcknowledgeAction.FINISH;
        // FINISH is the main button's action. The pay-another-bill link gets REPEAT_ACTION with
        // the "pay a bill" tag, so the user can start a new payment from the success page.
        Intent createIntent = SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.paying_bill_later_success_title, R.raw.approved, R.string.paying_bill_later_success_header, R.string.paying_bill_later_success_body, R.string.paying_bill_later_success_cta, acknowledgeAction, 0, 0, R.string.pay_another_bill_link, 0, 0, 0, null, 0, repeatAction, "pay a bill", false, screenAppearAnalyticsData, null, 343744));
        startActivityForResult(createIntent, i);
    }

    @Override
    public void showPaymentScheduled(String str, int i) {
        ScreenAppearAnalyticsData screenAppearAnalyticsData = new ScreenAppearAnalyticsData("android:bill payment:pay a bill:success", "android:bill payment:pay a bill:success", "bill payment", "pay a bill", "pay a bill", null, 32);
        AcknowledgeAction repeatAction = AcknowledgeAction.REPEAT_ACTION;
        AcknowledgeAction acknowledgeAction = AcknowledgeAction.FINISH;
        // str is shown on the screen next to the confirmation-number label.
        Intent createIntent = SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.paying_bill_success_title, R.raw.approved, R.string.paying_bill_success_header, R.string.paying_bill_success_body, R.string.paying_bill_success_cta, acknowledgeAction, 0, 0, R.string.pay_another_bill_link, 0, 0, R.string.confirmation_number_label, str, 0, repeatAction, "pay a bill", false, screenAppearAnalyticsData, null, 337600));
        startActivityForResult(createIntent, i);
    }

    @Override
    public void showScheduleError() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_18_028_title);
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        String body = getString(R.string.er_18_028_body);
        sb.append(body);
        sb.append(' ');
        String reference = getString(R.string.er_18_028_rn);
        sb.append(reference);
        String message = sb.toString();
        String cta = getString(R.string.er_18_028_cta);
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, cta, null, false, null, false, 240);
    }

    @Override
    public void showSuccessMessage() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_12_014_header);
        // This message leaves out the title and joins the body and reference with a space.
        String str = getString(R.string.er_12_014_body) + " " + getString(R.string.er_12_014_rn);
        String positiveText = getString(R.string.er_12_014_cta_1);
        String negativeText = getString(R.string.er_12_014_cta_2);
        // The positive button asks the presenter to submit the payment again with true; the
        // negative button uses a listener that does nothing.
        dialogHelper.showTwoButtonDialog(this, string, str, positiveText, negativeText, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                ((ScheduledBillPaymentPresenter) BillPaymentConfirmActivity.this.presenterHolder.presenter).submitPayment(true);
            }
        }, DoNothingClickListener.INSTANCE);
    }

    @Override
    public void showTimeoutError() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_18_032_title);
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        String body = getString(R.string.er_18_032_body);
        sb.append(body);
        sb.append(' ');
        String reference = getString(R.string.er_18_032_rn);
        sb.append(reference);
        String message = sb.toString();
        String cta = getString(R.string.er_18_032_cta);
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, cta, null, false, null, false, 240);
    }

    /**
     * This method and showAlert both act on the same account view, found through the cache.
     */
    @Override
    public void setAccountData(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        ((AccountImageAndDataView) _$_findCachedViewById(ViewIds.transfer_from_to_account_data_view)).setImageFromApiResponse(imageApiResponse);
    }

    /**
     * Registers function0 as the account view's image-fetch listener instead of showing anything
     * itself.
     */
    @Override
    public void showAlert(Function0<Unit> function0) {
        ((AccountImageAndDataView) _$_findCachedViewById(ViewIds.transfer_from_to_account_data_view)).setImageFetchListener(function0);
    }

    @Override
    public void showSuccessScreen() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        // Shows a single-button dialog built like the error dialogs above, from its own title,
        // body, reference and button strings.
        String string = getString(R.string.er_11_011_title);
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        String body = getString(R.string.er_11_011_body);
        sb.append(body);
        sb.append(' ');
        String reference = getString(R.string.er_11_011_rn);
        sb.append(reference);
        String message = sb.toString();
        String cta = getString(R.string.er_11_011_cta);
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, cta, null, false, null, false, 240);
    }

    // Builds the presenter from the app's dependency graph.
    @Override
    public Presenter createPresenter() {
        // The requests and the presenter take the application component's providers.
        AppComponent component = App.component;
        // The create call and the edit call each get their own instance built from the same five
        // providers. Both go into one BillPaymentCommands, which is passed to the presenter
        // together with the session, profile, HTTP and dashboard dependencies.
        return new ScheduledBillPaymentPresenter(component.applicationContextProvider.get(),
                new BillPaymentCommands(new CreateScheduledPaymentCall(component.currencyUseCase.get(), component.appConfig.get(), component.gson.get(),
                component.loggerProvider.get(), component.clockProvider.get()),
                new EditScheduledPaymentCall(component.currencyUseCase.get(), component.appConfig.get(), component.gson.get(), component.loggerProvider.get(), component.clockProvider.get())),
                component.sessionManager.get(), new ProfileRepositoryHolder(component.userRepository.get()), component.httpClientProvider.get(), component.sessionStore.get(),
                component.dashboardPresenter.get());
    }
}
