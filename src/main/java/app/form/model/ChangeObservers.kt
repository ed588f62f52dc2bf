package app.form.model

/**
 * Kotlin callers write a change observer as a lambda, `ChangeObserver<T> { model, oldValue, newValue -> }`,
 * or add one straight to an item's observer list; ChangeObserver has two names for its one callback,
 * so these make the observer that hands the callback to the lambda.
 */
fun <T> ChangeObserver(onChange: (ObservableValue<T>, T, T) -> Unit): ChangeObserver<T> = object : ChangeObserver<T> {
    override fun onValueChanged(model: ObservableValue<T>, oldValue: T, newValue: T) = onChange(model, oldValue, newValue)
}

/** Adds the lambda to an observer list as a ChangeObserver. */
fun <T> MutableList<ChangeObserver<T>>.add(onChange: (ObservableValue<T>, T, T) -> Unit): Boolean = add(ChangeObserver(onChange))
