@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.account.cache.ProfileImage
import app.profile.ProductCategory
import app.profile.ProfileSource
import app.profile.UserRole
import io.reactivex.Observable

/**
 * The profile pictures of an account's holders.
 */

/**
 * The pictures of the account's holders, each with its customer id: the first customer's, and the
 * second's when the account has one (a joint account's partner, a card's other user).
 */
fun ProfileSource.fetchAccountEntitlements(
    accountType: ProductCategory,
    firstCustomerId: String,
    secondCustomerId: String?,
    role: UserRole
): Observable<Pair<String, ProfileImage>> =
    repository.getImagesForIds(listOfNotNull(firstCustomerId, secondCustomerId?.takeIf { it.isNotEmpty() && it != firstCustomerId }))

fun ProfileSource.fetchInfo(accountType: ProductCategory, firstCustomerId: String, secondCustomerId: String?, role: UserRole) =
    fetchAccountEntitlements(accountType, firstCustomerId, secondCustomerId, role)

fun ProfileSource.fetchProfileInfo(accountType: ProductCategory, firstCustomerId: String, secondCustomerId: String?, role: UserRole) =
    fetchAccountEntitlements(accountType, firstCustomerId, secondCustomerId, role)

fun ProfileSource.loadProfileImage(accountType: ProductCategory, firstCustomerId: String, secondCustomerId: String?, role: UserRole) =
    fetchAccountEntitlements(accountType, firstCustomerId, secondCustomerId, role)
