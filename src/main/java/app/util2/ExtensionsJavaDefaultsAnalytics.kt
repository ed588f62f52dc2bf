@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.analytics.AnalyticsAction
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsState

/*
 * The analytics helpers with defaults, under the "$default" names Java code calls (Kotlin's own are
 * synthetic). A set bit of mask takes that argument's default (nothing).
 */

@Suppress("UNCHECKED_CAST")
@JvmName("trackActionWithDefaults\$default")
fun trackActionMasked(manager: AnalyticsManager, action: AnalyticsAction, contextData: Any?, mask: Int, marker: Any?) =
    manager.trackActionWithDefaults(action, if (mask and 2 != 0) null else contextData as Map<String, Any?>?)

@Suppress("UNCHECKED_CAST")
@JvmName("trackStateWithDefaults\$default")
fun trackStateMasked(manager: AnalyticsManager, state: AnalyticsState, extras: Any?, variable: Any?, mask: Int, marker: Any?) =
    manager.trackStateWithDefaults(state, if (mask and 2 != 0) null else extras as Map<String, Any?>?, if (mask and 4 != 0) null else variable as String?)
