package app.form.model.untyped

/**
 * The form model's generic types over a value of any type, for the callers that name them
 * without a type argument (the travel notification form's spinner and switch observers).
 */
typealias ChangeObserver = app.form.model.ChangeObserver<Any?>

typealias ObservableValue = app.form.model.ObservableValue<Any?>
