package app.transfers.pending.interac.ui;

import com.garvolia.phoenix.api.swagger.models.PendingInstructionJO;

/**
 * Callback run on confirmation that cancels one pending EFT instruction. The presenter passes 0
 * for a push (money out) and 1 for a pull (money in); the cancellation itself picks its message
 * from the instruction's funds move type.
 */
public final class InstructionActionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final PendingTransactionsPresenter presenter;
    public final PendingInstructionJO instruction;

    public InstructionActionCallback(int action, PendingTransactionsPresenter presenter, PendingInstructionJO instruction) {
        super(0);
        this.action = action;
        this.presenter = presenter;
        this.instruction = instruction;
    }

    @Override
    public Object invoke() {
        presenter.cancelPendingEftInstruction(instruction);
        return kotlin.Unit.INSTANCE;
    }
}
