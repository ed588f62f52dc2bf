package qh

import android.view.View

/** Shows the view when the condition holds, else removes it from the layout. */
fun View.showIf(condition: () -> Boolean) {
    visibility = if (condition()) View.VISIBLE else View.GONE
}

/**
 * An email address with its name hidden but for the first and last letters, e.g.
 * "jordan.lee@example.com" as "j********e@example.com"; text without "@" as given.
 */
fun String?.maskEmailAddress(): String {
    val address = this ?: return ""
    val at = address.indexOf('@')
    if (at < 2) return address
    val name = address.substring(0, at)
    return name.first() + "*".repeat(name.length - 2) + name.last() + address.substring(at)
}
