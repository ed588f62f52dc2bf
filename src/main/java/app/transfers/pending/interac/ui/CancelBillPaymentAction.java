package app.transfers.pending.interac.ui;

import com.garvolia.phoenix.api.swagger.models.PendingInstructionJO;

import app.payments.requests.DeletePendingBillPayRequest;

/**
 * Callback run on confirmation that sends the delete request for one pending bill payment
 * instruction.
 */
public final class CancelBillPaymentAction extends c1.t.c.j implements c1.t.b.a {
    public final PendingInstructionJO instruction;
    public final PendingTransactionsPresenter presenter;

    public CancelBillPaymentAction(PendingTransactionsPresenter presenter, PendingInstructionJO instruction) {
        super(0);
        this.presenter = presenter;
        this.instruction = instruction;
    }

    @Override
    public Object invoke() {
        presenter.showErrorState();
        PendingTransactionsInteractor interactor = presenter.interactor;
        String accountId = instruction.getAccountId();
        c1.t.c.i.a(accountId, "instruction.accountId");
        String instructionId = instruction.getInstructionId();
        c1.t.c.i.a(instructionId, "instruction.instructionId");
        if (interactor == null) {
            throw null;
        }
        c1.t.c.i.d(accountId, "accountId");
        c1.t.c.i.d(instructionId, "instructionId");
        // The request object belongs to the interactor and its fields are set in place, so it
        // always holds the ids of the most recent cancel.
        DeletePendingBillPayRequest deletePendingBillPayRequest = interactor.deletePendingBillPayCommand;
        if (deletePendingBillPayRequest == null) {
            throw null;
        }
        c1.t.c.i.d(accountId, "accountId");
        c1.t.c.i.d(instructionId, "instructionId");
        deletePendingBillPayRequest.accountId = accountId;
        deletePendingBillPayRequest.instructionId = instructionId;
        // The result goes to BillPaymentCancelResultHandler, which reloads the list or reports the
        // error.
        deletePendingBillPayRequest.toSingle().a(new BillPaymentCancelResultHandler(this));
        return c1.m.a;
    }
}
