/*
 * Keeps app settings, session values and tutorial flags as key-value pairs in the secured
 * preferences object returned by d.a(), which the constructor creates when d.f is still null and
 * which every method reaches through getSecuredPreferences. Each getter supplies its own default,
 * so a missing key reads as an empty string, null, false, 0, -1 or true depending on the getter.
 * Tutorial visibility is a three-state int per tutorial: absent (-1) shows it, 0 hides it, and 1
 * shows it again after a replay. Secure cookies are filed under a key derived by hashing the
 * upper-cased username, and reads fall back to a key built with the device locale.
 */
package app.secure.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.common.ui.Logger2
import java.util.Locale
import org.spongycastle.jcajce.provider.digest.SHA3
import z0.a.a.c
import z0.a.a.d

/**
 * The init block is written near the end of the class but runs at construction. It creates the
 * shared store if none exists yet and then records the default encryption key name.
 */
class SecurePreferencesStore(context: Context, recoveryHandler: c) : SettingsStore {
    /**
     * Every key here lives in the same preferences file. A caller of putString that reuses one of
     * these names overwrites the value this class reads back.
     */
    private companion object {
        private const val SECURED_PREF_FILENAME = "SPS_file"

        private const val ENCRYPTION_KEY_NAME = "encryption_key_name_key"
        private const val FIRST_TIME_KEY = "first_launch"

        private const val INSTANT_SIGNIN_STATUS_KEY = "user_instant_sign_in_key"
        private const val INSTANT_SIGNIN_TOO_MANY_ATTEMPTS_TIME_KEY = "user_instant_sign_in_too_many_attempts_key"
        private const val REPLAY_TUTORIAL_KEY = "replay_tutorial_key"
        private const val INSIGHTS_TUTORIAL_KEY = "show_insights_tutorial"
        private const val INSIGHT_DATES_TUTORIAL_KEY = "show_insights_tutorial_dates"
        private const val GESTURE_TUTORIAL_KEY = "show_gesture_tutorial_key"
        private const val SCHEDULED_TAB_TUTORIAL_KEY = "show_scheduled_tab_tutorial_key"
        private const val PENDING_TAB_TUTORIAL_KEY = "show_pending_tab_tutorial_key"
        private const val QUICK_MENU_TUTORIAL_KEY = "show_quick_menu_tutorial_key"
        private const val SEND_MONEY_QUICK_MENU_TUTORIAL_KEY = "show_send_money_quick_menu_tutorial_key"
        private const val ENCRYPTED_TOKEN_KEY = "encrypted_token_key"

        private const val PROFILE_IMAGE_URI_KEY = "profile_image_key"
        private const val DASHBOARD_BIOMETRICS_TOAST_KEY = "dashboard_biometrics_toast"

        private const val TIMEOUT_DIALOG_FLAG_KEY = "should_show_timeout_dialog"
        private const val REDIRECT_TO_LOGIN_FLAG_KEY = "should_redirect_login"
        private const val USERNAME_KEY = "username"
        private const val INACTIVITY_TIMER_START_TIME_KEY = "inactivity_timer_start_time"
        private const val INSIGHTS_ENCRYPT_KEY = "insights_encrypt_key"
        private const val CVC_ENCRYPT_KEY = "cvc_encrypt_key"
        /**
         * The init block writes this under ENCRYPTION_KEY_NAME on every construction.
         */
        private const val DEFAULT_ENCRYPTION_KEY_NAME = "defaultKey"
        private const val LAST_USED_APP_VERSION = "last_used_app_version"
        /**
         * This name shadows java.util.UUID inside the class, which is why getOrCreateUuid spells
         * out the full class name.
         */
        private const val UUID = "uuid"
        private const val LOGIN_COUNTER_KEY = "login_counter"
        private const val IS_DARK_MODE_KEY = "is_dark_mode"
        private const val SMART_TRAVEL_KEY = "smart_travel_notice"
        private const val PENDING_SESSION_KEY = "pending_session"
        private const val PENDING_SESSION_EXPIRED_KEY = "pending_session_expired"
    }

