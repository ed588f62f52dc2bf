/*
 * Carries a sign-in result; only the type and access token are required, the rest may be null.
 */
package ca.allelin.pcid.login.model

data class PcidAuthorization(
        val type: String,
        val idToken: String?,
        val accessToken: String,
        val refreshToken: String?,
        val email: String? = null,
        val pcid: String? = null,
        val mfaEnabled: Boolean? = null,
)
