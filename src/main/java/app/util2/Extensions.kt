@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Small helpers the screens share (extension functions, called from Java as ExtensionsKt).
 */

fun AppCompatActivity.setupActionBar(titleResId: Int, homeIconResId: Int, titleColor: Int? = null) {
    val actionBar = supportActionBar
    if (actionBar != null) {
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeAsUpIndicator(homeIconResId)
        actionBar.title = getString(titleResId)
    } else {
        title = getString(titleResId)
    }
}

fun Fragment.setupActionBar(titleResId: Int, homeIconResId: Int, titleColor: Int? = null) {
    (activity as? AppCompatActivity)?.setupActionBar(titleResId, homeIconResId, titleColor)
}

fun String.formatHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(this)

fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * Opens this app's store listing, in the store app when there is one, else in the browser.
 */
fun Context.openPlayStoreToApp() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        openUrl("https://play.google.com/store/apps/details?id=$packageName")
    }
}

fun Activity.hideKeyboard() {
    val focused = currentFocus ?: window.decorView
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(focused.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/** Hides the soft keyboard that the view's window shows. */
fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Shows the text, or hides this view (and the others given) when it is null or empty.
 */
fun TextView.setTextOrHide(text: CharSequence?, vararg others: View) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
        others.forEach { it.visibility = View.GONE }
    } else {
        this.text = text
        visibility = View.VISIBLE
        others.forEach { it.visibility = View.VISIBLE }
    }
}

/** The amount as Canadian dollars ("$1,234.50"); with showCents false the cents are dropped ("$1,235"). */
@JvmOverloads
fun BigDecimal.formatAsCurrencyCAD(showCents: Boolean = true): String {
    val format = NumberFormat.getCurrencyInstance(Locale.CANADA)
    if (!showCents) {
        format.maximumFractionDigits = 0
        format.minimumFractionDigits = 0
    }
    return format.format(this)
}

/**
 * Replaces the fragment in the container, with no animation and no back-stack entry.
 */
fun AppCompatActivity.replaceFragment(containerId: Int, fragment: Fragment, tag: String?) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, tag)
        .commitAllowingStateLoss()
}

/**
 * Replaces the fragment in the container and keeps the previous one on the back stack; an ADD_UP
 * screen (a sort-and-filter or dispute sheet) is added on top, so the screen below stays started.
 */
fun AppCompatActivity.replaceFragmentWithAnimation(containerId: Int, fragment: Fragment, animOption: Any?, extra: Any?, tag: String?) {
    supportFragmentManager.beginTransaction()
        .apply { if (animOption == app.dashboard.model.GoalTransition.ADD_UP) add(containerId, fragment, tag) else replace(containerId, fragment, tag) }
        .addToBackStack(tag)
        .commitAllowingStateLoss()
}

// The same helpers called with the receiver as the first argument, as some Kotlin callers write them.

@JvmName("openUrlIn")
fun openUrl(context: Context, url: String) = context.openUrl(url)

@JvmName("replaceFragmentWithAnimationIn")
fun replaceFragmentWithAnimation(activity: AppCompatActivity, containerId: Int, fragment: Fragment, animOption: Any?, extra: Any?, tag: String?) =
    activity.replaceFragmentWithAnimation(containerId, fragment, animOption, extra, tag)
