/*
 * Click listener for a PaymentSupportPlanEnabledActivity that reaches the EnrollmentView through
 * the activity's EnrollmentPresenter. Kind 0 shows the content and kind 1 shows the error state.
 */
package unnamed;

import android.view.View;

import card.management.psp.enrollment.EnrollmentPresenter;
import card.management.psp.enrollment.EnrollmentView;

import com.garvolia.phoenix.manage.accounts.paymentsupportplan.enabled.PaymentSupportPlanEnabledActivity;

public final class PaymentSupportPlanClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            // Kinds other than 0 and 1 throw a NullPointerException on click.
            if (kind != 1) {
                throw null;
            }
            EnrollmentView enrollmentView = ((EnrollmentPresenter) ((PaymentSupportPlanEnabledActivity) this.target).presenterDelegate.presenter).getView();
            if (enrollmentView != null) {
                enrollmentView.showError();
            }
            return;
        }
        // When the presenter has no view, the click has no effect.
        EnrollmentView enrollmentView2 = ((EnrollmentPresenter) ((PaymentSupportPlanEnabledActivity) this.target).presenterDelegate.presenter).getView();
        if (enrollmentView2 != null) {
            enrollmentView2.showContent();
        }
    }

    public PaymentSupportPlanClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
