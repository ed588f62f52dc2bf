/*
 * A Kotlin Function0 that cancels one outgoing money demand. invoke shows the loading state and
 * fills the interactor's deleteOutgoingMoneyDemandCommand with the demand's account id and demand
 * id. It attaches a fresh request body and subscribes BillPaymentDeleteResultHandler to the
 * command's Single. That handler hides the loading view, refreshes the list on success and reports
 * failures through the presenter.
 */
package app.transfers.pending.interac.ui;

import com.garvolia.phoenix.api.swagger.models.DeleteOutgoingMoneyDemandRequestJO;
import com.garvolia.phoenix.api.swagger.models.GetOutgoingMoneyDemandResponseJO;

import app.rallaren.request.DeleteOutgoingMoneyDemand;

public final class CancelMoneyDemandAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GetOutgoingMoneyDemandResponseJO instruction;
    public final PendingTransactionsPresenter presenter;

    public CancelMoneyDemandAction(PendingTransactionsPresenter presenter, GetOutgoingMoneyDemandResponseJO instruction) {
        super(0);
        this.presenter = presenter;
        this.instruction = instruction;
    }

    @Override
    public Object invoke() {
        presenter.showLoadingState();
        PendingTransactionsInteractor interactor = presenter.interactor;
        String accountId = instruction.getAccountId();
        // Both ids must be present; a missing account or demand id fails here, after the loading
        // state was requested and before any request is built.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(accountId, "instruction.accountId");
        String outgoingMoneyDemandId = instruction.getOutgoingMoneyDemandId();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(outgoingMoneyDemandId, "instruction.outgoingMoneyDemandId");
        // throw null raises a NullPointerException when the presenter has no interactor.
        if (interactor == null) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outgoingMoneyDemandId, "outgoingMoneyDemandId");
        // The command is the interactor's own object and is reused across calls, so each invoke
        // overwrites the ids left by the previous cancel.
        DeleteOutgoingMoneyDemand deleteOutgoingMoneyDemandRequest = interactor.deleteOutgoingMoneyDemandCommand;
        if (deleteOutgoingMoneyDemandRequest == null) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outgoingMoneyDemandId, "outgoingTransferId");
        deleteOutgoingMoneyDemandRequest.accountId = accountId;
        // The money demand id goes into the command's outgoingTransferId field.
        deleteOutgoingMoneyDemandRequest.outgoingTransferId = outgoingMoneyDemandId;
        // A new body is built on every call, and its cancellation reason is explicitly set to
        // null.
        DeleteOutgoingMoneyDemandRequestJO deleteOutgoingMoneyDemandRequestJO = new DeleteOutgoingMoneyDemandRequestJO();
        deleteOutgoingMoneyDemandRequestJO.setCancellationReason(null);
        deleteOutgoingMoneyDemandRequest.deleteOutgoingMoneyDemandRequestJO = deleteOutgoingMoneyDemandRequestJO;
        // The result goes to BillPaymentDeleteResultHandler, which calls onMoneyDemandCancelled on
        // success.
        deleteOutgoingMoneyDemandRequest.toSingle().subscribe(new BillPaymentDeleteResultHandler(this));
        return kotlin.Unit.INSTANCE;
    }
}
