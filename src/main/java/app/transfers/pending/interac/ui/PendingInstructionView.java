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
    void showCancelBillPaymentDialog(c1.t.b.a<c1.m> onConfirm);

    void openEditRequest();

    void showCancelRequestDialog(c1.t.b.a<c1.m> onConfirm);

    void showCancelTransferDialog(c1.t.b.a<c1.m> onConfirm);

    void showReminderSent();

    void showRemindRequestDialog(c1.t.b.a<c1.m> onConfirm);

    void showRemindTransferDialog(c1.t.b.a<c1.m> onConfirm);

    void onMoneyDemandCancelled();
}
