/*
 * Defines the screen callbacks that the pending-item handlers call after a request finishes. It
 * also defines setters that take Kotlin Function0 actions for confirm, delete, dismiss, cancel and
 * retry.
 */
package app.transfers.pending.interac.ui;

import java.math.BigDecimal;

import app.schedule.pending.view.SchedulePendingBaseView;

public interface PendingInstructionView extends SchedulePendingBaseView {
    /**
     * RallarenCancelResultHandler calls this with request code 104 after a successful cancel.
     */
    void showSuccessMessage(int requestCode);

    void onBillPaymentCancelled();

    /**
     * MoneyDemandCancelResultHandler and RallarenDeleteResultHandler call this after a successful
     * request and list refresh.
     */
    void onPendingItemUpdated();

    void showValidationError();

    void showInstructionDetails(String contactName, String contactHandle, BigDecimal amount, String accountId,
            String referenceId, int requestCode);

    void setConfirmAction(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    void showEftPushCancelledMessage();

    void setDeleteAction(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    void setDismissAction(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    void showEftCancelledMessage();

    void setCancelAction(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    void setRetryAction(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    void onMoneyDemandCancelled();
}
