/*
 * Activates a card through the interactor's activateCardCommand. It sets the card id, reference
 * and authentication type, then returns the command's Single.
 */
@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.cards.pin.change.PinChangeInteractor
import app.network.error.ApiError
import app.network.result.ApiResult
import com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO
import io.reactivex.Single

/**
 * Card requests.
 */

/** Activates the card with the reference of the check the customer passed. */
@Suppress("UNCHECKED_CAST")
fun PinChangeInteractor.activateCard(cardId: String, referenceId: String, authType: ActivateCardRequestJO.AuthenticationTypeEnum): Single<ApiResult<ApiError, Void>> {
    val command = activateCardCommand
    command.cardId = cardId
    command.refId = referenceId
    command.authType = authType
    // The cast is unchecked; only this declaration fixes the result type.
    return command.toSingle() as Single<ApiResult<ApiError, Void>>
}
