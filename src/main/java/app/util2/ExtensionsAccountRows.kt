/*
 * Builds the data an account row shows and the row lists of the account pickers.
 * summaryToImageAndViewData turns one summary into row data, preferring the repository's name for
 * the account. detailsToImageAndViewData finds the cached summary for a details object and goes
 * through the same path. toFinancialAccountListItems maps each summary through it as well. The
 * with helpers copy row data under a new subtitle and keep the title.
 */
@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.account.cache.AccountRepository
import app.common.ui.AccountNameData
import app.profile.ProductCategory
import app.session2.LocalStore
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO
import com.garvolia.phoenix.ui.AccountImageAndDataView
import e.a.a.f.accountslist.AccountsListItem
import e.a.a.f.goal.GoalAccountImageData

/**
 * The data an account row shows (AccountImageAndDataView.AccountData) and the rows of the account pickers.
 */

fun filterOnlyPhoenixAccount(items: List<AccountsListItem>): List<AccountsListItem> =
    ArrayList(items.filter { it.accountData?.accountType?.isChequing() == true })

/**
 * Same filter: only rows whose type is individual or joint; a row with no account data or no type
 * is dropped.
 */
fun toAccountListItems(items: List<AccountsListItem>): List<AccountsListItem> = filterOnlyPhoenixAccount(items)

/**
 * The title stays (or "" when none) and whatever the old subtitle held is replaced.
 */
fun AccountImageAndDataView.AccountData.withBalanceInSubtitle(subtitle: String?): AccountImageAndDataView.AccountData =
    AccountImageAndDataView.AccountData(AccountNameData(accountNameData?.title ?: "", subtitle),
        accountType, currentUser, otherUser, goalData)

fun AccountImageAndDataView.AccountData.withBalance(balance: String?): AccountImageAndDataView.AccountData =
    withBalanceInSubtitle(balance)

/**
 * Also forces the kind to GOALS and attaches the goal, whatever kind the data had.
 */
fun AccountImageAndDataView.AccountData.withGoalData(goal: GoalAccountImageData, subtitle: String?): AccountImageAndDataView.AccountData =
    AccountImageAndDataView.AccountData(AccountNameData(accountNameData?.title ?: "", subtitle),
        ProductCategory.GOALS, currentUser, otherUser, goal)

fun summaryToImageAndViewData(summary: AccountSummaryJO, localStore: LocalStore, repository: AccountRepository): AccountImageAndDataView.AccountData {
    // With no repository name, the masked account number is used, or the card number when that is
    // null.
    val name = repository.getAccountById(summary.accountId) ?: AccountNameData(summary.accountNickname ?: "", summary.maskedPcbAccountNumber ?: summary.maskedCardNumber)
    // Only the first other user is shown; with none, the row carries no other-user data.
    val other = summary.otherUsers?.firstOrNull()
    // Goal data is always null here; withGoalData adds it.
    return AccountImageAndDataView.AccountData(name, summary.getAccountType(),
        AccountImageAndDataView.CurrentUserData(localStore.firstName, summary.currentUserAccountCustomerId, summary.toAccountUserRole(), summary.accountId),
        other?.let { AccountImageAndDataView.OtherUserData(it.firstName, it.customerId) }, null)
}

fun detailsToImageAndViewData(details: AccountDetailsJO, localStore: LocalStore, repository: AccountRepository): AccountImageAndDataView.AccountData? {
    // A missing cached list counts as empty; no summary with the details' id gives null.
    val summary = (repository.accountSummaryList ?: emptyList()).getAccountById(details.accountId) ?: return null
    return summaryToImageAndViewData(summary, localStore, repository)
}

/** Every account's row, the asked (preselected) ones checked and first: the auto-deposit edit reads its account from the first row. */
fun toFinancialAccountListItems(summaries: List<AccountSummaryJO>, localStore: LocalStore, repository: AccountRepository, vararg preSelectedAccountIds: String): List<AccountsListItem> =
    summaries.sortedByDescending { preSelectedAccountIds.contains(it.accountId) }
        .map { AccountsListItem(summaryToImageAndViewData(it, localStore, repository), preSelectedAccountIds.contains(it.accountId)) }
