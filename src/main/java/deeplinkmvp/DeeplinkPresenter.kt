package deeplinkmvp

import mvpbase.PresenterAction
import javax.inject.Inject

/**
 * Runs the deep-link actions against the view. An action that arrives before the view is attached
 * (the screen hands the link over in onPostCreate, before it starts) waits and runs on attach.
 */
class DeeplinkPresenter @Inject constructor() {

    var view: DeeplinkView? = null
    private val pending = ArrayList<PresenterAction<DeeplinkView>>()

    fun execute(action: PresenterAction<DeeplinkView>) {
        val current = view
        if (current != null) {
            action.runOn(current)
        } else {
            pending.add(action)
        }
    }

    fun attachView(view: DeeplinkView) {
        this.view = view
        val waiting = ArrayList(pending)
        pending.clear()
        waiting.forEach { it.runOn(view) }
    }

    fun detachView() {
        view = null
    }
}
