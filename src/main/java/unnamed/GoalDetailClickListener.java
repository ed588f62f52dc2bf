/*
 * Zero-argument callback that hands the presenter's accountImageData to the attached GoalEditView;
 * the kind chooses which view method runs.
 */
package unnamed;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.goal.edit.GoalDetailPresenter;
import app.goal.edit.GoalEditView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 shows the selected image with 74, and kind 1 shows the account image with 75. Any other
 * kind throws NullPointerException.
 */
public final class GoalDetailClickListener extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // Both kinds read the same presenter field with the same null checks; they differ only in
        // the view method called and the number passed with the data.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // target must be a GoalDetailPresenter, or the cast throws ClassCastException.
            GoalDetailPresenter goalDetailPresenter = (GoalDetailPresenter) this.target;
            AccountImageAndDataView.AccountData accountData = goalDetailPresenter.accountImageData;
            // Nothing is shown until accountImageData is set, nor while no view is attached.
            if (accountData != null) {
                GoalEditView goalEditView = (GoalEditView) goalDetailPresenter.getView();
                if (goalEditView != null) {
                    goalEditView.showAccountImage(accountData, 75);
                }
            }
            return Unit.INSTANCE;
        }
        // Kind 0 calls showSelectedImage, and like kind 1 it is skipped when the data is null or
        // no view is attached.
        GoalDetailPresenter goalDetailPresenter2 = (GoalDetailPresenter) this.target;
        AccountImageAndDataView.AccountData accountData2 = goalDetailPresenter2.accountImageData;
        if (accountData2 != null) {
            GoalEditView goalEditView2 = (GoalEditView) goalDetailPresenter2.getView();
            if (goalEditView2 != null) {
                goalEditView2.showSelectedImage(accountData2, 74);
            }
        }
        return Unit.INSTANCE;
    }

    public GoalDetailClickListener(int kind, Object target) {
        // super(0) gives the lambda's arity: invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
