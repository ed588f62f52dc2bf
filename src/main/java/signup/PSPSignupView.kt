package signup

import app.presenter.BaseView

/**
 * View of the payment support plan signup that first asks the appropriateness question.
 */
interface PSPSignupView : BaseView {
    fun setEnrollVisible(isVisible: Boolean)
    fun setErrorVisible(isVisible: Boolean)
    fun setLoading(isLoading: Boolean)
    /** Opens the success screen; the value comes back as the request code. */
    fun openSuccessScreen(resultCode: Int)
    fun finishAndGoHome(returnToHome: Boolean)
    /** Opens the plan's terms; the value comes back as the request code. */
    fun openTermsAndConditions(resultCodeKey: Int)
    fun showAlternateModal()
    fun showCancelDialog()
}
