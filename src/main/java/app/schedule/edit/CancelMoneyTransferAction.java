/*
 * Cancels one scheduled MVMN transfer when called as a no-argument Kotlin function. invoke shows
 * the presenter's loading state and sets the instruction's account id and instruction id on the
 * interactor's delete-transfer request. It then executes that request and subscribes a
 * TransferDeletedAltConsumer on the same presenter. The presenter hands an instance to its view's
 * runOnConfirm.
 */
package app.schedule.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.payments.requests.DeleteScheduledTransferRequest;
import app.schedule.commands.ScheduledTransactionCommands;

import com.garvolia.phoenix.api.swagger.models.ScheduledInstructionJO;

public final class CancelMoneyTransferAction extends Lambda implements Function0 {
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
        // This request object is reused by the interactor, so its ids are overwritten here on
        // every cancel before execute sends them.
        DeleteScheduledTransferRequest request = scheduledTransactionCommands.deleteScheduledTransferCommand;
        request.accountId = accountId;
        request.instructionId = instructionId;
        request.execute().subscribe(new TransferDeletedAltConsumer(scheduledTransactionsPresenter));
        return Unit.INSTANCE;
    }

    public CancelMoneyTransferAction(ScheduledTransactionsPresenter presenter, ScheduledInstructionJO instruction) {
        super(0);
        this.presenter = presenter;
        this.instruction = instruction;
    }
}
