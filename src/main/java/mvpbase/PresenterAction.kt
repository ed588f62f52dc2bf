package mvpbase

/**
 * One thing a presenter does to its view, held with the presenter that asked for it; the presenter
 * runs it once it has a view.
 */
class PresenterAction<V>(val presenter: Any, val action: (V) -> Unit) {

    fun runOn(view: V) = action(view)
}
