/*
 * Reads a token JSON response through a Moshi-generated adapter, with each @Json name matching its
 * snake_case property; the refresh and ID tokens may be absent or null.
 */
package ca.allelin.pcid.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PcidToken(@Json(name = "access_token") val access_token: String,
                     @Json(name = "token_type") val token_type: String,
                     @Json(name = "expires_in") val expires_in: Int,
                     @Json(name = "refresh_token") val refresh_token: String?,
                     @Json(name = "id_token") val id_token: String?)
