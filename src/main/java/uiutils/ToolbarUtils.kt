package uiutils

import androidx.appcompat.app.AppCompatActivity

/**
 * Sets up a screen's action bar: its title and the home button's icon (back or close).
 */
object ToolbarUtils {
    @JvmStatic
    fun setup(activity: AppCompatActivity, titleResId: Int, homeIconResId: Int) {
        activity.setTitle(titleResId)
        activity.supportActionBar?.apply {
            setTitle(titleResId)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(homeIconResId)
        }
    }

    @JvmStatic
    fun setupToolbar(activity: AppCompatActivity, titleResId: Int, homeIconResId: Int) =
        setup(activity, titleResId, homeIconResId)
}