    /**
     * Persisted by ordinal through setMelnoLioStatus; keep the constant order stable.
     */
    enum class MelnoLioStatus {
        ACTIVE,
        INACTIVE
    }

    /**
     * Returns an empty string rather than null when no username is stored. clearUserSession also
     * writes an empty string, so both states read the same.
     */
    override fun getUsername(): String =
        getSecuredPreferences().getString(USERNAME_KEY, "") ?: ""

    /**
     * clearSession and clearUserSession store an empty token, while clearEncryptedToken removes
     * the key; this getter returns an empty string in both cases.
     */
    override fun getEncryptedToken(): String =
        getSecuredPreferences().getString(ENCRYPTED_TOKEN_KEY, "") ?: ""

    /**
     * Returns null when the key is absent, so callers can tell a missing key from an empty one.
     * clearInsights and clearInsightsEncryptKey bring it back to null.
     */
    override fun getInsightsEncryptKey(): String? =
        getSecuredPreferences().getString(INSIGHTS_ENCRYPT_KEY, null)

    override fun getCvcEncryptKey(): String? =
        getSecuredPreferences().getString(CVC_ENCRYPT_KEY, null)

    /**
     * After a successful init this reads the default key name, because each construction rewrites
     * it.
     */
    override fun getEncryptionKeyName(): String =
        getSecuredPreferences().getString(ENCRYPTION_KEY_NAME, "") ?: ""

    override fun getProfileImage(): String? =
        getSecuredPreferences().getString(PROFILE_IMAGE_URI_KEY, null)

    /**
     * Reads 0 until a time is set with setMelnoLioTooManyAttemptsTime.
     */
    override fun getTooManyAttemptsTime(): Long =
        getSecuredPreferences().getLong(INSTANT_SIGNIN_TOO_MANY_ATTEMPTS_TIME_KEY, 0L)

    override fun setUsername(username: String) {
        // The androidx edit extension runs the block on a new editor and then calls apply() rather
        // than commit(). Every edit block in this class works the same way.
        getSecuredPreferences().edit {
            putString(USERNAME_KEY, username)
        }
    }

    override fun setEncryptedToken(token: String) {
        getSecuredPreferences().edit {
            putString(ENCRYPTED_TOKEN_KEY, token)
        }
    }

    override fun clearEncryptedToken() {
        getSecuredPreferences().edit {
            remove(ENCRYPTED_TOKEN_KEY)
        }
    }

    override fun setProfileImage(key: String) {
        getSecuredPreferences().edit {
            putString(PROFILE_IMAGE_URI_KEY, key)
        }
    }

    override fun clearProfileImage() {
        getSecuredPreferences().edit {
            remove(PROFILE_IMAGE_URI_KEY)
        }
    }

    override fun setInactivityTimerStartTime(startTimeInMilliseconds: Long) {
        getSecuredPreferences().edit {
            putLong(INACTIVITY_TIMER_START_TIME_KEY, startTimeInMilliseconds)
        }
    }

    /**
     * Returns -1 when no start time has been set, which sets a never-started timer apart from a
     * stored start of 0.
     */
    override fun getInactivityTimerStartTime(): Long {
        return getSecuredPreferences().getLong(INACTIVITY_TIMER_START_TIME_KEY, -1L)
    }

    override fun setInsightsEncryptKey(key: String) {
        getSecuredPreferences().edit {
            putString(INSIGHTS_ENCRYPT_KEY, key)
        }
    }

    override fun clearInsightsEncryptKey() {
        getSecuredPreferences().edit {
            remove(INSIGHTS_ENCRYPT_KEY)
        }
    }

    override fun setCvcEncryptKey(key: String) {
        getSecuredPreferences().edit {
            putString(CVC_ENCRYPT_KEY, key)
        }
    }

    override fun clearCvcEncryptKey() {
        getSecuredPreferences().edit {
            remove(CVC_ENCRYPT_KEY)
        }
    }

