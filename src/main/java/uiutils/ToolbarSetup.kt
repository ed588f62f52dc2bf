package uiutils

import androidx.appcompat.app.AppCompatActivity

/**
 * Sets up this screen's action bar (title and home icon), as ToolbarUtils.setup does.
 */
fun AppCompatActivity.setup(titleResId: Int, homeIconResId: Int) = ToolbarUtils.setup(this, titleResId, homeIconResId)
