package mvp

/** The presenter a screen hands to its binder, under the name the Kotlin screens give it. */
typealias MvpPresenter = app.mvp.lifecycle.Presenter<*>
