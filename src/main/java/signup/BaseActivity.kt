package signup

import app.mvp.lifecycle.Presenter
import app.mvp.lifecycle.PresenterHost

/**
 * Presenter-bound screen for the Kotlin screens that name no view or presenter type: the screen
 * gives its presenter through getPresenter and reads it back through presenterDelegate.
 */
abstract class BaseActivity : app.presenter.BaseActivity<PresenterHost, Presenter<*>>()
