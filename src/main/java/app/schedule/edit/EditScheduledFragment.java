/*
 * Screen fragment that lists scheduled transactions and acts as the view for a
 * ScheduledTransactionsPresenter it builds itself from App.component, with queries for scheduled
 * instructions and delete requests for payments, transfers and EFTs. Edits go out through four
 * updateInstruction overloads, and each one starts a money-movement or bill-payment activity in
 * edit mode with the instruction id, frequency and dates as extras. When that activity returns
 * result code 2 for request code 75 or 68, onActivityResult asks the presenter to reload.
 * Confirmations run through two-button dialogs whose positive button invokes a presenter-supplied
 * callback. Outcomes appear as messages or dialogs on views fetched through a per-id cache, which
 * onDestroyView empties.
 */
package app.schedule.edit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ScheduledInstructionJO;
import com.garvolia.phoenix.billpayment.PayABillActivity;
import com.garvolia.phoenix.movemoney.enteramount.MoveMoneyEnterAmountActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.ids.ViewIds;
import app.presenter.RootCheckActivity;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.di.markers.AppComponent;
import app.payments.requests.AllScheduledInstructionsQuery;
import app.payments.requests.DeleteSchedulePaymentRequest;
import app.payments.requests.DeleteScheduledEftRequest;
import app.payments.requests.DeleteScheduledTransferRequest;
import app.payments.requests.ScheduledInstructionsTransitionQuery;
import app.profile.AccountAction;
import app.schedule.commands.ScheduledTransactionCommands;
import app.schedule.pending.view.SchedulePendingFragment;

import support.text.util.helpers.StringBuilders;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Implements ScheduledInstructionEditView itself, so the presenter drives this fragment directly;
 * SchedulePendingFragment is parameterized with that same view and presenter pair.
 */
public final class EditScheduledFragment extends SchedulePendingFragment<ScheduledInstructionEditView, ScheduledTransactionsPresenter> implements ScheduledInstructionEditView {
    /**
     * Maps a boxed view id to the View found for it. findCachedView creates it lazily, and
     * clearViewCache empties it without nulling it. It is a raw HashMap, so entries are cast on
     * read.
     */
    public HashMap viewCache;


    /**
     * Builds the presenter graph by hand from App.component. Each query or request gets gson,
     * logger, clock and app config, plus one use case that differs by type: syncUseCase for the
     * two queries, currencyUseCase for scheduled payment deletion, and helpUseCase for transfer
     * and EFT deletion. All five go into one ScheduledTransactionCommands, which is handed to the
     * presenter with the application context and session manager.
     */
    @Override
    public ScheduledTransactionsPresenter createPresenter() {
        AppComponent appComponent = App.component;
        return new ScheduledTransactionsPresenter(appComponent.applicationContextProvider.get(), appComponent.sessionManager.get(), new ScheduledTransactionCommands(new AllScheduledInstructionsQuery(appComponent.syncUseCase.get(), appComponent.gson.get(), appComponent.loggerProvider.get(), appComponent.clockProvider.get(), appComponent.appConfig.get()), new ScheduledInstructionsTransitionQuery(appComponent.syncUseCase.get(), appComponent.gson.get(), appComponent.loggerProvider.get(), appComponent.clockProvider.get(), appComponent.appConfig.get()), new DeleteSchedulePaymentRequest(appComponent.currencyUseCase.get(), appComponent.gson.get(), appComponent.loggerProvider.get(), appComponent.clockProvider.get(), appComponent.appConfig.get()), new DeleteScheduledTransferRequest(appComponent.helpUseCase.get(), appComponent.gson.get(), appComponent.loggerProvider.get(), appComponent.clockProvider.get(), appComponent.appConfig.get()), new DeleteScheduledEftRequest(appComponent.helpUseCase.get(), appComponent.gson.get(), appComponent.loggerProvider.get(), appComponent.clockProvider.get(), appComponent.appConfig.get())));
    }

