package ie

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import notificationcategory.NotificationScreens
import notificationcategory.ScreenPresenter

/**
 * Base of the alert settings screen: one layout and one injected presenter, which has the screen
 * as its view while the screen is in front.
 */
abstract class BaseActivity<V : Any, P : ScreenPresenter<V>> : AppCompatActivity() {

    abstract val presenterDelegate: P

    val presenter: P
        get() = presenterDelegate

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        NotificationScreens.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    override fun onResume() {
        super.onResume()
        presenter.takeView(this)
    }

    override fun onPause() {
        presenter.detachView()
        super.onPause()
    }
}
