/*
 * Holds one terms-and-conditions consent entry as Gson reads it from JSON: codes, flags, consent
 * text, language and an optional nested PDF link.
 */
package com.garvolia.phoenix.network.api.publicsite.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key stays null; contentText, sourceOrg and pdf read
 * keys with other names.
 */
data class TermsModel (
        @SerializedName(value = "consentTypeCode") val consentTypeCode: String?,
        @SerializedName(value = "oneTimeConsentFlag") val oneTimeConsentFlag: Boolean?,
        @SerializedName(value = "version") val version: String?,
        @SerializedName(value = "eventCode") val eventCode: String?,
        @SerializedName(value = "sourceOrgId") val sourceOrg: Int?,
        @SerializedName(value = "consentCategoryCode") val consentCategoryCode: String?,
        @SerializedName(value = "eventCodeId") val eventCodeID: Int?,
        @SerializedName(value = "consentText") val contentText: String?,
        @SerializedName(value = "captureSignatureFlag") val captureSignatureFlag: Boolean?,
        @SerializedName(value = "tncId") val tncID: String?,
        @SerializedName(value = "language") val language: String?,
        @SerializedName(value = "PDF") val pdf: TermsPDFModel?
)
