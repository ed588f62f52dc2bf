/*
 * Server feature toggles that Gson maps from JSON keys named in SerializedName on the backing
 * fields, for example CHATBOT_ROLLOUT_OVERRIDE into enableAda. The defaults of true apply when the
 * model is built in Kotlin.
 */
package com.garvolia.phoenix.network.api.publicsite.model

import com.google.gson.annotations.SerializedName

data class ServerFeatureToggleModel(@field:SerializedName("ADD_ACCOUNT_TOGGLE") val addAccountToggle: Boolean = true,
                                    @field:SerializedName("FUND_ACCOUNT_TOGGLE") val fundAccountToggle: Boolean = true,
                                    @field:SerializedName("ENABLE_ENCRYPTION") val enableEncryption: Boolean = true,
                                    @field:SerializedName("CHATBOT_ROLLOUT_OVERRIDE") val enableAda: Boolean = true,
                                    @field:SerializedName("AUTH_USER_EMAIL") val authUserEmail: Boolean = true)
