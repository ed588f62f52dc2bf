@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import androidx.appcompat.app.AppCompatActivity

/**
 * The action bar with a title given as text (a goal's own name) rather than a string resource,
 * and the home icon; as setupActionBar with a resource id does.
 */
fun AppCompatActivity.setupActionBar(title: String, homeIconResId: Int, titleColor: Int? = null) {
    val actionBar = supportActionBar
    if (actionBar != null) {
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeAsUpIndicator(homeIconResId)
        actionBar.title = title
    } else {
        this.title = title
    }
}
