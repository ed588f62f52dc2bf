package linking

import android.os.Bundle
import app.mvp.lifecycle.Presenter
import com.garvolia.phoenix.App
import mvp.MvpPresenter

/**
 * Presenter-bound base of the PC Optimum link screen: the screen names its presenter through
 * getMvpPresenter, and the presenter is assigned before onCreate, built from the app component as
 * the application graph would. While a request runs the screen locks the way back through
 * toolbarController.
 */
abstract class LinkingBaseActivity : app.presenter.BaseActivity<LinkingView, LinkingPresenter>() {

    abstract fun getMvpPresenter(): MvpPresenter

    override fun createPresenter(): Presenter<*> = getMvpPresenter()

    var toolbarController: ToolbarController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen reads its presenter under the bound presenter's name from onCreate on. The PC
        // id sign-in and create-account screens are part of the app (PcIdActivity), so both run in
        // the app rather than on the web.
        presenter = LinkingPresenter(App.component.analyticsManagerProvider.get(), LinkingFeatures(true, true))
        super.onCreate(savedInstanceState)
        toolbarController = ToolbarController()
    }

    override fun onBackPressed() {
        if (toolbarController?.backEnabled != false) {
            super.onBackPressed()
        }
    }

    /** Turns the toolbar's up button and the back key off and on again. */
    inner class ToolbarController {
        var backEnabled = true

        fun disableBack() {
            backEnabled = false
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        fun enableBack() {
            backEnabled = true
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }
}
