/*
 * Cancels one scheduled bill payment when called as a no-argument Kotlin function. invoke puts the
 * presenter into its loading state and copies the instruction's account id and instruction id onto
 * the interactor's delete-payment request. It then executes that request and subscribes a
 * TransactionDeletedConsumer built on the same presenter. The presenter passes an instance to its
 * view's runOnDismiss rather than running it directly.
 */
package app.schedule.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.payments.requests.DeleteSchedulePaymentRequest;
import app.schedule.commands.ScheduledTransactionCommands;

import com.garvolia.phoenix.api.swagger.models.ScheduledInstructionJO;

public final class CancelBillPaymentAction extends Lambda implements Function0 {
    public final ScheduledTransactionsPresenter presenter;
    public final ScheduledInstructionJO instruction;

    @Override
    public Object invoke() {
        ScheduledTransactionsPresenter scheduledTransactionsPresenter = this.presenter;
        ScheduledInstructionJO scheduledInstructionJO = this.instruction;
        scheduledTransactionsPresenter.showLoadingState();
        ScheduledTransactionCommands scheduledTransactionCommands = scheduledTransactionsPresenter.interactor;
        String accountId = scheduledInstructionJO.getAccountId();
        String instructionId = scheduledInstructionJO.getInstructionId();
        // The request object belongs to the interactor and is reused, so both ids must be set on
        // it before execute reads them.
        DeleteSchedulePaymentRequest request = scheduledTransactionCommands.deleteScheduledPaymentCommand;
        request.accountId = accountId;
        request.instructionId = instructionId;
        request.execute().subscribe(new TransactionDeletedConsumer(scheduledTransactionsPresenter));
        return Unit.INSTANCE;
    }

    public CancelBillPaymentAction(ScheduledTransactionsPresenter presenter, ScheduledInstructionJO instruction) {
        super(0);
        this.presenter = presenter;
        this.instruction = instruction;
    }
}
