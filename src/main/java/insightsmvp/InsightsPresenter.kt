package insightsmvp

import javax.inject.Inject

/**
 * Puts the insights fragment on the screen the first time a view is attached; later attaches (the
 * screen starting again) keep the fragment that is already there.
 */
class InsightsPresenter @Inject constructor() {

    var view: InsightsView? = null
    private var fragmentShown = false

    fun attachView(view: InsightsView) {
        this.view = view
        if (!fragmentShown) {
            fragmentShown = true
            view.showInsightsFragment()
        }
    }

    fun detachView() {
        view = null
    }
}
