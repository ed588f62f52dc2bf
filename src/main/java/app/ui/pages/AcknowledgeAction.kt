package app.ui.pages

/**
 * What a button of the acknowledgement page does. PagePresenter switches on the ordinals: CALL
 * opens the call dialog, FINISH closes with result 2, FINISH_WITH_SUCCESS with result 3, and
 * REPEAT_ACTION (as the secondary action) with result 7.
 */
enum class AcknowledgeAction {
    CALL,
    FINISH,
    FINISH_WITH_SUCCESS,
    REPEAT_ACTION
}
