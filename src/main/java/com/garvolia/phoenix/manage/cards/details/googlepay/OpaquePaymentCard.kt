/*
 * Gson maps the JSON keys cardInfo and tokenizationAuthenticationValue onto the encrypted card
 * details and an optional authentication value.
 */
package com.garvolia.phoenix.manage.cards.details.googlepay

import com.google.gson.annotations.SerializedName

data class OpaquePaymentCard(
    @SerializedName("cardInfo") val cardInfo: CardInfo,
    @SerializedName("tokenizationAuthenticationValue") val tokenizationAuthenticationValue: String?
)
