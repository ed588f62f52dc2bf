/*
 * Shows a failure screen after a phone number edit and returns the chosen contact to the calling
 * screen. The caller passes the primary contact, and optionally a two-number flag and a secondary
 * contact, as intent extras. onPostCreate copies the flag into presenter.pending, and the title,
 * header, sub-header and CTA getters branch on it to pick alternate-phone or plain phone strings.
 * onEditFinished writes the formatted numbers into the layout, and showPhoneChange sets RESULT_OK
 * with both contacts and finishes. onCreate calls App.provideImageCache(), and finish sets
 * App.sImageCache back to null.
 */
package com.garvolia.phoenix.profile.profile.info.edit.phonenumber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ids.ViewIds
import app.mobile.core.feature.profile.information.edit.base.failed.BaseEditFailedActivity
import app.profile.phone.edit.ConfirmPhonePresenter
import app.profile.phone.edit.ConfirmPhoneView
import com.garvolia.phoenix.util.views.reveal
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO

class EditPhoneNumberExpFailedActivity : BaseEditFailedActivity<ConfirmPhoneView, ConfirmPhonePresenter>(), ConfirmPhoneView {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, phoneContactJO: PhoneContactJO): Intent {
            return Intent(context, EditPhoneNumberExpFailedActivity::class.java).apply {
                putExtra("PHONE_CONTACT_JO_KEY", phoneContactJO)
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_edit_phone_number_exp_failed_content

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // A missing extra gives false, and the resource getters below return the alternate-phone
        // strings only after this line has set the flag to true.
        presenter.pending = intent.getBooleanExtra("IN_TWO_NUMBERS_MODE_KEY", false)
    }

    override fun onEditFinished() {
        val phoneNumberView = findViewById<TextView>(ViewIds.phoneNumberView)
        // getPhoneContact casts without a null check, so the intent must carry the primary
        // contact.
        val phoneNumber = getPhoneContact().number
        // Formats the digits as "(XXX) XXX-XXXX"
        val format = try {
            StringBuilder().apply {
                var x = 0
                val count = phoneNumber.count()
                // Brackets need more than 3 characters and the dash more than 6: "4165551234"
                // gives "(416) 555-1234", "12345" gives "(123) 45", and "123" stays "123".
                phoneNumber.toCharArray().forEach { num ->
                    if (count > 3 && x == 0) append("(")
                    append(num)
                    if (count > 3 && x == 2) append(") ")
                    if (count > 6 && x == 5) append("-")
                    x++
                }
            }.toString()
        } catch (ignore: Exception) {
            ""
        }
        phoneNumberView.setText(format)
        // Two-number mode relabels the first number as primary and shows the alternate label and
        // number.
        if (presenter.pending) {
            val phoneNumberLabel = findViewById<TextView>(ViewIds.phoneNumberLabel)
            phoneNumberLabel.setText(getString(R.string.primary_phone_label))

            val alternatePhoneNumberLabel = findViewById<TextView>(ViewIds.alternatePhoneLabel)
            alternatePhoneNumberLabel.visibility = View.VISIBLE

            val phoneNumberSecondaryView = findViewById<TextView>(ViewIds.alternatePhoneNumberView)
            phoneNumberSecondaryView.reveal()

            val jo = intent.getSerializableExtra("SECONDARY_PHONE_CONTACT_JO_KEY") as? PhoneContactJO
            val phoneNumberSecondary = jo?.number
            val secondaryFormat = try {
                StringBuilder().apply {
                    var x = 0
                    // With no secondary contact in the intent the value is null, the !! throws
                    // inside the try, and the alternate number view gets empty text.
                    val count = phoneNumberSecondary!!.count()
                    phoneNumberSecondary.toCharArray().forEach { num ->
                        if (count > 3 && x == 0) append("(")
                        append(num)
                        if (count > 3 && x == 2) append(") ")
                        if (count > 6 && x == 5) append("-")
                        x++
                    }
                }.toString()
            } catch (ignore: Exception) {
                ""
            }
            phoneNumberSecondaryView.setText(secondaryFormat)
        }
    }

    override fun onCtaClicked() {
        // The secondary contact is null when the extra is missing or not a PhoneContactJO; this
        // activity's showPhoneChange is what hands the pair back to the caller.
        presenter.showPhoneChange(getPhoneContact(), intent.getSerializableExtra("SECONDARY_PHONE_CONTACT_JO_KEY") as? PhoneContactJO)
    }

    override fun createPresenter(): ConfirmPhonePresenter {
        // Dependencies come from the object returned by App.provideImageCache(), the same call
        // that onCreate makes.
        val component = App.provideImageCache()
        return ConfirmPhonePresenter(
                component.applicationContext(),
                component.createDashboardFlow(),
                component.provideGson(),
                component.provideClockProvider(),
                component.provideSessionStore(),
                component.provideHttpClient(),
                component.provideDashboardPresenter()
        )
    }

    override fun getHeaderResId(): Int {
        return if (presenter.pending) {
            R.string.alternate_phone_not_found_header
        } else {
            R.string.phone_not_found_header
        }
    }

    override fun getSubHeaderResId(): Int {
        return if (presenter.pending) {
            R.string.alternate_phone_not_found_supporting
        } else {
            R.string.phone_not_found_supporting
        }
    }

    override fun getCtaTextResId(): Int {
        return if (presenter.pending) {
            R.string.alternate_phone_not_found_cta
        } else {
            R.string.phone_not_found_cta
        }
    }

    override fun getTitleResId(): Int {
        return if (presenter.pending) {
            R.string.alternate_phone_not_found_title
        } else {
            R.string.phone_not_found_title
        }
    }

    fun getPhoneContact(): PhoneContactJO {
        return intent.getSerializableExtra("PHONE_CONTACT_JO_KEY") as PhoneContactJO
    }

    override fun showPhoneChange(selectedPhone: PhoneContactJO, secondaryPhone: PhoneContactJO?) {
        // The caller reads the result under these two keys, and the secondary extra may be null.
        val intent = Intent().apply {
            putExtra("intent_extra_key_phone_jo", selectedPhone)
            putExtra("intent_secondary_extra_key_phone_jo", secondaryPhone)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finish() {
        // Runs on every path that closes the screen, including showPhoneChange, before the base
        // finish.
        App.sImageCache = null
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.provideImageCache()
    }
}
