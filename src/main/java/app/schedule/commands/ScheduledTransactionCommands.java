/*
 * Bundles the five request objects that scheduled instructions need, two for reading instructions
 * and three for deleting them, so they can be handed around as one dependency. The fields are
 * final and set once in the constructor.
 */
package app.schedule.commands;

import app.payments.requests.AllScheduledInstructionsQuery;
import app.payments.requests.DeleteScheduledEftRequest;
import app.payments.requests.DeleteSchedulePaymentRequest;
import app.payments.requests.DeleteScheduledTransferRequest;
import app.payments.requests.ScheduledInstructionsTransitionQuery;

public final class ScheduledTransactionCommands {

    /**
     * Query over all scheduled instructions, alongside the transition query below.
     */
    public final AllScheduledInstructionsQuery getAllScheduledTransactionsCommand;
    public final ScheduledInstructionsTransitionQuery getScheduledTransactionsCommand;
    /**
     * There is one delete request per instruction kind: payment, transfer and EFT. The one used
     * must match the kind of instruction being removed.
     */
    public final DeleteSchedulePaymentRequest deleteScheduledPaymentCommand;
    public final DeleteScheduledTransferRequest deleteScheduledTransferCommand;
    public final DeleteScheduledEftRequest deleteScheduledEftInstructionsCommand;

    public ScheduledTransactionCommands(AllScheduledInstructionsQuery getAllScheduledTransactionsCommand, ScheduledInstructionsTransitionQuery getScheduledTransactionsCommand, DeleteSchedulePaymentRequest deleteScheduledPaymentCommand, DeleteScheduledTransferRequest deleteScheduledTransferCommand, DeleteScheduledEftRequest deleteScheduledEftInstructionsCommand) {
        this.getAllScheduledTransactionsCommand = getAllScheduledTransactionsCommand;
        this.getScheduledTransactionsCommand = getScheduledTransactionsCommand;
        this.deleteScheduledPaymentCommand = deleteScheduledPaymentCommand;
        this.deleteScheduledTransferCommand = deleteScheduledTransferCommand;
        this.deleteScheduledEftInstructionsCommand = deleteScheduledEftInstructionsCommand;
    }
}
