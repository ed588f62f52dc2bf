/*
 * Bundles the create and edit scheduled-payment calls that ScheduledBillPaymentPresenter fills in
 * and runs on submit. Both must be non-null at construction. The same call objects are reused, so
 * each submit overwrites their fields.
 */
package app.billpayment.schedule;

import kotlin.jvm.internal.Intrinsics;

import app.account.request.CreateScheduledPaymentCall;
import app.account.request.EditScheduledPaymentCall;

public final class BillPaymentCommands {
    public final CreateScheduledPaymentCall billPaymentCommand;
    public final EditScheduledPaymentCall editBillPaymentCommand;

    public BillPaymentCommands(CreateScheduledPaymentCall billPaymentCommand, EditScheduledPaymentCall editBillPaymentCommand) {
        Intrinsics.checkNotNullParameter(billPaymentCommand, "billPaymentCommand");
        Intrinsics.checkNotNullParameter(editBillPaymentCommand, "editBillPaymentCommand");
        this.billPaymentCommand = billPaymentCommand;
        this.editBillPaymentCommand = editBillPaymentCommand;
    }
}
