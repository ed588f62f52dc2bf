package mvp

/**
 * A presenter that holds the view it drives while its screen shows it.
 */
abstract class MvpPresenter {

    var view: Any? = null
}
