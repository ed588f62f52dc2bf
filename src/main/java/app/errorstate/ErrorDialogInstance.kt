package app.errorstate

import android.content.Context
import app.analytics.ScreenAppearAnalyticsData

/**
 * Opens the error page for an error state, under the name and argument names the Kotlin screens
 * use; the page itself is started by ErrorStates.Navigator.
 */
object ErrorDialogInstance {

    fun startErrorActivity(context: Context,
                           errorState: ErrorStates.ErrorState,
                           shouldLogUserOut: Boolean = false,
                           analyticsData: ScreenAppearAnalyticsData? = null,
                           extraMessage: String? = null) {
        ErrorStates.Navigator.startErrorActivity(context, errorState, shouldLogUserOut, analyticsData, extraMessage)
    }
}
