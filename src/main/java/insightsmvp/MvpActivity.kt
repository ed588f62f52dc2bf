package insightsmvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity with one layout and one presenter: the layout is set on creation, and the presenter
 * is given the view each time the screen starts and loses it when the screen stops.
 */
abstract class MvpActivity : AppCompatActivity(), InsightsView {

    abstract val layoutId: Int

    abstract fun getPresenter(): InsightsPresenter

    /** Holds the screen's presenter. */
    class MvpDelegate(val presenter: InsightsPresenter)

    val mvpDelegate: MvpDelegate
        get() = MvpDelegate(getPresenter())

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen's injected fields are filled before anything reads them.
        com.garvolia.phoenix.App.component.injectScreen(this)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
    }

    override fun onStart() {
        super.onStart()
        getPresenter().attachView(this)
    }

    override fun onStop() {
        getPresenter().detachView()
        super.onStop()
    }
}
