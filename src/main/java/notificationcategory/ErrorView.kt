package notificationcategory

import app.network.error.ApiError
import errorhandling.ErrorHandler

/** A screen that shows the failures of its requests and can ask its presenter to try again. */
interface ErrorView {
    /** Tries the failed request again. */
    fun retryLoad()

    fun showError(errorState: ErrorHandler.ErrorState, details: ApiError?, fallbackErrorMessage: String?)

    fun showGenericErrorDialog()
}
