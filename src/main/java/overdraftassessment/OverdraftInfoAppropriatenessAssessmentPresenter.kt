package overdraftassessment

import app.presenter.BasePresenter
import com.garvolia.phoenix.api.swagger.models.OverdraftAppropriatenessAssessmentJO

/**
 * Presenter of the overdraft appropriateness question: the picked answer shows its
 * recommendation; continuing opens the overdraft change with the assessment, or the alternate
 * modal when the answer does not fit an overdraft.
 */
class OverdraftInfoAppropriatenessAssessmentPresenter : BasePresenter<OverdraftInfoAppropriatenessAssessmentView>() {
    var accountId: String? = null
    /** Position of the picked answer; -1 while none is picked. */
    var selectedOption = -1

    fun onOptionSelected(position: Int) {
        selectedOption = position
        view?.showRecommendation(position)
    }

    /** The first answer fits an overdraft; the others get the alternate modal. */
    fun onContinueClicked() {
        if (selectedOption == 0) {
            val assessment = OverdraftAppropriatenessAssessmentJO()
                .skipAssessment(false)
                .suitableInd(true)
                .enoughFundsConcernedInd(false)
            view?.openChangeOverdraft(accountId, REQUEST_CODE_CHANGE_OVERDRAFT, assessment)
        } else {
            view?.showAlternateModal()
        }
    }

    fun onCancelClicked() {
        view?.showDialog()
    }

    companion object {
        const val REQUEST_CODE_CHANGE_OVERDRAFT = 1
    }
}
