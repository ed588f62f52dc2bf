package app.transfers.pending.interac.ui;

import com.garvolia.phoenix.api.swagger.models.CancelOutgoingRallarenJO;
import com.garvolia.phoenix.api.swagger.models.GetOutgoingRallarenResponseJO;

import app.rallaren.request.CancelOutgoingRallaren;

/**
 * Callback run on confirmation that cancels one sent e-Transfer.
 */
public final class CancelRallarenAction extends c1.t.c.j implements c1.t.b.a {
    public final GetOutgoingRallarenResponseJO instruction;
    public final PendingTransactionsPresenter presenter;

    public CancelRallarenAction(PendingTransactionsPresenter presenter, GetOutgoingRallarenResponseJO instruction) {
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
        String outgoingTransferId = instruction.getOutgoingTransferId();
        c1.t.c.i.a(outgoingTransferId, "instruction.outgoingTransferId");
        if (interactor == null) {
            throw null;
        }
        c1.t.c.i.d(accountId, "accountId");
        c1.t.c.i.d(outgoingTransferId, "outgoingTransferId");
        // The interactor's deleteOutgoingRallarenCommand is filled in place, so it holds the ids
        // of the latest cancel only.
        CancelOutgoingRallaren cancelOutgoingRallaren = interactor.deleteOutgoingRallarenCommand;
        if (cancelOutgoingRallaren == null) {
            throw null;
        }
        c1.t.c.i.d(accountId, "accountId");
        c1.t.c.i.d(outgoingTransferId, "outgoingTransferId");
        cancelOutgoingRallaren.accountId = accountId;
        cancelOutgoingRallaren.outgoingTransferId = outgoingTransferId;
        // A new body is built on each call, always without a cancellation reason.
        CancelOutgoingRallarenJO cancelOutgoingRallarenJO = new CancelOutgoingRallarenJO();
        cancelOutgoingRallarenJO.setCancellationReason(null);
        cancelOutgoingRallaren.requestBody = cancelOutgoingRallarenJO;
        // The result goes to RallarenCancelResultHandler.
        cancelOutgoingRallaren.toSingle().a(new RallarenCancelResultHandler(this));
        return c1.m.a;
    }
}
