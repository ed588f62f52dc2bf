/*
 * Wraps a terms PDF's media URL, which is null when absent.
 */
package com.garvolia.phoenix.network.api.publicsite.model

import com.google.gson.annotations.SerializedName

data class TermsPDFModel (
        @SerializedName(value = "MediaUrl")
        val url: String? = null
)
