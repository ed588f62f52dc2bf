package notificationcategory

import app.mvp.lifecycle.Presenter
import app.mvp.lifecycle.PresenterHost

/**
 * Presenter of one alert settings screen: it holds the screen as its view while the screen is in
 * front (the screen hands itself over on resume and takes itself back on pause), and starts its
 * work on the first hand-over, once the screen has given it its launch data.
 */
abstract class ScreenPresenter<V : Any> : Presenter<PresenterHost> {

    var view: V? = null
    private var attachedBefore = false

    @Suppress("UNCHECKED_CAST")
    fun takeView(screen: Any) {
        view = screen as V
        val first = !attachedBefore
        attachedBefore = true
        onViewTaken(first)
        whenBack?.let { step -> whenBack = null; view?.let(step) }
    }

    /** A step for the view to take while the screen is away (a result comes before onResume). */
    private var whenBack: ((V) -> Unit)? = null

    /** Runs the step on the view, or once the screen is back when it is away. */
    fun onView(step: (V) -> Unit) {
        view?.let(step) ?: run { whenBack = step }
    }

    /** Runs on each hand-over; first is true the first time. */
    open fun onViewTaken(first: Boolean) {
    }

    override fun attachView(view: PresenterHost) {
        takeView(view)
    }

    override fun detachView() {
        view = null
    }

    override fun destroy() {
        view = null
    }

    override fun restoreState() {
    }

    override fun shouldPersist(): Boolean = false
}
