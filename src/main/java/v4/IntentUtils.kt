package v4

import android.content.Intent

/**
 * Launch flags for a screen opened from a deep link: it starts in the app's task and drops the
 * screens above an instance already there.
 */
object IntentUtils {

    @JvmStatic
    fun prepare(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /** The same flags under the name the PC Optimum link screen gives them. */
    @JvmStatic
    fun setLaunchFlags(intent: Intent) = prepare(intent)
}
