package lc

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import com.garvolia.phoenix.more.notificationprefsC86.NotificationPrefsAlertSettingsActivity

/** Hides the keyboard when the screen's layout itself takes the focus (a tap outside the fields). */
class FocusChangeHandler(private val activity: Activity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}

/** The alert's on/off switch, handed to the presenter. */
class ToggleCheckedChangeHandler(private val activity: NotificationPrefsAlertSettingsActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.presenter.onToggleChanged(isChecked)
    }
}
