/*
 * Mirrors each edit of one field into the view's branch field, padded with five x characters, then
 * revalidates the form.
 */
package app.eft.ui

import app.common.ui.TextWatcherAdapter
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft.AddEftActivity

internal class AccountNumberWatcher(private val activity: AddEftActivity)
    : TextWatcherAdapter() {
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // The entered digits are followed by placeholder characters
        (activity.presenter as AddEftAccountPresenter).view?.setBranchText(StringBuilder(text.toString()).append("xxxxx").toString().trim())
        // For input "123" the branch field receives "123xxxxx"; validation still runs when the
        // presenter has no view.
        AddEftActivity.validateForm(activity)
    }
}
