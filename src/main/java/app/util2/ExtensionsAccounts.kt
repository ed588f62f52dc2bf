@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.profile.ProductCategory
import app.profile.UserRole
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO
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

/** The kind of account of the details: a goal, a credit account (it carries available credit), or chequing. */
fun AccountDetailsJO.getAccountType(): ProductCategory = when {
    goalId != null -> ProductCategory.GOALS
    availableCredit != null -> ProductCategory.CREDIT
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

/** The details of the money (chequing) accounts: not goals, not cards (a card's details carry its available credit). */
fun filterPhoenixAccounts(details: List<AccountDetailsJO>): Iterable<AccountDetailsJO> = details.filter { it.goalId == null && it.availableCredit == null }

/** What all the goals hold together. */
fun getTotalGoalsFunding(details: List<AccountDetailsJO>): BigDecimal =
    details.filter { it.goalId != null }.fold(BigDecimal.ZERO) { sum, it -> sum.add(it.balance ?: BigDecimal.ZERO) }

/** The account's balance as money text ("" when the details carry none). */
fun AccountDetailsJO.getFormattedBalance(): String {
    val balance = balance ?: return ""
    return formatAmount(balance)
}

/** A goal's balance as the subtitle of its row. */
/** The goal an account funds, for its picture. */
/** The upsell shown after closing a goal of the category, where there is one. */
/** The name a row shows for the account: its nickname, or the kind of account, and its masked number. */
/** Whether the chequing account has overdraft protection: a credit limit above zero. */
fun AccountDetailsJO.hasOverdraftProtection(): Boolean =
    goalId == null && (creditLimit ?: BigDecimal.ZERO).signum() > 0
