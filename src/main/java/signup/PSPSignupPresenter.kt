package signup

import android.annotation.SuppressLint
import app.network.result.ApiResult
import app.presenter.BasePresenter
import app.profile.offer.OfferCallback
import app.profile.offer.OfferInteractor
import card.management.psp.signup.CardInsuranceInteractor
import com.garvolia.phoenix.api.swagger.models.CardInsuranceRequestJO
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import com.garvolia.phoenix.api.swagger.models.DispositionRefJO
import com.garvolia.phoenix.api.swagger.models.OfferJO
import unnamed.FontLoader

/**
 * Presenter of the payment support plan signup with the appropriateness question. Set accountId,
 * and offer if there is one, before enroll, which reads both.
 */
class PSPSignupPresenter(val interactor: CardInsuranceInteractor) : BasePresenter<PSPSignupView>() {
    var accountId: String = ""
    var offer: OfferJO? = null
    /** Position of the answer picked in the question spinner; -1 while none is picked. */
    var selectedOption = -1
    val offerService = OfferService(interactor)

    /** Accepts an offer for the enrollment. */
    class OfferService(private val offerInteractor: OfferInteractor) {
        fun acceptOffer(offer: OfferJO, callback: OfferCallback) = offerInteractor.activateOffer(offer, callback)
    }

    fun onOptionSelected(position: Int) {
        selectedOption = position
    }

    /**
     * The first answer fits the plan and leads to its terms (request code 11); any other answer
     * shows the alternate modal.
     */
    fun onContinueClicked() {
        if (selectedOption == 0) getView()?.openTermsAndConditions(11) else getView()?.showAlternateModal()
    }

    /** Hides the form and the error and shows progress. */
    fun prepareEnrollment() {
        getView()?.setEnrollVisible(false)
        getView()?.setErrorVisible(false)
        getView()?.setLoading(true)
    }

    @SuppressLint("CheckResult")
    fun enroll(consent: ConsentJO?) {
        val command = interactor.createCardInsuranceCommand
        command.accountId = accountId
        val request = CardInsuranceRequestJO()
        request.setType(CardInsuranceRequestJO.TypeEnum.PSP)
        request.setConsent(consent)
        offer?.let {
            val disposition = DispositionRefJO()
            disposition.setCampaignType(it.campaignType.value)
            disposition.setCmeId(it.cmeId)
            disposition.setPresentationPoint(FontLoader.getPresentationPoint(it))
            request.setDisposition(disposition)
        }
        command.cardInsuranceRequest = request
        command.execute().subscribe { response ->
            getView()?.setLoading(false)
            when (response) {
                is ApiResult.Failure<*, *> -> {
                    getView()?.setEnrollVisible(true)
                    getView()?.setErrorVisible(true)
                }
                is ApiResult.Success<*, *> -> getView()?.openSuccessScreen(132)
                else -> getView()?.setEnrollVisible(true)
            }
        }
    }
}