    override fun setRedirectLoginAndTimeout(redirectLogin: Boolean, showTimeout: Boolean) {
        // Both flags are written in one edit block and reach the store through the same apply()
        // call.
        getSecuredPreferences().edit {
            putBoolean(REDIRECT_TO_LOGIN_FLAG_KEY, redirectLogin)
            putBoolean(TIMEOUT_DIALOG_FLAG_KEY, showTimeout)
        }
    }

    override fun clearGestureTutorial() {
        // Turns the replay flag off before hiding the tutorial, so shouldReplayTutorial then
        // returns false. The other clear…Tutorial methods follow this pattern, except
        // clearInsightsTutorialDates, which leaves the replay flag alone.
        disableReplayTutorial()
        getSecuredPreferences().edit {
            putInt(GESTURE_TUTORIAL_KEY, 0)
        }
    }

    override fun clearInsightsTutorial() {
        disableReplayTutorial()
        getSecuredPreferences().edit {
            putInt(INSIGHTS_TUTORIAL_KEY, 0)
            // Removing the dates key, instead of writing 0, returns it to the absent state.
            // shouldShowInsightsTutorialDates then reads -1 and returns true, and
            // setReplayTutorial skips the key until it is written again.
            remove(INSIGHT_DATES_TUTORIAL_KEY)
        }
    }

    override fun clearInsightsTutorialDates() {
        getSecuredPreferences().edit {
            putInt(INSIGHT_DATES_TUTORIAL_KEY, 0)
        }
    }

    override fun clearScheduledTabTutorial() {
        disableReplayTutorial()
        getSecuredPreferences().edit {
            putInt(SCHEDULED_TAB_TUTORIAL_KEY, 0)
        }
    }

    override fun clearPendingTabTutorial() {
        disableReplayTutorial()
        getSecuredPreferences().edit {
            putInt(PENDING_TAB_TUTORIAL_KEY, 0)
        }
    }

    override fun clearQuickMenuTutorial() {
        disableReplayTutorial()
        getSecuredPreferences().edit {
            putInt(QUICK_MENU_TUTORIAL_KEY, 0)
        }
    }

    override fun clearSendMoneyQuickMenuTutorial() {
        disableReplayTutorial()
        getSecuredPreferences().edit {
            putInt(SEND_MONEY_QUICK_MENU_TUTORIAL_KEY, 0)
        }
    }

    override fun shouldShowTimeoutDialog(): Boolean {
        return getSecuredPreferences().getBoolean(TIMEOUT_DIALOG_FLAG_KEY, false)
    }

    override fun shouldRedirectLogin(): Boolean {
        return getSecuredPreferences().getBoolean(REDIRECT_TO_LOGIN_FLAG_KEY, false)
    }

    override fun shouldShowGestureTutorial(): Boolean {
        // Any stored value other than 0 shows the tutorial. Example: a fresh install reads the
        // default -1 and returns true; after clearGestureTutorial stores 0 it returns false; after
        // setReplayTutorial(true) rewrites the key to 1 it returns true again.
        return getSecuredPreferences().getInt(GESTURE_TUTORIAL_KEY, -1) != 0
    }

    override fun shouldShowInsightsTutorial(): Boolean {
        return getSecuredPreferences().getInt(INSIGHTS_TUTORIAL_KEY, -1) != 0
    }

    override fun shouldShowInsightsTutorialDates(): Boolean {
        return getSecuredPreferences().getInt(INSIGHT_DATES_TUTORIAL_KEY, -1) != 0
    }

    override fun shouldShowScheduledTabTutorial(): Boolean {
        return getSecuredPreferences().getInt(SCHEDULED_TAB_TUTORIAL_KEY, -1) != 0
    }

    override fun shouldShowPendingTabTutorial(): Boolean {
        return getSecuredPreferences().getInt(PENDING_TAB_TUTORIAL_KEY, -1) != 0
    }

    override fun shouldShowQuickMenuTutorial(): Boolean {
        return getSecuredPreferences().getInt(QUICK_MENU_TUTORIAL_KEY, -1) != 0
    }

