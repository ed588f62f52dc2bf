@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import android.content.Context
import app.common.ui.AccountNameData
import app.common.ui.ResourceProvider
import app.dashboard.model.AccountKind
import app.dashboard.model.GoalCategory
import app.dashboard.model.GoalCategoryUpsell
import app.profile.ProductCategory
import app.profile.UserRole
import app.session2.LocalStore
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO
import com.garvolia.phoenix.api.swagger.models.GoalDetailsResponseJO
import e.a.a.f.goal.GoalAccountImageData
import java.math.BigDecimal

/**
 * Account helpers: kinds of account, the lists the screens pick from, and the name, balance and goal
 * data an account row shows.
 */

/** The account's kind, from its product type. */
fun AccountSummaryJO.getAccountType(): ProductCategory = when (productType) {
    AccountSummaryJO.ProductTypeEnum.CREDIT_CARD -> ProductCategory.CREDIT
    AccountSummaryJO.ProductTypeEnum.GOAL -> ProductCategory.GOALS
    AccountSummaryJO.ProductTypeEnum.JOINT -> ProductCategory.JOINT
    AccountSummaryJO.ProductTypeEnum.ADDITIONAL -> ProductCategory.ADDITIONAL
    else -> ProductCategory.INDIVIDUAL
}

/** The kind of account of the details: a goal, a credit account (it has a credit limit), or chequing. */
fun AccountDetailsJO.getAccountType(): ProductCategory = when {
    goalId != null -> ProductCategory.GOALS
    creditLimit != null -> ProductCategory.CREDIT
    else -> ProductCategory.INDIVIDUAL
}

/** A chequing (money) account: individual or joint. */
fun ProductCategory.isChequing(): Boolean = this == ProductCategory.INDIVIDUAL || this == ProductCategory.JOINT

/** A credit card account, the holder's or an additional card's. */
fun ProductCategory.isCredit(): Boolean = this == ProductCategory.CREDIT || this == ProductCategory.ADDITIONAL

/** Whether Interac e-Transfers can be sent from the account: chequing accounts only. */
fun ProductCategory.isRallarenEligible(): Boolean = isChequing()

/** The name analytics reports for the kind of account. */
fun ProductCategory.getAnalyticsName(): String = when (this) {
    ProductCategory.CREDIT -> "credit card"
    ProductCategory.ADDITIONAL -> "additional credit card"
    ProductCategory.GOALS -> "goal"
    ProductCategory.JOINT -> "joint chequing"
    ProductCategory.INDIVIDUAL -> "chequing"
    else -> name.lowercase()
}

/** The current user's role on the account. */
fun AccountSummaryJO.toAccountUserRole(): UserRole = when (currentUserRole) {
    AccountSummaryJO.CurrentUserRoleEnum.AUTHORIZED_USER -> UserRole.AUTHORIZED_USER
    AccountSummaryJO.CurrentUserRoleEnum.ADDITIONAL_USER -> UserRole.ADDITIONAL_USER
    else -> if (getAccountType() == ProductCategory.JOINT) UserRole.JOINT_USER else UserRole.PRIMARY_CARD_HOLDER
}

/** What the user holds: a chequing or a credit account of their own, or another's as additional user. */
fun toAccountKind(summaries: List<AccountSummaryJO>): AccountKind {
    val types = summaries.map { it.getAccountType() }
    val roles = summaries.map { it.toAccountUserRole() }
    return when {
        types.any { it.isChequing() } && roles.any { it == UserRole.PRIMARY_CARD_HOLDER || it == UserRole.JOINT_USER } -> AccountKind.PHX_PRIMARY
        types.contains(ProductCategory.CREDIT) && roles.contains(UserRole.PRIMARY_CARD_HOLDER) -> AccountKind.PCMC_PRIMARY
        roles.contains(UserRole.AUTHORIZED_USER) -> AccountKind.PCMC_AUTHORIZED
        roles.contains(UserRole.ADDITIONAL_USER) -> AccountKind.PHX_ADDITIONAL
        else -> AccountKind.NOT_AVAILABLE
    }
}

fun findAccountById(accounts: List<AccountSummaryJO>?, accountId: String?): AccountSummaryJO? =
    accounts?.firstOrNull { it.accountId == accountId }

fun Iterable<AccountSummaryJO>.getAccountById(accountId: String?): AccountSummaryJO? =
    firstOrNull { it.accountId == accountId }

/** The chequing accounts of the list. */
fun filterOnlyPhoenixAccountSummaries(accounts: List<AccountSummaryJO>): ArrayList<AccountSummaryJO> =
    ArrayList(accounts.filter { it.getAccountType().isChequing() })

/** The goal accounts of the list. */
fun List<AccountSummaryJO>.filterOnlyGoalsAccounts(): List<AccountSummaryJO> =
    filter { it.getAccountType() == ProductCategory.GOALS }

/** The rows for chequing accounts. */
/** The rows for chequing accounts, which e-Transfers can use. */
/** The details of goal accounts. */
fun filterGoalsAccounts(details: List<AccountDetailsJO>): Iterable<AccountDetailsJO> = details.filter { it.goalId != null }

/** The details of accounts that are not goals. */
fun filterPhoenixAccounts(details: List<AccountDetailsJO>): Iterable<AccountDetailsJO> = details.filter { it.goalId == null }

/** What all the goals hold together. */
fun getTotalGoalsFunding(details: List<AccountDetailsJO>): BigDecimal =
    details.filter { it.goalId != null }.fold(BigDecimal.ZERO) { sum, it -> sum.add(it.balance ?: BigDecimal.ZERO) }

/** The account's balance as money text ("" when the details carry none). */
fun AccountDetailsJO.getFormattedBalance(): String {
    val balance = balance ?: return ""
    return formatAmount(balance)
}

/** A goal's balance as the subtitle of its row. */
fun AccountDetailsJO.getGoalsSubtitle(resourceProvider: ResourceProvider): String = getFormattedBalance()

/** The goal an account funds, for its picture. */
fun AccountDetailsJO.toGoalAccountImageData(): GoalAccountImageData =
    GoalAccountImageData(accountId, goalId, goalCategoryCode?.let { code -> GoalCategory.values().firstOrNull { it.name == code.name } }, null)

fun GoalDetailsResponseJO.toGoalCategory(): GoalCategory? =
    goalCategoryCode?.let { code -> GoalCategory.values().firstOrNull { it.name == code.name } }

/** The upsell shown after closing a goal of the category, where there is one. */
fun getGoalUpsell(category: GoalCategory?): GoalCategoryUpsell? =
    GoalCategoryUpsell.values().firstOrNull { it.name == category?.name }

/** The same account data with the text as its subtitle. */
/** The same account data as a goal's, with the subtitle. */
/** The name a row shows for the account: its nickname, or the kind of account, and its masked number. */
fun AccountSummaryJO.getAccountNameData(context: Context, localStore: LocalStore): AccountNameData {
    val kind = when (getAccountType()) {
        ProductCategory.CREDIT, ProductCategory.ADDITIONAL -> R.string.util2_account_credit
        ProductCategory.GOALS -> R.string.util2_account_goal
        ProductCategory.JOINT -> R.string.util2_account_joint
        else -> R.string.util2_account_chequing
    }
    val title = accountNickname?.takeIf { it.isNotBlank() } ?: context.getString(kind)
    return AccountNameData(title, maskedPcbAccountNumber ?: maskedCardNumber)
}

/** What a row shows for the account: the repository's name for it, its kind and its holder. */
/** What a row shows for the account of the details: the cached summary's data, or null when none is cached. */
/** The rows of the accounts that can be picked, the ones given already selected. */