package app.errorstate

import android.app.Activity

/**
 * The error page as the Interac fulfil screen opens it: ErrorState.start(activity, ErrorState.Type.X, ...),
 * for a result. It hands on to ErrorStates.
 */
object ErrorStatePage {

    /** The error states that screen opens. */
    object Type {
        @JvmField val FAILED_CARD_GUARD = ErrorStates.ErrorState.FAILED_CARD_GUARD
        @JvmField val ENTITLEMENT_GENERIC_BLOCK = ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK
    }

    fun start(activity: Activity, type: ErrorStates.ErrorState, shouldLogUserOut: Boolean = false, requestCode: Int) =
        ErrorStates.startErrorActivityForResult(activity, type, shouldLogUserOut, requestCode)
}
