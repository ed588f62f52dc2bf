@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.common.ui.ResourceProvider
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO
import e.a.a.f.goal.GoalListData

/**
 * The goals overview's rows.
 */

/**
 * What the goal holds, as the row's subtitle: its balance, or, with showCount, the label given filled
 * with the balance ("{0}"). A label that also asks for the target ("{0} of {1}") gets the balance alone, as the
 * details screen shows a goal without a target: the summary record carries no target.
 */
fun AccountDetailsJO.getGoalFundingForOverview(resourceProvider: ResourceProvider, showCount: Boolean, labelResId: Int): String {
    val funds = getFormattedBalance()
    val label = resourceProvider.getString2(labelResId)
    return if (showCount && !label.contains("{1}")) label.replaceBraces(funds) else funds
}

/** The goal's row: its name (else its category) as the title, the funding as the subtitle; its picture is still loading. */
fun AccountDetailsJO.toGoalListDataForOverview(funding: String, resourceProvider: ResourceProvider): GoalListData {
    val goal = toGoalAccountImageData()
    val title = goal.nickName.ifEmpty { goal.category?.let { resourceProvider.getString2(it.labelRes) } ?: "" }
    return GoalListData(accountId, goalId, parentAccountId ?: "", title, funding, true, null, null, false, goal.category, balance)
}
