package ie

import android.view.View
import app.form.model.ValidityListener
import com.garvolia.phoenix.more.notificationprefsC86.NotificationPrefsAlertSettingsActivity
import ui.group.GroupedItemList
import ui.group.LabelProvider

/**
 * A tap on one of the alert settings screen's controls, by code: push 0, secondary phone 1,
 * email 2, save 3, primary phone 4.
 */
class ClickHandler(private val activity: NotificationPrefsAlertSettingsActivity, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity.presenter) {
            when (code) {
                0 -> onChannelSelected(ge.DeliveryChannelType.PUSH)
                1 -> onChannelSelected(ge.DeliveryChannelType.SMS_ALTERNATE)
                2 -> onChannelSelected(ge.DeliveryChannelType.EMAIL)
                3 -> onSaveClicked()
                4 -> onChannelSelected(ge.DeliveryChannelType.SMS)
                else -> Unit
            }
        }
    }
}

/** The labels of the screen's form rows, read from its resources (one per form: 0 to 4). */
class ItemHandler(private val activity: NotificationPrefsAlertSettingsActivity, val code: Int) : LabelProvider {
    override fun labelAt(position: Int): String = activity.getString(position)
}

/** Whether a form of the screen (balance 0, amount 1, payment due 2) is valid: save follows it. */
class ValidationHandler(private val activity: NotificationPrefsAlertSettingsActivity, val code: Int) : ValidityListener {
    override fun onValidityChanged(dirty: Boolean) {
        if (dirty) activity.enableSaveButton() else activity.disableSaveButton()
    }
}

/** The values of a form of the screen (balance 0, amount 1, payment due 2), handed to the presenter. */
class ResultHandler(private val activity: NotificationPrefsAlertSettingsActivity, private val code: Int) : GroupedItemList.ValuesListener {
    override fun onValuesChanged(values: List<Any?>) {
        activity.presenter.onFormValues(code, values)
    }
}

/** The end of a request the presenter made, by code: 2 is the opt-in to texts and emails. */
class DoneHandler(private val presenter: NotificationPrefsAlertSettingsPresenter, private val code: Int) {
    fun onDone(success: Boolean) {
        when {
            !success -> presenter.view?.showGenericError()
            code == 2 -> presenter.save()
        }
    }
}
