/*
 * Holds the Android app's version and update details, read from the JSON keys named by each
 * SerializedName; MaintenanceCheckModel carries one as its android field.
 */
package com.garvolia.phoenix.network.api.publicsite.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so building one with no arguments gives blank
 * values, not nulls.
 */
data class Android(
    @SerializedName("urlName")
    val urlName: String = "",
    @SerializedName("minimumVersion")
    val minimumVersion: String = "",
    @SerializedName("updateCopy")
    val updateCopy: String = "",
    @SerializedName("supportedVersion")
    val supportedVersion: String = "",
    @SerializedName("platformName")
    val platformName: String = "",
    @SerializedName("mobileAppItemName")
    val mobileAppItemName: String = ""
)
