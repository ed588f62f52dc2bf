@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.analytics.ScreenAppearAnalyticsData
import app.dashboard.model.EntitlementActionData
import app.dashboard.model.EntitlementActionType
import app.inapp.handler.ActionHost

/**
 * Entitlement checks of the screens that hold entitlement actions (ActionHost); a blocked action reports
 * its error state to the host's error listener.
 */

/**
 * Whether the action is blocked for the user. The entry for the action in the list decides; when the
 * list has none, the action is allowed if isEditAccountAllowed. A blocked entry reports its error
 * state, with the analytics data, to the host's error listener.
 */
fun ActionHost.isBlocked(
    actions: List<EntitlementActionData>?,
    action: EntitlementActionType,
    isEditAccountAllowed: Boolean = true,
    analyticsData: ScreenAppearAnalyticsData? = null
): Boolean {
    val entry = actions?.firstOrNull { it.action == action } ?: return !isEditAccountAllowed
    if (entry.isBlocked) {
        errorListener?.onError(entry.errorState, analyticsData, null)
    }
    return entry.isBlocked
}

/** Whether the action is blocked, by the host's own entitlement actions. */
fun ActionHost.isBlocked(action: EntitlementActionType, analyticsData: ScreenAppearAnalyticsData? = null): Boolean =
    isBlocked(actions, action, true, analyticsData)

fun ActionHost.isEntitlementBlocked(action: EntitlementActionType, analyticsData: ScreenAppearAnalyticsData?): Boolean =
    isBlocked(action, analyticsData)

fun ActionHost.isActionBlocked(action: EntitlementActionType, analyticsData: ScreenAppearAnalyticsData?): Boolean =
    isBlocked(action, analyticsData)

fun ActionHost.isEntitlementBlockedIn(
    actions: List<EntitlementActionData>?,
    action: EntitlementActionType,
    isEditAccountAllowed: Boolean = true,
    analyticsData: ScreenAppearAnalyticsData? = null
): Boolean = isBlocked(actions, action, isEditAccountAllowed, analyticsData)

/** Java's form of the call with defaults: bit 3 of mask allows an action with no entry, bit 4 drops the data. */
fun isBlockedWithDefaults(
    host: ActionHost,
    actions: List<EntitlementActionData>?,
    action: EntitlementActionType,
    isEditAccountAllowed: Boolean,
    analyticsData: ScreenAppearAnalyticsData?,
    mask: Int,
    marker: Any?
): Boolean = host.isBlocked(actions, action, mask and 4 != 0 || isEditAccountAllowed, if (mask and 8 != 0) null else analyticsData)

/** Java's form of the call with defaults: bit 2 of mask drops the data. */
fun ActionHost.isBlockedWithDefaults(action: EntitlementActionType, analyticsData: ScreenAppearAnalyticsData? = null): Boolean =
    isBlocked(action, analyticsData)
