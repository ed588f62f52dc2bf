package com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft.success

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ca.pcfinancial.bank.R

/**
 * The link request for an external account was sent: tells the client that two small deposits
 * will reach that account, to be entered on the verify screen. Leaving gives result 3, which
 * AddEftConfirmationActivity passes on so the list of external accounts is loaded again.
 */
class AddEftSuccessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_eft_success)
        setTitle(R.string.next_steps_eft_link_page_title)
        setResult(3)
        findViewById<View>(R.id.add_eft_success_done).setOnClickListener { finish() }
    }
}
