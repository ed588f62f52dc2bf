package app.form.model

/**
 * Kotlin callers write a change observer as a lambda, `ChangeObserver<T> { model, oldValue, newValue -> }`,
 * or add one straight to an item's observer list; ChangeObserver has two names for its one callback,
 * so these make the observer that hands the callback to the lambda. They are inline so that the
 * lambda takes the values as the item passes them, a cleared item's null too.
 */
inline fun <T> ChangeObserver(crossinline onChange: (ObservableValue<T>, T, T) -> Unit): ChangeObserver<T> = object : ChangeObserver<T> {
    override fun onValueChanged(model: ObservableValue<T>, oldValue: T, newValue: T) = onChange(model, oldValue, newValue)
}

/** Adds the lambda to an observer list as a ChangeObserver. */
inline fun <T> MutableList<ChangeObserver<T>>.add(crossinline onChange: (ObservableValue<T>, T, T) -> Unit): Boolean =
    add(ChangeObserver<T> { model, oldValue, newValue -> onChange(model, oldValue, newValue) })
