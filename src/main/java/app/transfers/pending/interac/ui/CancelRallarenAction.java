/*
 * A Kotlin Function0 that cancels one sent Rallaren transfer. invoke shows the loading state and
 * copies the transfer's account id and outgoing transfer id into the interactor's
 * deleteOutgoingRallarenCommand. It attaches a new CancelOutgoingRallarenJO body and subscribes a
 * result handler to the command's Single, then returns Unit without waiting. On both outcomes the
 * handler clears the loading view and reports to the view.
 */
package app.transfers.pending.interac.ui;

import com.garvolia.phoenix.api.swagger.models.CancelOutgoingRallarenJO;
import com.garvolia.phoenix.api.swagger.models.GetOutgoingRallarenResponseJO;

import app.rallaren.request.CancelOutgoingRallaren;

public final class CancelRallarenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GetOutgoingRallarenResponseJO instruction;
    public final PendingTransactionsPresenter presenter;

    public CancelRallarenAction(PendingTransactionsPresenter presenter, GetOutgoingRallarenResponseJO instruction) {
        super(0);
        this.presenter = presenter;
        this.instruction = instruction;
    }

    @Override
    public Object invoke() {
        presenter.showLoadingState();
        PendingTransactionsInteractor interactor = presenter.interactor;
        String accountId = instruction.getAccountId();
        // Both ids are required; a null account or transfer id fails here, after showLoadingState
        // has already run.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(accountId, "instruction.accountId");
        String outgoingTransferId = instruction.getOutgoingTransferId();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(outgoingTransferId, "instruction.outgoingTransferId");
        // throw null raises a NullPointerException when the presenter has no interactor, so no
        // request is sent.
        if (interactor == null) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outgoingTransferId, "outgoingTransferId");
        // The interactor's deleteOutgoingRallarenCommand is filled in place, so it holds the ids
        // of the latest cancel only.
        CancelOutgoingRallaren cancelOutgoingRallaren = interactor.deleteOutgoingRallarenCommand;
        if (cancelOutgoingRallaren == null) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outgoingTransferId, "outgoingTransferId");
        // The ids are set before toSingle() is called, so the request is built for this transfer.
        cancelOutgoingRallaren.accountId = accountId;
        cancelOutgoingRallaren.outgoingTransferId = outgoingTransferId;
        // Each cancel gets a new body whose cancellation reason is explicitly null.
        CancelOutgoingRallarenJO cancelOutgoingRallarenJO = new CancelOutgoingRallarenJO();
        cancelOutgoingRallarenJO.setCancellationReason(null);
        cancelOutgoingRallaren.cancelOutgoingRallarenJO = cancelOutgoingRallarenJO;
        // The result goes to RallarenCancelResultHandler.
        cancelOutgoingRallaren.toSingle().subscribe(new RallarenCancelResultHandler(this));
        // Returning Unit satisfies Function0; the cancel result is handled asynchronously.
        return kotlin.Unit.INSTANCE;
    }
}
