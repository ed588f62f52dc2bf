@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.account.cache.EntitlementsRepository
import app.account.cache.OfferPlacement
import app.account.cache.OfferRepository
import app.profile.offer.OfferCallback
import app.profile.offer.OfferInteractor
import app.profile.offer.OfferNavigator
import com.garvolia.phoenix.api.swagger.models.OfferJO

/*
 * The forms of the offer helpers with defaults that Java code calls by their "$default" names (Kotlin's
 * own default-argument methods are synthetic, which Java cannot call). Each bit of mask set takes that
 * argument's default: bit 2 (the second argument after the receiver) goes without a callback.
 */

@JvmName("acceptOffer\$default")
fun acceptOfferMasked(interactor: OfferInteractor, offer: OfferJO, callback: Any?, mask: Int, marker: Any?) =
    interactor.acceptOffer(offer, if (mask and 2 != 0) null else callback as OfferCallback?)

@JvmName("activateOffer\$default")
fun activateOfferMasked(interactor: OfferInteractor, offer: OfferJO, callback: Any?, mask: Int, marker: Any?) =
    interactor.activateOffer(offer, if (mask and 2 != 0) null else callback as OfferCallback?)

@JvmName("deferOffer\$default")
fun deferOfferMasked(interactor: OfferInteractor, offer: OfferJO, callback: Any?, mask: Int, marker: Any?) =
    interactor.deferOffer(offer, if (mask and 2 != 0) null else callback as OfferCallback?)

@JvmName("postAcceptDisposition\$default")
fun postAcceptDispositionMasked(interactor: OfferInteractor, offer: OfferJO, callback: Any?, mask: Int, marker: Any?) =
    interactor.postAcceptDisposition(offer, if (mask and 2 != 0) null else callback as OfferCallback?)

/** Bit 8 of mask goes without the no-offer action. */
@Suppress("UNCHECKED_CAST")
@JvmName("fetchOffer\$default")
fun fetchOfferMasked(navigator: OfferNavigator, offers: OfferRepository, entitlements: EntitlementsRepository, placement: OfferPlacement, onNoOffer: Any?, mask: Int, marker: Any?) =
    navigator.fetchOffer(offers, entitlements, placement, if (mask and 8 != 0) null else onNoOffer as (() -> Any?)?)
