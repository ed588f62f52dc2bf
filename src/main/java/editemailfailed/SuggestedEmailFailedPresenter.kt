package editemailfailed

import app.mvp.lifecycle.PresenterHost
import app.presenter.BasePresenter

/**
 * Holds the entered and the suggested email and which of them the user picked.
 */
class SuggestedEmailFailedPresenter : BasePresenter<PresenterHost>() {

    var enteredEmail: String = ""
    var suggestedEmail: String = ""
    var useSuggestedEmail: Boolean = false
}
