package billpaymvp

import javax.inject.Inject

/**
 * The screen is static: once a view is attached, its step texts are filled in.
 */
class BillPayPresenter @Inject constructor() {

    private var view: BillPayView? = null

    fun attachView(view: BillPayView) {
        this.view = view
        view.bindDescriptions()
    }

    fun detachView() {
        view = null
    }
}
