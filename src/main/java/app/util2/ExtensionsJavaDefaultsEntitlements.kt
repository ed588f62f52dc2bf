@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.analytics.ScreenAppearAnalyticsData
import app.dashboard.model.EntitlementActionData
import app.dashboard.model.EntitlementActionType
import app.errorstate.ErrorStates
import app.inapp.handler.ActionHost
import app.inapp.handler.ErrorStateListener

/*
 * The entitlement and error-state helpers with defaults, under the "$default" names Java code calls
 * (Kotlin's own are synthetic). A set bit of mask takes that argument's default.
 */

/** Bit 4 allows an action with no entry, bit 8 drops the analytics data. */
@Suppress("UNCHECKED_CAST")
@JvmName("isBlocked\$default")
fun isBlockedMasked(host: ActionHost, actions: Any?, action: EntitlementActionType, isEditAccountAllowed: Boolean, analyticsData: Any?, mask: Int, marker: Any?): Boolean =
    host.isBlocked(actions as List<EntitlementActionData>?, action, mask and 4 != 0 || isEditAccountAllowed,
        if (mask and 8 != 0) null else analyticsData as ScreenAppearAnalyticsData?)

@JvmName("isEntitlementBlockedIn\$default")
fun isEntitlementBlockedInMasked(host: ActionHost, actions: Any?, action: EntitlementActionType, isEditAccountAllowed: Boolean, analyticsData: Any?, mask: Int, marker: Any?): Boolean =
    isBlockedMasked(host, actions, action, isEditAccountAllowed, analyticsData, mask, marker)

/** Bit 2 drops the analytics data. */
@JvmName("isBlockedWithDefaults\$default")
fun isBlockedWithDefaultsMasked(host: ActionHost, action: EntitlementActionType, analyticsData: Any?, mask: Int, marker: Any?): Boolean =
    host.isBlocked(action, if (mask and 2 != 0) null else analyticsData as ScreenAppearAnalyticsData?)
