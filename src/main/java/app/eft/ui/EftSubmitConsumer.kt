/*
 * Handles the terms-and-conditions API result for an EFT account form. On success, it turns the
 * field values captured at construction into an account request that carries consent built from
 * the returned terms. The presenter supplies the view and may override the institution number. On
 * failure, the view is reset through a listener that holds this consumer.
 */
package app.eft.ui

import app.network.result.ApiResult
import com.garvolia.phoenix.api.swagger.models.EftAccountRequest
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel
import com.garvolia.phoenix.network.api.publicsite.model.TermsAndConditionsEntitiesKt
import io.reactivex.functions.Consumer

internal class EftSubmitConsumer<T>(@JvmField val presenter: AddEftAccountPresenter, private val transitNumber: String,
                                       private val institutionNumber: String,
                                       private val accountNumber: String,
                                       private val nickname: String) : Consumer<T> {
    override fun accept(termsApiResult: T) {
        // Unchecked cast: a value that is not an ApiResult throws ClassCastException here.
        val result = termsApiResult as ApiResult<*, TermsModel>

        presenter.view?.showTermsError()
        when (result) {
            is ApiResult.Success -> {
                val termsModel = result.data
                if (termsModel != null) {
                    val eftAccountRequest = EftAccountRequest()
                    eftAccountRequest.transitNumber = transitNumber
                    // A non-null pendingAccount on the presenter takes precedence over the
                    // institution number passed in.
                    eftAccountRequest.institutionNumber = presenter.pendingAccount ?: institutionNumber
                    eftAccountRequest.accountNumber = accountNumber
                    eftAccountRequest.nickname = nickname.trim()
                    eftAccountRequest.setConsent(TermsAndConditionsEntitiesKt.toConsentJO(termsModel))
                    // Returns early only when a view exists and showRequest yields a non-null
                    // result; a null view or null terms data falls through to clearErrors.
                    if (presenter.view?.showRequest(eftAccountRequest, 31) != null) {
                        return
                    }
                }
                presenter.view?.clearErrors()
            }
            is ApiResult.Failure -> {
                presenter.withView(ResetViewListener<AddEftAccountView>(this))
            }
        }
    }
}
