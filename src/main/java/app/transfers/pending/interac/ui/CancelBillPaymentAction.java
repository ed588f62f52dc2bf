/*
 * A Kotlin Function0 that cancels one pending bill payment. invoke puts the presenter in its
 * loading state and copies the instruction's account and instruction ids into the interactor's
 * deletePendingBillPayCommand. It then subscribes BillPaymentCancelResultHandler to the command's
 * Single, so the outcome reaches the presenter later.
 */
package app.transfers.pending.interac.ui;

import com.garvolia.phoenix.api.swagger.models.PendingInstructionJO;

import app.payments.requests.DeletePendingBillPayRequest;

public final class CancelBillPaymentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PendingInstructionJO instruction;
    public final PendingTransactionsPresenter presenter;

    public CancelBillPaymentAction(PendingTransactionsPresenter presenter, PendingInstructionJO instruction) {
        super(0);
        this.presenter = presenter;
        this.instruction = instruction;
    }

    @Override
    public Object invoke() {
        presenter.showLoadingState();
        PendingTransactionsInteractor interactor = presenter.interactor;
        String accountId = instruction.getAccountId();
        // The checkExpressionValueIsNotNull calls fail fast when the instruction lacks either id;
        // by then the loading state has already been requested.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(accountId, "instruction.accountId");
        String instructionId = instruction.getInstructionId();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(instructionId, "instruction.instructionId");
        // throw null raises a NullPointerException when the presenter has no interactor, before
        // any command is touched.
        if (interactor == null) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instructionId, "instructionId");
        DeletePendingBillPayRequest deletePendingBillPayRequest = interactor.deletePendingBillPayCommand;
        if (deletePendingBillPayRequest == null) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instructionId, "instructionId");
        // The ids are written onto the command before toSingle() is called, so the request carries
        // this instruction's ids.
        deletePendingBillPayRequest.accountId = accountId;
        deletePendingBillPayRequest.instructionId = instructionId;
        deletePendingBillPayRequest.toSingle().subscribe(new BillPaymentCancelResultHandler(this));
        // invoke returns as soon as the subscription is made; the result arrives asynchronously in
        // BillPaymentCancelResultHandler.
        return kotlin.Unit.INSTANCE;
    }
}
