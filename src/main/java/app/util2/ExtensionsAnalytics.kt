@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.analytics.AnalyticsAction
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsState

/**
 * Analytics calls with their usual defaults.
 */

/** Sends the action, with its context data. */
fun AnalyticsManager.trackActionWithDefaults(action: AnalyticsAction, contextData: Map<String, Any?>? = null) {
    trackAction(action, HashMap(contextData ?: emptyMap()))
}

/** Java's form of the call with defaults: bit 2 of mask sends no context data. */
fun trackActionWithDefaults(manager: AnalyticsManager, action: AnalyticsAction, contextData: Map<String, Any?>?, mask: Int, marker: Any?) =
    manager.trackActionWithDefaults(action, if (mask and 2 != 0) null else contextData)

fun trackAnalyticsEvent(manager: AnalyticsManager, action: AnalyticsAction, contextData: Map<String, Any?>?, mask: Int, marker: Any?) =
    trackActionWithDefaults(manager, action, contextData, mask, marker)

/** Sends the event, with its context data. */
fun AnalyticsManager.trackEventWithDefaults(event: AnalyticsEvent, contextData: Map<String, Any?>? = null) {
    trackEvent(event, HashMap(contextData ?: emptyMap()))
}

fun trackEventWithDefaults(manager: AnalyticsManager, event: AnalyticsEvent, contextData: Map<String, Any?>?, mask: Int, marker: Any?) =
    manager.trackEventWithDefaults(event, if (mask and 2 != 0) null else contextData)

fun trackEvent(manager: AnalyticsManager, event: AnalyticsEvent, contextData: Map<String, Any?>?, mask: Int, marker: Any?) =
    trackEventWithDefaults(manager, event, contextData, mask, marker)

/** Sends the state, with its extras; variable fills the state's "{var1}". */
fun AnalyticsManager.trackStateWithDefaults(state: AnalyticsState, extras: Map<String, Any?>? = null, variable: String? = null) {
    trackStateWithVar(state, HashMap(extras ?: emptyMap()), variable)
}

/** Java's form of the call with defaults: bit 2 of mask sends no extras, bit 3 no variable. */
fun trackStateWithDefaults(manager: AnalyticsManager, state: AnalyticsState, extras: Map<String, Any?>?, variable: String?, mask: Int, marker: Any?) =
    manager.trackStateWithDefaults(state, if (mask and 2 != 0) null else extras, if (mask and 4 != 0) null else variable)
