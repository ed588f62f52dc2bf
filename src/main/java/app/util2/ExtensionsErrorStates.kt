/*
 * Error states reach a screen's ErrorStateListener through reportErrorState, which hands the
 * state, optional analytics data and optional message to onError. The other names forward to it
 * unchanged. The mask forms serve Java callers: a mask containing 2 replaces the analytics data
 * with null, and one containing 4 replaces the message; marker is never read.
 */
@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.analytics.ScreenAppearAnalyticsData
import app.errorstate.ErrorStates
import app.inapp.handler.ErrorStateListener

/**
 * Error states reported to a screen's error listener.
 */

/** Reports the error state to the listener. */
fun ErrorStateListener.reportErrorState(
    errorState: ErrorStates.ErrorState,
    analyticsData: ScreenAppearAnalyticsData? = null,
    message: String? = null
) {
    // The arguments go on in the same order; a null is passed on as null.
    onError(errorState, analyticsData, message)
}

/**
 * Has the same defaults, so a Kotlin caller may leave out both the analytics data and the message.
 */
fun ErrorStateListener.showErrorState(
    errorState: ErrorStates.ErrorState,
    analyticsData: ScreenAppearAnalyticsData? = null,
    message: String? = null
) = reportErrorState(errorState, analyticsData, message)

/** Java's forms of the call with defaults: bit 2 of mask drops the data, bit 3 the message. */
fun reportErrorState(listener: ErrorStateListener, errorState: ErrorStates.ErrorState, analyticsData: ScreenAppearAnalyticsData?, message: String?, mask: Int, marker: Any?) =
    listener.reportErrorState(errorState, if (mask and 2 != 0) null else analyticsData, if (mask and 4 != 0) null else message)

/**
 * For example, mask 6 sends both as null, while mask 2 keeps the message.
 */
fun showErrorState(listener: ErrorStateListener, errorState: ErrorStates.ErrorState, analyticsData: ScreenAppearAnalyticsData?, message: String?, mask: Int, marker: Any?) =
    reportErrorState(listener, errorState, analyticsData, message, mask, marker)

fun showErrorStateWithDefaults(listener: ErrorStateListener, errorState: ErrorStates.ErrorState, analyticsData: ScreenAppearAnalyticsData?, message: String?, mask: Int, marker: Any?) =
    reportErrorState(listener, errorState, analyticsData, message, mask, marker)

/**
 * Reports an error state like the others.
 */
fun trackStateWithDefaults(listener: ErrorStateListener, errorState: ErrorStates.ErrorState, analyticsData: ScreenAppearAnalyticsData?, message: String?, mask: Int, marker: Any?) =
    reportErrorState(listener, errorState, analyticsData, message, mask, marker)

fun onErrorDefault(listener: ErrorStateListener, errorState: ErrorStates.ErrorState, analyticsData: ScreenAppearAnalyticsData?, message: String?, mask: Int, marker: Any?) =
    reportErrorState(listener, errorState, analyticsData, message, mask, marker)
