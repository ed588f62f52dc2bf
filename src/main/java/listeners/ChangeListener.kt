package listeners

import app.form.model.ChangeObserver
import app.form.model.ObservableValue
import app.form.spinner.ChoiceItem
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.manage.accounts.psp.appropriatenesssignup.PSPAppropriatenessSignupActivity
import com.garvolia.phoenix.ui.CTAButton

/**
 * Tells the signup presenter which answer was picked in the question spinner and enables the
 * continue button once one is.
 */
class ChangeListener(val activity: PSPAppropriatenessSignupActivity) : ChangeObserver<String> {
    override fun onValueChanged(model: ObservableValue<String>, oldValue: String?, newValue: String?) {
        val position = (model as? ChoiceItem)?.items?.indexOf(newValue) ?: -1
        activity.pspSignupPresenter.onOptionSelected(position)
        activity.findViewById<CTAButton>(R.id.pspEnrollCtaButton).isEnabled = position >= 0
    }
}
