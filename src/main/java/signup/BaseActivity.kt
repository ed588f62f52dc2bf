package signup

import android.os.Bundle
import app.mvp.lifecycle.Presenter
import app.mvp.lifecycle.PresenterHost

/**
 * Presenter-bound screen for the Kotlin screens that name no view or presenter type: the screen
 * gives its presenter through getPresenter and reads it back through presenterDelegate.
 */
abstract class BaseActivity : app.presenter.BaseActivity<PresenterHost, Presenter<*>>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen's presenter is assigned before anything reads it.
        AppropriatenessInjector.inject(this)
        super.onCreate(savedInstanceState)
    }
}
