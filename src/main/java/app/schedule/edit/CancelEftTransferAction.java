/*
 * Cancels one scheduled EPUL or EPSH transfer when called as a no-argument Kotlin function. invoke
 * shows the presenter's loading state and sets the instruction's account id and instruction id on
 * the interactor's delete-EFT request. It then executes that request and subscribes a
 * TransferDeletedConsumer on the same presenter. The presenter hands an instance to its view's
 * runOnConfirm.
 */
package app.schedule.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.payments.requests.DeleteScheduledEftRequest;
import app.schedule.commands.ScheduledTransactionCommands;

import com.garvolia.phoenix.api.swagger.models.ScheduledInstructionJO;

public final class CancelEftTransferAction extends Lambda implements Function0 {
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
        // The shared request keeps these ids until the next cancel overwrites them, so they are
        // set just before execute to make it target this instruction.
        DeleteScheduledEftRequest request = scheduledTransactionCommands.deleteScheduledEftInstructionsCommand;
        request.accountId = accountId;
        request.instructionId = instructionId;
        request.execute().subscribe(new TransferDeletedConsumer(scheduledTransactionsPresenter));
        return Unit.INSTANCE;
    }

    public CancelEftTransferAction(ScheduledTransactionsPresenter presenter, ScheduledInstructionJO instruction) {
        super(0);
        this.presenter = presenter;
        this.instruction = instruction;
    }
}
