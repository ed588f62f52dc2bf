@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.common.ui.ResourceProvider
import app.dashboard.model.GoalCategory
import app.dashboard.model.GoalCategoryUpsell
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO
import com.garvolia.phoenix.api.swagger.models.GoalDetailsResponseJO
import e.a.a.f.goal.GoalAccountImageData

/**
 * Goal accounts: their category, picture data and upsell.
 */

fun AccountDetailsJO.getGoalsSubtitle(resourceProvider: ResourceProvider): String = getFormattedBalance()

fun AccountDetailsJO.toGoalAccountImageData(): GoalAccountImageData =
    GoalAccountImageData(accountId, goalId, goalCategoryCode?.let { code -> GoalCategory.values().firstOrNull { it.name == code.name } }, goalName ?: "")

fun GoalDetailsResponseJO.toGoalCategory(): GoalCategory? =
    goalCategoryCode?.let { code -> GoalCategory.values().firstOrNull { it.name == code.name } }

fun getGoalUpsell(category: GoalCategory?): GoalCategoryUpsell? =
    GoalCategoryUpsell.values().firstOrNull { it.name == category?.name }

/** The same account data with the text as its subtitle. */
/** The same account data as a goal's, with the subtitle. */