package emailselection

import android.widget.RadioGroup
import ca.pcfinancial.bank.R
import app.ui.common.ButtonState
import com.garvolia.phoenix.ui.CTAButton
import editemailfailed.MvpActivity
import editemailfailed.SuggestedEmailFailedPresenter

/**
 * Records which email option is checked (the suggested one or the entered one) on the current
 * presenter and enables the screen's CTA once an option is checked.
 */
class SuggestedEmailCheckedChangeListener(private val activity: MvpActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == -1) {
            return
        }
        (MvpActivity.PresenterHolder.current as? SuggestedEmailFailedPresenter)?.useSuggestedEmail =
            checkedId == R.id.suggested_email_value
        activity.findViewById<CTAButton>(R.id.edit_failed_cta_button)?.state = ButtonState.NORMAL
    }
}
