@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.AccountType
import app.ui.common.ButtonStyle
import ca.pcfinancial.bank.R
import com.airbnb.lottie.LottieAnimationView
import com.garvolia.phoenix.ui.CompositeAccountImageView

/**
 * View helpers: visibility, animations, action bar icons, menus, bullets, buttons and dialogs.
 */

/** Plays the animation from its start. */
fun LottieAnimationView.animateLottie() {
    progress = 0f
    playAnimation()
}

/** Hides the text view while its text is empty. */
fun TextView.hideWhenEmpty() {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/** The context of the holder's view. */
fun getContext(holder: RecyclerView.ViewHolder): Context = holder.itemView.context

/** Shows the points as "1,234 pts" and reads them out as "1,234 points". */
fun TextView.setAccessibleShortPointsLabel(points: Int, shortLabel: String, label: String) {
    val amount = java.text.NumberFormat.getIntegerInstance().format(points.toLong())
    text = "$amount $shortLabel"
    contentDescription = "$amount $label"
}

/** Shows the strings as a bulleted list; with spaced true a blank line parts the items. */
fun TextView.setBulletPointsText(textResIds: IntArray, gapWidth: Int = BulletSpan.STANDARD_GAP_WIDTH, spaced: Boolean) {
    val builder = SpannableStringBuilder()
    textResIds.forEachIndexed { index, resId ->
        val line = SpannableString(context.getString(resId))
        line.setSpan(BulletSpan(gapWidth), 0, line.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(line)
        if (index < textResIds.size - 1) builder.append(if (spaced) "\n\n" else "\n")
    }
    text = builder
}

/** Java's form of the call with defaults: bit 2 of mask takes the standard gap. */
@JvmName("setBulletPointsText\$default")
fun setBulletPointsTextWithMask(view: TextView, textResIds: IntArray, gapWidth: Int, spaced: Boolean, mask: Int) =
    view.setBulletPointsText(textResIds, if (mask and 2 != 0) BulletSpan.STANDARD_GAP_WIDTH else gapWidth, spaced)

/** Sets the menu item's title in the colour. */
fun MenuItem.setTitleWithColor(context: Context, titleResId: Int, colorResId: Int) {
    val title = SpannableString(context.getString(titleResId))
    title.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorResId)), 0, title.length, 0)
    setTitle(title)
}

fun MenuItem.setColoredMenuTitle(context: Context, titleResId: Int, colorResId: Int) =
    setTitleWithColor(context, titleResId, colorResId)

/** Shows the icon as the action bar's up button; a click runs onClick, or goes back when there is none. */
fun AppCompatActivity.setHomeIcon(iconResId: Int, onClick: (() -> Unit)? = null) {
    supportActionBar?.let {
        it.setDisplayHomeAsUpEnabled(true)
        it.setHomeAsUpIndicator(iconResId)
    }
    if (onClick != null) {
        findToolbar(window.decorView)?.setNavigationOnClickListener { onClick() }
    }
}

private fun findToolbar(view: View): androidx.appcompat.widget.Toolbar? {
    if (view is androidx.appcompat.widget.Toolbar) return view
    if (view is android.view.ViewGroup) {
        for (i in 0 until view.childCount) {
            findToolbar(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}

/** Java's form of the call with defaults: bit 2 of mask leaves the click to going back. */
fun setHomeIcon(activity: AppCompatActivity, iconResId: Int, onClick: (() -> Unit)?, mask: Int) =
    activity.setHomeIcon(iconResId, if (mask and 2 != 0) null else onClick)

/** Shows the icon as the action bar's up button, with the title when one is given. */
fun setupActionBarIcon(activity: AppCompatActivity, iconResId: Int, titleResId: Int? = null) {
    activity.supportActionBar?.let {
        it.setDisplayHomeAsUpEnabled(true)
        it.setHomeAsUpIndicator(iconResId)
        if (titleResId != null) it.setTitle(titleResId)
    }
}

/** Gives the button the colours of the style; NONE hides it. */
fun applyCtaButtonType(button: Button, style: ButtonStyle?) {
    val context = button.context
    val (background, textColor) = when (style ?: ButtonStyle.PRIMARY_RED) {
        ButtonStyle.PRIMARY_RED -> R.color.pcfred to R.color.white
        ButtonStyle.PRIMARY_WHITE -> R.color.white to R.color.pcfred
        ButtonStyle.SECONDARY -> R.color.transparent to R.color.pcfred
        ButtonStyle.TEAL -> R.color.teal_blue to R.color.white
        ButtonStyle.NONE -> {
            button.visibility = View.GONE
            return
        }
    }
    button.visibility = View.VISIBLE
    button.setBackgroundColor(ContextCompat.getColor(context, background))
    button.setTextColor(ContextCompat.getColor(context, textColor))
}

/** Shows the initials of the name in place of a picture. */
fun CompositeAccountImageView.setImageFromName(name: String?, type: AccountType = AccountType.NORMAL) {
    onAccountTypeSelected(initialsOf(name), type)
}

/** Java's form of the call with defaults: bit 2 of mask takes the normal account type. */
fun setImageFromName(view: CompositeAccountImageView, name: String?, type: AccountType?, mask: Int, marker: Any?) =
    view.setImageFromName(name, if (mask and 2 != 0 || type == null) AccountType.NORMAL else type)

/** The first letters of the first two words, in capitals ("jane doe" gives "JD"). */
fun initialsOf(name: String?): String =
    (name ?: "").trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
        .joinToString("") { it.substring(0, 1).uppercase() }

/** A dialog with the title, the body and one button that closes it. */
fun Fragment.showDialog(title: String, body: String, cta: String) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(body)
        .setPositiveButton(cta, null)
        .show()
}

/** The dialog that says the information given does not match the bank's records. */
fun Context.showIncorrectInfoDialog(onPositive: DialogInterface.OnClickListener? = null) {
    AlertDialog.Builder(this)
        .setTitle(R.string.util2_incorrect_info_title)
        .setMessage(R.string.util2_incorrect_info_body)
        .setPositiveButton(R.string.ok_button, onPositive)
        .show()
}