    override fun shouldShowSendMoneyQuickMenuTutorial(): Boolean {
        return getSecuredPreferences().getInt(SEND_MONEY_QUICK_MENU_TUTORIAL_KEY, -1) != 0
    }

    override fun setMelnoLioStatus(status: MelnoLioStatus) {
        getSecuredPreferences().edit {
            // Stores the ordinal, so ACTIVE is saved as 0 and INACTIVE as 1.
            putInt(INSTANT_SIGNIN_STATUS_KEY, status.ordinal)
        }
    }

    /**
     * Indexes values() with the stored ordinal. With nothing stored, the default is INACTIVE's
     * ordinal 1, which gives INACTIVE.
     */
    override fun getMelnoLioStatus(): MelnoLioStatus =
        MelnoLioStatus.values()[
            getSecuredPreferences().getInt(INSTANT_SIGNIN_STATUS_KEY, MelnoLioStatus.INACTIVE.ordinal)
        ]

    override fun setDashboardBiometricsToast(shouldShow: Boolean) {
        getSecuredPreferences().edit {
            putBoolean(DASHBOARD_BIOMETRICS_TOAST_KEY, shouldShow)
        }
    }

    override fun isDashboardBiometricsToast(): Boolean {
        return getSecuredPreferences().getBoolean(DASHBOARD_BIOMETRICS_TOAST_KEY, false)
    }

    override fun setMelnoLioTooManyAttemptsTime(time: Long) {
        getSecuredPreferences().edit {
            putLong(INSTANT_SIGNIN_TOO_MANY_ATTEMPTS_TIME_KEY, time)
        }
    }

    override fun setFirstLaunchDone() {
        getSecuredPreferences().edit {
            putBoolean(FIRST_TIME_KEY, false)
        }
    }

    /**
     * Defaults to true, so this returns true until setFirstLaunchDone writes false; no method here
     * sets the key back to true.
     */
    override fun isFirstLaunch(): Boolean {
        return getSecuredPreferences().getBoolean(FIRST_TIME_KEY, true)
    }

    override fun setLastUsedAppVersion(appVersion: String) {
        getSecuredPreferences().edit {
            putString(LAST_USED_APP_VERSION, appVersion)
        }
    }

    override fun getLastUsedAppVersion(): String {
        return getSecuredPreferences().getString(LAST_USED_APP_VERSION, "") ?: ""
    }

    override fun setReplayTutorial(shouldReplayTutorial: Boolean) {
        // Writes the replay flag, then rewrites each tutorial key that is already stored to 1 for
        // replay or 0 for none. Keys never written stay absent, and an absent key already reads as
        // shown.
        getSecuredPreferences().edit {
            putBoolean(REPLAY_TUTORIAL_KEY, shouldReplayTutorial)
        }
        updateTutorialFlag(shouldReplayTutorial, INSIGHTS_TUTORIAL_KEY)
        updateTutorialFlag(shouldReplayTutorial, INSIGHT_DATES_TUTORIAL_KEY)
        updateTutorialFlag(shouldReplayTutorial, GESTURE_TUTORIAL_KEY)
        updateTutorialFlag(shouldReplayTutorial, QUICK_MENU_TUTORIAL_KEY)
        updateTutorialFlag(shouldReplayTutorial, SEND_MONEY_QUICK_MENU_TUTORIAL_KEY)
        updateTutorialFlag(shouldReplayTutorial, SCHEDULED_TAB_TUTORIAL_KEY)
        updateTutorialFlag(shouldReplayTutorial, PENDING_TAB_TUTORIAL_KEY)
    }

    /**
     * Ends the signed-in session but keeps the username and profile image. clearUserSession also
     * blanks the username and removes the image.
     */
    override fun clearSession() {
        setEncryptedToken("")
        setMelnoLioStatus(MelnoLioStatus.INACTIVE)
    }

