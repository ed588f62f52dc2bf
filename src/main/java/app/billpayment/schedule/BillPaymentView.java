/*
 * Confirm-screen contract for bill payments: one display method for each error type the presenter
 * maps, plus success screens that take a request code.
 */
package app.billpayment.schedule;

import app.moneytransfer.confirm.TransferConfirmView;

public interface BillPaymentView extends TransferConfirmView {
    void showNetworkError2();

    void showScheduleError();

    void showSuccessScreen();

    void showPaymentScheduled(String instructionId, int requestCode);

    void showPaymentLaterSuccess(int requestCode);

    void showDeleteError();

    void showCancelledError();

    void showEditSuccess(int requestCode);

    void showTimeoutError();
}
