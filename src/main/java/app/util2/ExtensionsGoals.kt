@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.transactions.goal.AccountImageInteractor

/**
 * Goal pictures.
 */

/**
 * Loads the goal's picture (its own, or its category's) and hands the callback whether it is the goal's
 * own and the Base64 image; a failed load gives (false, null).
 */
fun AccountImageInteractor.loadGoalCategory(goalId: String, categoryName: String, callback: (Boolean, String?) -> Unit) {
    dataSource.fetchGoalImage(goalId, categoryName).subscribe(
        { result -> callback(result.first ?: false, result.second) },
        { callback(false, null) })
}

/** The same load, for the screens that keep the category they were given. */
fun AccountImageInteractor.saveGoalCategory(goalId: String, categoryName: String, callback: (Boolean, String?) -> Unit) =
    loadGoalCategory(goalId, categoryName, callback)
