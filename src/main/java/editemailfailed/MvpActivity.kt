package editemailfailed

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.mvp.lifecycle.Presenter
import app.mvp.lifecycle.PresenterHost
import app.presenter.BasePresenter
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.profile.profile.info.edit.email.EditSuggestedEmailActivity
import com.garvolia.phoenix.ui.CTAButton
import mvp.MvpPresenter

/**
 * A screen with one layout and one presenter: it sets the layout, fills the label, header, body and
 * CTA texts, gives the presenter its view and makes it the current one, then lets the screen
 * populate its views. A CTA click submits the selected email. The suggested-email screen's
 * presenter is assigned before that, as the application graph would.
 */
abstract class MvpActivity : AppCompatActivity(), PresenterHost {

    /** The presenter of the screen created last. */
    object PresenterHolder {
        var current: MvpPresenter? = null
    }

    abstract fun getLayoutRes(): Int
    abstract fun getHeaderTextRes(): Int
    abstract fun getBodyTextRes(): Int
    abstract fun getLabelTextRes(): Int
    abstract fun getCtaTextRes(): Int
    abstract fun submitSelectedEmail()
    abstract fun initPresenter(): MvpPresenter
    abstract fun populateViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        (this as? EditSuggestedEmailActivity)?.suggestedEmailFailedPresenter = SuggestedEmailFailedPresenter()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        findViewById<TextView>(R.id.entered_email_text_view_Label)?.setText(getLabelTextRes())
        findViewById<TextView>(R.id.edit_failed_header)?.setText(getHeaderTextRes())
        findViewById<TextView>(R.id.edit_failed_sub_header)?.setText(getBodyTextRes())
        val cta = findViewById<CTAButton>(R.id.edit_failed_cta_button)
        cta?.setText(getString(getCtaTextRes()))
        cta?.setOnClickListener { submitSelectedEmail() }
        val presenter = initPresenter()
        @Suppress("UNCHECKED_CAST")
        (presenter as Presenter<PresenterHost>).attachView(this)
        PresenterHolder.current = presenter
        populateViews()
    }

    override fun onDestroy() {
        if ((PresenterHolder.current as? BasePresenter<*>)?.view === this) {
            PresenterHolder.current?.detachView()
        }
        super.onDestroy()
    }

    override fun getPresenter(): Presenter<*>? = PresenterHolder.current

    override fun onBindingComplete() {
    }
}
