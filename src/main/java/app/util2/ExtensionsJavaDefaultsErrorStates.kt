@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.analytics.ScreenAppearAnalyticsData
import app.errorstate.ErrorStates
import app.inapp.handler.ErrorStateListener

/*
 * The error-state helpers with defaults, under the "$default" names Java code calls (Kotlin's own are
 * synthetic). A set bit of mask takes that argument's default.
 */

/** Bit 2 drops the analytics data, bit 4 the message. */
@JvmName("reportErrorState\$default")
fun reportErrorStateMasked(listener: ErrorStateListener, errorState: ErrorStates.ErrorState, analyticsData: Any?, message: Any?, mask: Int, marker: Any?) =
    listener.reportErrorState(errorState, if (mask and 2 != 0) null else analyticsData as ScreenAppearAnalyticsData?, if (mask and 4 != 0) null else message as String?)

@JvmName("showErrorState\$default")
fun showErrorStateMasked(listener: ErrorStateListener, errorState: ErrorStates.ErrorState, analyticsData: Any?, message: Any?, mask: Int, marker: Any?) =
    reportErrorStateMasked(listener, errorState, analyticsData, message, mask, marker)
