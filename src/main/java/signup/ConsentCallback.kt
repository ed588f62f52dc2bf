package signup

import app.profile.offer.OfferCallback
import com.garvolia.phoenix.api.swagger.models.ConsentJO

/**
 * Enrolls with the stored consent once the offer call ends, whether it succeeded or failed.
 */
class ConsentCallback(val presenter: PSPSignupPresenter, val consent: ConsentJO?) : OfferCallback {
    override fun onSuccess() = presenter.enroll(consent)

    override fun onFailure() = presenter.enroll(consent)
}
