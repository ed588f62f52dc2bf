/*
 * Turns the picked spinner value into its position in the model's items and passes that position
 * to the overdraft assessment presenter.
 */
package formlistener

import app.form.model.ChangeObserver
import app.form.model.ObservableValue
import app.form.spinner.ChoiceItem
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.info.appropriatenessassessment.OverdraftInfoAppropriatenessAssessmentActivity
import overdraftassessment.OverdraftInfoAppropriatenessAssessmentPresenter

/**
 * Tells the overdraft assessment presenter which answer was picked in the question spinner.
 */
class ChangeListener(val activity: OverdraftInfoAppropriatenessAssessmentActivity) : ChangeObserver<String> {
    override fun onValueChanged(model: ObservableValue<String>, oldValue: String?, newValue: String?) {
        // Gives -1 when the model is not a ChoiceItem, has no items, or does not hold newValue.
        val position = (model as? ChoiceItem)?.items?.indexOf(newValue) ?: -1
        (activity.presenterDelegate.presenter as OverdraftInfoAppropriatenessAssessmentPresenter).onOptionSelected(position)
    }
}
