@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.network.result.ApiResult
import app.profile.offer.OfferAction
import app.profile.offer.OfferCallback
import app.profile.offer.OfferInteractor
import app.profile.offer.OfferNavigator
import app.ui.common.NavButton
import com.garvolia.phoenix.api.swagger.models.DispositionJO
import com.garvolia.phoenix.api.swagger.models.OfferJO

/**
 * Marketing offers: the disposition posted to the bank for what the customer did with an offer, and
 * what the offer buttons do.
 */

/**
 * Posts the disposition of the offer (its campaign and where it was presented) through the
 * interactor's disposition command; the callback hears whether the bank took it.
 */
fun OfferInteractor.postDisposition(offer: OfferJO, state: DispositionJO.DispositionStateEnum, callback: OfferCallback? = null) {
    val request = DispositionJO()
    request.cmeId = offer.cmeId
    request.campaignType = offer.campaignType?.value
    request.presentationPoint = offer.media?.presentationList?.firstOrNull()?.presentationPoint
    request.dispositionState = state
    val command = postDispositionCommand
    command.dispositionRequest = request
    command.toSingle().subscribe({ result ->
        if (result is ApiResult.Success<*, *>) callback?.onSuccess() else callback?.onFailure()
    }, { callback?.onFailure() })
}

/** Records that the offer was shown. */
fun OfferInteractor.recordOfferImpression(offer: OfferJO, callback: OfferCallback? = null) =
    postDisposition(offer, DispositionJO.DispositionStateEnum.PRESENTED, callback)

/** Records that the customer accepted the offer. */
fun OfferInteractor.acceptOffer(offer: OfferJO, callback: OfferCallback? = null) =
    postDisposition(offer, DispositionJO.DispositionStateEnum.ACCEPTANCE, callback)

fun OfferInteractor.accept(offer: OfferJO, callback: OfferCallback? = null) = acceptOffer(offer, callback)

/** Records that the customer put the offer off. */
fun OfferInteractor.deferOffer(offer: OfferJO, callback: OfferCallback? = null) =
    postDisposition(offer, DispositionJO.DispositionStateEnum.DEFER, callback)

/** Records that the customer declined the offer. */
fun OfferInteractor.declineOffer(offer: OfferJO, callback: OfferCallback? = null) =
    postDisposition(offer, DispositionJO.DispositionStateEnum.DECLINE, callback)

// The interactors' own action names, as their implementations hand them on (showOffer to the
// impression, hideOffer to declining, dismissOffer to deferral, activateOffer to acceptance).

fun OfferInteractor.showOffer(offer: OfferJO, callback: OfferCallback? = null) = recordOfferImpression(offer, callback)

fun OfferInteractor.hideOffer(offer: OfferJO, callback: OfferCallback? = null) = declineOffer(offer, callback)

fun OfferInteractor.dismissOffer(offer: OfferJO, callback: OfferCallback? = null) = deferOffer(offer, callback)

fun OfferInteractor.activateOffer(offer: OfferJO, callback: OfferCallback? = null) = acceptOffer(offer, callback)

/** Records the acceptance once the customer has agreed to the offer's terms. */
fun OfferInteractor.postAcceptDisposition(offer: OfferJO, callback: OfferCallback? = null) = acceptOffer(offer, callback)

/** Java's forms of the calls with defaults: bit 2 of mask goes without a callback. */
fun postAcceptDisposition(interactor: OfferInteractor, offer: OfferJO, callback: OfferCallback?, mask: Int, marker: Any?) =
    interactor.acceptOffer(offer, if (mask and 2 != 0) null else callback)

fun updateOfferStatus(interactor: OfferInteractor, offer: OfferJO, callback: OfferCallback?, mask: Int, marker: Any?) =
    interactor.acceptOffer(offer, if (mask and 2 != 0) null else callback)

/** The offer has been put in front of the customer: its impression is recorded. */
fun handleOffer(interactor: OfferInteractor, offer: OfferJO) = interactor.recordOfferImpression(offer)

/** The first button takes the offer up; the second declines it. */
fun getOfferActionForButton(button: NavButton, offer: OfferJO): OfferAction =
    if (button == NavButton.BUTTON_1) OfferAction.ACCEPT else OfferAction.DECLINE

/**
 * Does what the pressed button means for the offer: records the customer's answer, then shows the
 * accepted offer, or closes it; a failed post shows the offer's error.
 */
fun handleOfferButtonClick(navigator: OfferNavigator, interactor: OfferInteractor, offer: OfferJO, button: NavButton) {
    navigator.offerFlow?.disableOfferButtons()
    val callback = object : OfferCallback {
        override fun onSuccess() {
            val flow = navigator.offerFlow ?: return
            when (navigator.createPresenter(button, offer)) {
                OfferAction.ACCEPT -> flow.showAcceptedOffer(offer)
                else -> flow.dismissOffer()
            }
        }

        override fun onFailure() {
            val flow = navigator.offerFlow ?: return
            flow.enableOfferButtons()
            flow.showOfferError(offer.media?.noOfferAvailableMsg ?: "")
        }
    }
    when (navigator.createPresenter(button, offer)) {
        OfferAction.ACCEPT -> interactor.acceptOffer(offer, callback)
        OfferAction.DEFER -> interactor.deferOffer(offer, callback)
        else -> interactor.declineOffer(offer, callback)
    }
}
