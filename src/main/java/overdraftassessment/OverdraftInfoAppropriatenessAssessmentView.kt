package overdraftassessment

import app.presenter.BaseView
import com.garvolia.phoenix.api.swagger.models.OverdraftAppropriatenessAssessmentJO

/**
 * View of the overdraft appropriateness question asked before an overdraft change.
 */
interface OverdraftInfoAppropriatenessAssessmentView : BaseView {
    fun close()
    fun setLoading(enabled: Boolean)
    /** Shows the recommendation for the answer at this position (0, 1 or 2). */
    fun showRecommendation(recommendationNumber: Int)
    fun showDialog()
    fun openChangeOverdraft(accountId: String?, requestCode: Int, assessment: OverdraftAppropriatenessAssessmentJO)
    fun showAlternateModal()
}
