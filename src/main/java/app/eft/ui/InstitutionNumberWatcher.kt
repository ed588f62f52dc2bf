/*
 * Copies each edit of one field into the view's account field and revalidates the form, so the
 * account field is never handed an empty string.
 */
package app.eft.ui

import app.common.ui.TextWatcherAdapter
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft.AddEftActivity

internal class InstitutionNumberWatcher(private val activity: AddEftActivity)
    : TextWatcherAdapter() {

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // The cast throws if the activity's presenter is not an AddEftAccountPresenter.
        val presenter = activity.presenter as AddEftAccountPresenter
        // An empty entry is replaced by a single placeholder character
        val accountNumber = if (text.length < 1) {
            val sb = StringBuilder()
            sb.append(text).append("xxxxxxx")
            // Empty input pads to "xxxxxxx", and only its first character is kept; input such as
            // "456" passes through untouched.
            sb.toString().trim().substring(0 until 1)
        } else {
            text.toString()
        }
        presenter.view?.setAccountText(accountNumber)
        AddEftActivity.validateForm(activity)
    }
}
