package errorhandling

import android.content.Context
import app.errorstate.ErrorDialogInstance
import app.errorstate.ErrorStates
import app.network.error.ApiError

/**
 * Shows the error page of a failed request: the page the state names, with the request's own
 * message, or the fallback message when the request gave none.
 */
object ErrorHandler {

    /** The page a failed request leads to. */
    class ErrorState(val page: ErrorStates.ErrorState)

    fun show(context: Context, errorState: ErrorState, details: ApiError? = null, fallbackErrorMessage: String? = null) {
        val message = (details as? ApiError.AccessRestrictedResult)?.message ?: fallbackErrorMessage
        ErrorDialogInstance.startErrorActivity(context, errorState.page, extraMessage = message)
    }
}
