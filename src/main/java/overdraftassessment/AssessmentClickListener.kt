/*
 * Sends a button tap to the assessment presenter, which is looked up from the activity's delegate
 * only when the tap happens.
 */
package overdraftassessment

import android.view.View
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.info.appropriatenessassessment.OverdraftInfoAppropriatenessAssessmentActivity

/**
 * The assessment screen's buttons: action 0 continues, action 1 cancels.
 */
class AssessmentClickListener(val activity: OverdraftInfoAppropriatenessAssessmentActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws if the delegate holds another presenter type.
        val presenter = activity.presenterDelegate.presenter as OverdraftInfoAppropriatenessAssessmentPresenter
        // Any other action value does nothing.
        when (action) {
            0 -> presenter.onContinueClicked()
            1 -> presenter.onCancelClicked()
        }
    }
}
