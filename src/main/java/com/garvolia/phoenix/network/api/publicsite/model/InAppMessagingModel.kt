package com.garvolia.phoenix.network.api.publicsite.model

import com.garvolia.phoenix.api.swagger.models.InAppMessageJO
import com.google.gson.annotations.SerializedName

/**
 * The [InAppMessagingModel] contains the in-app message list.
 */
data class InAppMessagingModel(
    @SerializedName("value") val messageList: List<InAppMessageJO>?
)
