@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import android.content.Context
import app.common.ui.AccountNameData
import app.dashboard.model.AccountKind
import app.profile.ProductCategory
import app.profile.UserRole
import app.session2.LocalStore
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO

/**
 * The names accounts are shown under, and what the user holds.
 */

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