    override fun clearUserSession() {
        setUsername("")
        setEncryptedToken("")
        clearProfileImage()
        setMelnoLioStatus(MelnoLioStatus.INACTIVE)
    }

    override fun setDarkMode(isDarkModeOn: Boolean) {
        getSecuredPreferences().edit{
            putBoolean(IS_DARK_MODE_KEY, isDarkModeOn)
        }
    }

    override fun isDarkMode(): Boolean {
        return getSecuredPreferences().getBoolean(IS_DARK_MODE_KEY, false)
    }

    override fun setSmartTravelNotice(isSet: Boolean) {
        getSecuredPreferences().edit{
            putBoolean(SMART_TRAVEL_KEY, isSet)
        }
    }

    override fun getSmartTravelNotice(): Boolean {
        return getSecuredPreferences().getBoolean(SMART_TRAVEL_KEY, false)
    }

    /**
     * Only removes the insights encryption key; the insights tutorial flags are left as they are.
     */
    override fun clearInsights() {
        clearInsightsEncryptKey()
    }

    /**
     * The first call generates a random UUID and stores it, and later calls return the stored
     * value. The value is written back on every call, even when it was already present.
     */
    override fun getOrCreateUuid(): String {
        val uuid = getSecuredPreferences().getString(UUID, null)
        return (uuid ?: java.util.UUID.randomUUID().toString()).also {
            getSecuredPreferences().edit { putString(UUID, it) }
        }
    }

    /**
     * Sets the username-specific secure cookie value. This is stored with the calculated
     * SHA3-256 hash of the username concatenated to the hard-coded constant
     * `pcf-channel.secure-cookie` as the key.
     *
     * @param username the user's username
     * @param value the secure cookie value
     */
    override fun setSecureCookie(username: String, value: String?) {
        // Only the root-locale key is written. An entry under the device-locale key stays in
        // place, and getSecureCookie still returns it when no root-locale entry exists.
        getSecuredPreferences().edit {
            putString(buildSecureCookieKey(username), value)
        }
    }

    /**
     * Returns the username-specific secure cookie value, which is stored with the calculated
     * SHA3-256 hash of the username concatenated to the hard-coded constant
     * `pcf-channel.secure-cookie` as the key. This method will return null if the cookie with
     * this derived value as its key is not present.
     *
     * @param username the user's username
     * @return the secure cookie value
     */
    override fun getSecureCookie(username: String): String? =
        getSecuredPreferences().getString(buildSecureCookieKey(username), null)
            // A cookie stored under the key of the device's locale, as earlier versions built it,
            // is still found.
            ?: getSecuredPreferences().getString(buildSecureCookieKey(username, Locale.getDefault()), null)

    /**
     * Builds the secure cookie key value from the `username` with a hard-coded prefix.
     * The calculated key is the hard-coded constant `pcf-channel.secure-cookie` concatenated
     * to the SHA3-256 hash of the upper-cased username in UTF-8 encoding, decoded as UTF-8.
     *
     * @param username the user's username
     * @return the calculated key for the secure cookie
     */
    private fun buildSecureCookieKey(username: String, locale: Locale = Locale.ROOT) = "pcf-channel.secure-cookie".plus(
        SHA3.DigestSHA3(256).run {
            // Upper-casing makes usernames that differ only in case share one cookie key. Case
            // mapping uses the root locale unless another is given, so the key does not depend
            // on the device's locale.
            update(username.uppercase(locale).toByteArray(Charsets.UTF_8))
            // Produces the 32-byte SHA3-256 hash of the upper-cased username bytes.
            digest()
        }.run {
            // The hash bytes become key text by decoding them as UTF-8, not by hex or Base64
            // encoding. Reads and writes must build the key this same way to find the same entry.
            String(this, Charsets.UTF_8)
        }
    )

    private fun updateTutorialFlag(shouldReplayTutorial: Boolean, key: String) {
        // Only keys that already hold a value are rewritten, with -1 standing for absent. A key
        // explicitly stored as -1 is therefore skipped as well.
        if (getSecuredPreferences().getInt(key, -1) != -1) {
            getSecuredPreferences().edit {
                putInt(key, if (shouldReplayTutorial) 1 else 0)
            }
        }
    }