    /**
     * Edit path for a transfer whose destination is given as AccountData; the intent comes from
     * MoveMoneyEnterAmountActivity.createPrefillToIntent and then receives the edit extras. Every
     * object argument is null-checked except startDate and endDate, which may be null and are
     * stored as they are. A null in a checked argument throws before any intent is built.
     */
    @Override
    public void updateInstruction(AccountImageAndDataView.AccountData prefilledToAccountData, String externalAccountId, String fromAccountId, BigDecimal prefillAmount, String editInstructionId, ScheduledInstructionJO.FrequencyEnum frequency, Calendar startDate, Calendar endDate, int requestCode) {
        Intrinsics.checkNotNullParameter(prefilledToAccountData, "prefilledToAccountData");
        Intrinsics.checkNotNullParameter(externalAccountId, "externalAccountId");
        Intrinsics.checkNotNullParameter(fromAccountId, "fromAccountId");
        Intrinsics.checkNotNullParameter(prefillAmount, "prefillAmount");
        Intrinsics.checkNotNullParameter(editInstructionId, "editInstructionId");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // launch methods must only be called while it is.
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefilledToAccountData, "prefilledToAccountData");
        Intrinsics.checkNotNullParameter(externalAccountId, "externalAccountId");
        Intrinsics.checkNotNullParameter(fromAccountId, "fromAccountId");
        Intrinsics.checkNotNullParameter(prefillAmount, "prefillAmount");
        Intrinsics.checkNotNullParameter(editInstructionId, "editInstructionId");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intent intent = MoveMoneyEnterAmountActivity.createPrefillToIntent(context, prefilledToAccountData, externalAccountId, fromAccountId, prefillAmount);
        // The extra keys are string literals here, so any reader of these extras must use
        // identical strings.
        intent.putExtra("EDIT_SCHEDULED_INSTRUCTION_ID", editInstructionId);
        intent.putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.EDIT);
        intent.putExtra("PREFILL_FREQUENCY_BUNDLE_KEY", frequency);
        intent.putExtra("PREFILL_START_DATE_BUNDLE_KEY", startDate);
        intent.putExtra("PREFILL_END_DATE_BUNDLE_KEY", endDate);
        // requestCode comes back in onActivityResult, where only 75 and 68 (with result code 2)
        // trigger a reload.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Same edit flow with the source side prefilled instead. The destination is a plain account id
     * and the sender is AccountData, and both go to createPrefillFromIntent.
     */
    @Override
    public void updateInstruction(String toAccountId, AccountImageAndDataView.AccountData senderAccountData, String externalAccountId, BigDecimal prefillAmount, String editInstructionId, ScheduledInstructionJO.FrequencyEnum frequency, Calendar startDate, Calendar endDate, int requestCode) {
        Intrinsics.checkNotNullParameter(toAccountId, "toAccountId");
        Intrinsics.checkNotNullParameter(senderAccountData, "senderAccountData");
        Intrinsics.checkNotNullParameter(externalAccountId, "externalAccountId");
        Intrinsics.checkNotNullParameter(prefillAmount, "prefillAmount");
        Intrinsics.checkNotNullParameter(editInstructionId, "editInstructionId");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(toAccountId, "toAccountId");
        Intrinsics.checkNotNullParameter(senderAccountData, "senderAccountData");
        Intrinsics.checkNotNullParameter(externalAccountId, "externalAccountId");
        Intrinsics.checkNotNullParameter(prefillAmount, "prefillAmount");
        Intrinsics.checkNotNullParameter(editInstructionId, "editInstructionId");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intent intent = MoveMoneyEnterAmountActivity.createPrefillFromIntent(context, toAccountId, senderAccountData, externalAccountId, prefillAmount);
        intent.putExtra("EDIT_SCHEDULED_INSTRUCTION_ID", editInstructionId);
        intent.putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.EDIT);
        intent.putExtra("PREFILL_FREQUENCY_BUNDLE_KEY", frequency);
        intent.putExtra("PREFILL_START_DATE_BUNDLE_KEY", startDate);
        intent.putExtra("PREFILL_END_DATE_BUNDLE_KEY", endDate);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Bill-payment edit. PayABillActivity's companion builds the intent and takes the instruction
     * id and AccountAction.EDIT as arguments, so only frequency and the two dates are added here
     * as extras.
     */
    @Override
    public void updateInstruction(String fromAccountId, String toAccountId, String toAccountName, String customerBillerId, BigDecimal prefillAmount, String editInstructionId, ScheduledInstructionJO.FrequencyEnum frequency, Calendar startDate, Calendar endDate, int requestCode) {
        Intrinsics.checkNotNullParameter(fromAccountId, "fromAccountId");
        Intrinsics.checkNotNullParameter(toAccountId, "toAccountId");
        Intrinsics.checkNotNullParameter(toAccountName, "toAccountName");
        Intrinsics.checkNotNullParameter(customerBillerId, "customerBillerId");
        Intrinsics.checkNotNullParameter(prefillAmount, "prefillAmount");
        Intrinsics.checkNotNullParameter(editInstructionId, "editInstructionId");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        PayABillActivity.Companion companion = PayABillActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(toAccountId, "toAccountId");
        Intrinsics.checkNotNullParameter(toAccountName, "toAccountName");
        Intrinsics.checkNotNullParameter(customerBillerId, "customerBillerId");
        Intrinsics.checkNotNullParameter(prefillAmount, "prefillAmount");
        Intrinsics.checkNotNullParameter(editInstructionId, "editInstructionId");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intent intent = companion.newIntent(context, fromAccountId, toAccountId, toAccountName, customerBillerId, prefillAmount, editInstructionId, AccountAction.EDIT);
        intent.putExtra("PREFILL_FREQUENCY_BUNDLE_KEY", frequency);
        intent.putExtra("PREFILL_START_DATE_BUNDLE_KEY", startDate);
        intent.putExtra("PREFILL_END_DATE_BUNDLE_KEY", endDate);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Variant without an external account id. The intent targets MoveMoneyEnterAmountActivity
     * directly, and destination data, source id and amount go under their own keys instead of
     * through a prefill factory.
     */
    @Override
    public void updateInstruction(AccountImageAndDataView.AccountData prefilledToAccountData, String fromAccountId, BigDecimal prefillAmount, String editInstructionId, ScheduledInstructionJO.FrequencyEnum frequency, Calendar startDate, Calendar endDate, int requestCode) {
        Intrinsics.checkNotNullParameter(prefilledToAccountData, "prefilledToAccountData");
        Intrinsics.checkNotNullParameter(fromAccountId, "fromAccountId");
        Intrinsics.checkNotNullParameter(prefillAmount, "prefillAmount");
        Intrinsics.checkNotNullParameter(editInstructionId, "editInstructionId");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefilledToAccountData, "prefilledToAccountData");
        Intrinsics.checkNotNullParameter(fromAccountId, "fromAccountId");
        Intrinsics.checkNotNullParameter(editInstructionId, "editInstructionId");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intent intent = new Intent(context, MoveMoneyEnterAmountActivity.class);
        intent.putExtra("TO_ACCOUNT_DATA_BUNDLE_KEY", prefilledToAccountData);
        intent.putExtra("FROM_ACCOUNT_ID_BUNDLE_KEY", fromAccountId);
        intent.putExtra("PREFILL_AMOUNT_BUNDLE_KEY", prefillAmount);
        intent.putExtra("EDIT_SCHEDULED_INSTRUCTION_ID", editInstructionId);
        intent.putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.EDIT);
        intent.putExtra("PREFILL_FREQUENCY_BUNDLE_KEY", frequency);
        intent.putExtra("PREFILL_START_DATE_BUNDLE_KEY", startDate);
        intent.putExtra("PREFILL_END_DATE_BUNDLE_KEY", endDate);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ScheduledTransactionsPresenter presenter = presenter();
        // throw null raises a NullPointerException, so a missing presenter fails here before any
        // code is compared.
        if (presenter == null) {
            throw null;
        } else if (requestCode == 75 && resultCode == 2) {
            presenter.loadScheduledTransactions();
        } else if (requestCode == 68 && resultCode == 2) {
            presenter.loadScheduledTransactions();
        }
    }

    /**
     * Sets the empty-state text. findCachedView returns null when the fragment has no view, and
     * the Intrinsics check then throws, so this must run after the view exists.
     */
    @Override
    public void initViews() {
        TextView textView = (TextView) findCachedView(ViewIds.schedule_pending_empty_view);
        Intrinsics.checkExpressionValueIsNotNull(textView, "schedule_pending_empty_view");
        textView.setText(getString(R.string.transaction_none_scheduled));
    }

    /**
     * Shows the scheduled_transaction_deleted_success message on root_layout rather than touching
     * any progress indicator. TransactionDeletedConsumer calls it after a successful delete.
     */
    @Override
    public void hideProgress() {
        FrameLayout layout = (FrameLayout) findCachedView(ViewIds.root_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "root_layout");
        CollectionUtils.showMessageWithDefaults(layout, R.string.scheduled_transaction_deleted_success, 0, null, 6);
    }

    /**
     * Shows a one-button dialog built from the er_13_0022 strings. The body is made by appending
     * the body string, one space and the rn string to the builder that StringBuilders.builderFor
     * returns for the title.
     */
    @Override
    public void showProgress() {
        String title = getString(R.string.er_13_0022_title);
        String body = StringBuilders.builderFor(title, "getString(R.string.er_13_0022_title)").append(getString(R.string.er_13_0022_body)).append(' ').append(getString(R.string.er_13_0022_rn)).toString();
        String cta = getString(R.string.er_13_0022_cta);
        Intrinsics.checkExpressionValueIsNotNull(cta, "getString(R.string.er_13_0022_cta)");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        DialogHelper.showDialogWithDefaults(dialogHelper, context, title, body, cta, null, false, null, false, 240);
    }

    /**
     * Shows the er_12_027 one-button dialog rather than closing anything; its body is the body and
     * rn strings joined by a single space.
     */
    @Override
    public void finishScreen() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        String title = getString(R.string.er_12_027_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.er_12_027_title)");
        String body = getString(R.string.er_12_027_body) + " " + getString(R.string.er_12_027_rn);
        String cta = getString(R.string.er_12_027_cta);
        Intrinsics.checkExpressionValueIsNotNull(cta, "getString(R.string.er_12_027_cta)");
        DialogHelper.showDialogWithDefaults(dialogHelper, context, title, body, cta, null, false, null, false, 240);
    }

    /**
     * Asks for confirmation on the host activity with the er_06_0005 strings. Yes runs onConfirm
     * through ConfirmActionClickListener, and no uses the shared no-op CancelClickListener, so
     * declining changes nothing.
     */
    @Override
    public void runOnConfirm(Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        RootCheckActivity baseActivity = getHostActivity();
        Intrinsics.checkExpressionValueIsNotNull(baseActivity, "baseActivity");
        String title = getString(R.string.er_06_0005_title);
        String body = getString(R.string.er_06_0005_body);
        Intrinsics.checkExpressionValueIsNotNull(body, "getString(R.string.er_06_0005_body)");
        String yes = getString(R.string.er_06_0005_cta_yes);
        Intrinsics.checkExpressionValueIsNotNull(yes, "getString(R.string.er_06_0005_cta_yes)");
        String no = getString(R.string.er_06_0005_cta_no);
        Intrinsics.checkExpressionValueIsNotNull(no, "getString(R.string.er_06_0005_cta_no)");
        dialogHelper.showTwoButtonDialog(baseActivity, title, body, yes, no, new ConfirmActionClickListener(onConfirm), CancelClickListener.INSTANCE);
    }

    /**
     * Same two-button pattern with the er_06_0004 strings. The callback runs on the yes button via
     * ConfirmClickListener, and the no button is the no-op DismissClickListener.
     */
    @Override
    public void runOnDismiss(Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        RootCheckActivity baseActivity = getHostActivity();
        Intrinsics.checkExpressionValueIsNotNull(baseActivity, "baseActivity");
        String title = getString(R.string.er_06_0004_title);
        String body = getString(R.string.er_06_0004_body);
        Intrinsics.checkExpressionValueIsNotNull(body, "getString(R.string.er_06_0004_body)");
        String yes = getString(R.string.er_06_0004_cta_yes);
        Intrinsics.checkExpressionValueIsNotNull(yes, "getString(R.string.er_06_0004_cta_yes)");
        String no = getString(R.string.er_06_0004_cta_no);
        Intrinsics.checkExpressionValueIsNotNull(no, "getString(R.string.er_06_0004_cta_no)");
        dialogHelper.showTwoButtonDialog(baseActivity, title, body, yes, no, new ConfirmClickListener(onConfirm), DismissClickListener.INSTANCE);
    }

    /**
     * Negative-button handler that does nothing; it holds no state, so one shared instance serves
     * every dialog.
     */
    public static final class CancelClickListener implements DialogInterface.OnClickListener {
        public static final CancelClickListener INSTANCE = new CancelClickListener();

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
        }
    }

    /**
     * Adapts a Kotlin Function0 to a dialog click listener. onClick ignores which dialog and
     * button fired and just invokes the stored callback. The constructor does no null check, so it
     * relies on the caller having done one, as runOnConfirm does.
     */
    public static final class ConfirmActionClickListener implements DialogInterface.OnClickListener {

        public final Function0 onConfirm;

        public ConfirmActionClickListener(Function0 function0) {
            this.onConfirm = function0;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            this.onConfirm.invoke();
        }
    }

    /**
     * No-op negative-button handler used by runOnDismiss, shared as a single stateless instance.
     */
    public static final class DismissClickListener implements DialogInterface.OnClickListener {
        public static final DismissClickListener INSTANCE = new DismissClickListener();

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
        }
    }

    /**
     * Positive-button adapter used by runOnDismiss; any click invokes the stored callback, which
     * runOnDismiss null-checks before constructing it.
     */
    public static final class ConfirmClickListener implements DialogInterface.OnClickListener {

        public final Function0 onConfirm;

        public ConfirmClickListener(Function0 function0) {
            this.onConfirm = function0;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            this.onConfirm.invoke();
        }
    }

    /**
     * Empties the cache once the view hierarchy is torn down, so a later findCachedView searches
     * the new hierarchy instead of returning views from the destroyed one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Shows the scheduled_transfer_deleted_success message on root_layout. Both transfer delete
     * consumers call it on success, not on failure.
     */
    @Override
    public void showError() {
        FrameLayout layout = (FrameLayout) findCachedView(ViewIds.root_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "root_layout");
        CollectionUtils.showMessageWithDefaults(layout, R.string.scheduled_transfer_deleted_success, 0, null, 6);
    }

    /**
     * Keeps the map and drops its entries; the null check covers a fragment that never looked up a
     * view.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for an id, or else looks it up under getView() and stores it.
     * Example: the first call for root_layout misses, finds the view and caches it, and the second
     * call returns that instance without calling findViewById. With no fragment view it returns
     * null and caches nothing. A null lookup result is stored, but because get then yields null,
     * the next call looks it up again.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
