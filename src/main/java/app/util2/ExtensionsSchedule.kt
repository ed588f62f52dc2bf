@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.network.error.ApiError
import app.transfer.ScheduleAlertListener

/**
 * Errors of the screens that move money on a schedule (transfers, a goal's closing transfer).
 */

/**
 * An API error ends the request on the screen: the progress goes and the navigator shows the
 * server error. Without a view (no navigator) nothing is shown.
 */
fun ScheduleAlertListener.dispatchResponse(response: ApiError) {
    val screen = navigator ?: return
    screen.hideProgress()
    screen.showServerError()
}
