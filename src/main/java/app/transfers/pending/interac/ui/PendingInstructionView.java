package app.transfers.pending.interac.ui;

import java.math.BigDecimal;

import app.schedule.pending.view.SchedulePendingBaseView;

/**
 * Screen contract for the pending-items list, adding confirm dialogs and outcome callbacks to the
 * base view.
 */
public interface PendingInstructionView extends SchedulePendingBaseView {
    void showSuccessMessage(int requestCode);

    void onBillPaymentCancelled();

    void onPendingItemUpdated();

    void showValidationError();

    void showTransferDetails(String contactName, String contactHandle, BigDecimal amount, String accountId,
            String referenceId, int requestCode);

    /**
     * Each confirm dialog receives the action to run once the user confirms.
     */
    void showCancelBillPaymentDialog(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    void openEditRequest();

    void showCancelRequestDialog(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    void showCancelTransferDialog(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    void showReminderSent();

    void showRemindRequestDialog(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    void showRemindTransferDialog(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    void onMoneyDemandCancelled();
}
