/*
 * Mirrors each edit of one field into the view's institution field with three x characters
 * appended, then revalidates the form.
 */
package app.eft.ui

import app.common.ui.TextWatcherAdapter
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft.AddEftActivity

internal class TransitNumberWatcher(private val activity: AddEftActivity) : TextWatcherAdapter() {

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // The entered digits are followed by placeholder characters
        (activity.presenter as AddEftAccountPresenter).view?.setInstitutionText((text.toString() + "xxx").trim())
        // For example, "12" becomes "12xxx"; trim can only strip leading whitespace, since the
        // string ends in x.
        AddEftActivity.validateForm(activity)
    }
}