    private fun disableReplayTutorial() {
        getSecuredPreferences().edit {
            putBoolean(REPLAY_TUTORIAL_KEY, false)
        }
    }

    /**
     * Defaults to true, so replay stays on until a tutorial clear method or
     * setReplayTutorial(false) turns it off.
     */
    override fun shouldReplayTutorial(): Boolean {
        return getSecuredPreferences().getBoolean(REPLAY_TUTORIAL_KEY, true)
    }

    override fun getLoginCounter(): Int =
        getSecuredPreferences().getInt(LOGIN_COUNTER_KEY,0)

    override fun incrementLoginCounter() {
        getSecuredPreferences().edit {
            // Reads the current count inside the edit block and writes one more. With no stored
            // count, the default 0 becomes 1.
            putInt(LOGIN_COUNTER_KEY,getSecuredPreferences().getInt(LOGIN_COUNTER_KEY,0)+1)
        }
    }

    override fun resetLoginCounter() {
        getSecuredPreferences().edit {
            putInt(LOGIN_COUNTER_KEY,0)
        }
    }

    /**
     * Every read and write in the class goes through this call, so all methods work on whatever
     * object d.a() returns.
     */
    private fun getSecuredPreferences(): d {
        return d.a() // Return the shared secured preferences instance.
    }

    init {
        try {
            // Passing the application context keeps the store from holding on to a shorter-lived
            // context.
            val applicationContext = context.applicationContext
            // The store is created only while d.f is null, so only the first constructor call to
            // reach this point sets the recovery handler and context. Later instances'
            // recoveryHandler arguments are not applied.
            if (d.f == null) {
                // Apply the recovery handler.
                d.e = recoveryHandler
                d.f = d(applicationContext, SECURED_PREF_FILENAME, null, null)
            }
            // Runs on every construction and resets the encryption key name to the default, even
            // if another name was stored.
            getSecuredPreferences().edit {
                putString(ENCRYPTION_KEY_NAME, DEFAULT_ENCRYPTION_KEY_NAME)
            }
        } catch (e: Exception) {
            // Any failure is logged here and not rethrown, so the constructor completes. The
            // methods above still call d.a() afterwards.
            Logger2.logObject("Unable to initialize the Secured Preferences Store ${e.message}")
        }
    }

    override fun setPendingSession(pending: Boolean, sessionExpired: Boolean) {
        // The pending flag and the expired flag are written in one edit block and applied
        // together.
        getSecuredPreferences().edit {
            putBoolean(PENDING_SESSION_KEY, pending)
            putBoolean(PENDING_SESSION_EXPIRED_KEY, sessionExpired)
        }
    }

    override fun hasPendingSession(): Boolean =
        getSecuredPreferences().getBoolean(PENDING_SESSION_KEY, false)

    /**
     * Reads the flag written as sessionExpired in setPendingSession, not the pending flag itself.
     */
    override fun getPendingSessionFlag(): Boolean =
        getSecuredPreferences().getBoolean(PENDING_SESSION_EXPIRED_KEY, false)

    /**
     * Writes any key into the same file as this class's own keys. getPendingPhoneNumber reads a
     * value stored this way.
     */
    override fun putString(key: String, value: String) {
        getSecuredPreferences().edit {
            putString(key, value)
        }
    }

    /**
     * Builds the key from the stored username with the root locale, so it matches the key
     * setSecureCookie writes for that username, not the device-locale fallback.
     */
    override fun sessionCookieKey(): String = buildSecureCookieKey(getUsername())

    /** The shared secured preferences themselves, for callers that keep their own keys (the in-app message ids). */
    fun getPreferences(): SharedPreferences = getSecuredPreferences()

    /** The number put under "pending_phone_number" by putString, or null. */
    override fun getPendingPhoneNumber(): String? =
        getSecuredPreferences().getString("pending_phone_number", null)
}
