package notificationcategory

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mvp.MvpPresenter

/**
 * Base of the alert category and category settings screens: one layout and one presenter. The
 * presenter is built for the screen before anything reads it, as the application graph would,
 * and the screen is its view while in front.
 */
abstract class BaseMvpActivity : AppCompatActivity() {

    abstract val presenter: MvpPresenter

    abstract val layoutId: Int

    /** Holds the screen's presenter once created. */
    class PresenterDelegate {
        var presenter: MvpPresenter? = null
    }

    val presenterDelegate = PresenterDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        NotificationScreens.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        presenterDelegate.presenter = presenter
    }

    override fun onResume() {
        super.onResume()
        (presenter as? ScreenPresenter<*>)?.takeView(this)
    }

    override fun onPause() {
        presenter.detachView()
        super.onPause()
    }
}
