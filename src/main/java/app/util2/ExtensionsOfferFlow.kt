@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.account.cache.EntitlementsRepository
import app.account.cache.OfferPlacement
import app.account.cache.OfferRepository
import app.profile.offer.OfferNavigator

/**
 * Finding the offer to show at a place of the app.
 */

/**
 * Shows the first offer the bank has for the placement (from the offers loaded at sign-in), when the
 * customer's entitlements allow offers; when there is none to show, or the offers cannot be read,
 * onNoOffer runs instead.
 */
fun OfferNavigator.fetchOffer(
    offers: OfferRepository,
    entitlements: EntitlementsRepository,
    placement: OfferPlacement,
    onNoOffer: (() -> Any?)? = null
) {
    if (!entitlements.isOfferAllowed) {
        onNoOffer?.invoke()
        return
    }
    offers.fetchOffers().subscribe({ byPlacement ->
        val offer = byPlacement[placement.key]?.firstOrNull()
        if (offer != null) navigateToOffer(offer) else onNoOffer?.invoke()
    }, { onNoOffer?.invoke() })
}
