package overdraftassessment

import android.os.Bundle
import app.mvp.lifecycle.Presenter
import app.mvp.lifecycle.PresenterHost
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.info.appropriatenessassessment.OverdraftInfoAppropriatenessAssessmentActivity

/**
 * Presenter-bound base of the overdraft assessment screen; it assigns the screen's presenter
 * before onCreate, which the screen expects.
 */
abstract class BaseActivity : app.presenter.BaseActivity<PresenterHost, Presenter<*>>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        (this as? OverdraftInfoAppropriatenessAssessmentActivity)?.overdraftInfoPresenter = OverdraftInfoAppropriatenessAssessmentPresenter()
        super.onCreate(savedInstanceState)
    }
}
