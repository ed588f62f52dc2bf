package editemailfailed

import mvp.MvpPresenter

/**
 * Holds the entered and the suggested email and which of them the user picked.
 */
class SuggestedEmailFailedPresenter : MvpPresenter() {

    var enteredEmail: String = ""
    var suggestedEmail: String = ""
    var useSuggestedEmail: Boolean = false
}
