/*
 * Handles the confirm tap on the overdraft confirm screen. It takes the presenter from the
 * activity's holder, puts the view into the loading state, then picks a consent code from the
 * presenter's flow and passes it to showConsentError.
 */
package app.overdraft.confirm;

import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.ui.common.ButtonState;
import app.overdraft.mode.OverdraftEditMode;
import app.overdraft.personal.OverdraftPersonalInfoData;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.confirm.OverdraftConfirmActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final OverdraftConfirmActivity activity;

    @Override
    public final void onClick(View view) {
        OverdraftConfirmPresenter presenter = (OverdraftConfirmPresenter) this.activity.presenterHolder.presenter;
        OverdraftView view2 = presenter.getView();
        if (view2 != null) {
            view2.setViewState(ButtonState.LOADING);
        }

        OverdraftView view3 = presenter.getView();
        if (view3 != null) {
            OverdraftEditMode p_flow = presenter.flow;
            ConsentJO.CodeEnum consentCode;
            // Reading flow before it is set throws instead of choosing a code.
            if (p_flow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("flow");
                throw null;
            }
            // Branches on ordinal, so the mapping follows declaration order in OverdraftEditMode:
            // 0 is EDIT and 1 is ADD, and reordering the enum swaps the codes.
            switch (p_flow.ordinal()) {
                case 0:
                    // EDIT flow: a decrease always uses OD_RQ; otherwise OD_RQ_LSR_AMT is used
                    // only when the form exists and its willAcceptLess flag is set, so a missing
                    // form counts as false.
                    if (presenter.isDecrease()) {
                        consentCode = ConsentJO.CodeEnum.OD_RQ;
                        break;
                    } else {
                        OverdraftPersonalInfoData form = presenter.form;
                        boolean willAcceptLess = form != null ? form.willAcceptLess : false;
                        if (willAcceptLess) {
                            consentCode = ConsentJO.CodeEnum.OD_RQ_LSR_AMT;
                        } else {
                            consentCode = ConsentJO.CodeEnum.OD_RQ;
                        }
                        break;
                    }
                case 1:
                    consentCode = ConsentJO.CodeEnum.OD_ENROLL;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            view3.showConsentError(consentCode, 11);
        }
    }

    public ConfirmClickListener(OverdraftConfirmActivity activity) {
        this.activity = activity;
    }
}
