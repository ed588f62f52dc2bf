/*
 * Continues a credit limit increase after the offer has been accepted. On success it builds a CLI
 * disposition from the presenter's offer, attaches the consent and the new limit, and posts them
 * through the interactor's increase loader. On failure it resets the button and shows an error. It
 * reads the presenter's offer and newLimit, so both must be set before the callback fires.
 */
package app.profile.offer;

import app.offers.loaders.CreditLimitIncreaseLoader;
import app.ui.common.ButtonState;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseOfferJO;
import com.garvolia.phoenix.api.swagger.models.DispositionRefJO;
import com.garvolia.phoenix.api.swagger.models.MediaJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.PresentationJO;
import java.math.BigDecimal;

public final class CreditLimitConsentCallback implements OfferCallback {
    public final ConsentJO $consent;
    public final CreditLimitPresenter this$0;

    public CreditLimitConsentCallback(CreditLimitPresenter creditLimitPresenter, ConsentJO consentJO) {
        this.this$0 = creditLimitPresenter;
        this.$consent = consentJO;
    }

    @Override
    public void onFailure() {
        // The button goes from loading back to normal before the error dialog, so the screen can
        // be used again.
        CreditLimitView view = this.this$0.getView();
        if (view != null) {
            view.showStatus(ButtonState.NORMAL);
        }
        CreditLimitView view2 = this.this$0.getView();
        if (view2 != null) {
            view2.showErrorDialog();
        }
    }

    @Override
    public void onSuccess() {
        OfferActions interactor = this.this$0.interactor;
        OfferJO offer = this.this$0.offer;
        // An unset offer or new limit throws here, before any request is built.
        if (offer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offer");
            throw null;
        }
        String accountId = offer.getAccountId();
        Intrinsics.checkExpressionValueIsNotNull(accountId, "offer.accountId");
        BigDecimal bigDecimal = this.this$0.newLimit;
        if (bigDecimal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newLimit");
            throw null;
        }
        ConsentJO consentJO = this.$consent;
        DispositionRefJO dispositionRefJO = new DispositionRefJO();
        dispositionRefJO.setCampaignType("CLI");
        OfferJO offer2 = this.this$0.offer;
        if (offer2 != null) {
            dispositionRefJO.setCmeId(offer2.getCmeId());
            OfferJO offer3 = this.this$0.offer;
            if (offer3 != null) {
                MediaJO media = offer3.getMedia();
                Intrinsics.checkExpressionValueIsNotNull(media, "offer.media");
                // Only the first presentation is used; the media and its presentation list must be
                // non-null with at least one entry, or this throws.
                PresentationJO presentationJO = (PresentationJO) media.getPresentationList().get(0);
                Intrinsics.checkExpressionValueIsNotNull(presentationJO, "offer.media.presentationList[0]");
                dispositionRefJO.setPresentationPoint(presentationJO.getPresentationPoint());
                // The loader belongs to the interactor and is reused: its account id and post data
                // are overwritten on each submission, so a later submission replaces the earlier
                // values.
                CreditLimitIncreaseLoader command = interactor.command;
                command.accountId = accountId;
                CreditLimitIncreaseOfferJO creditLimitIncreaseOfferJO = new CreditLimitIncreaseOfferJO();
                creditLimitIncreaseOfferJO.setNewCreditLimit(bigDecimal);
                creditLimitIncreaseOfferJO.setConsent(consentJO);
                creditLimitIncreaseOfferJO.setDisposition(dispositionRefJO);
                command.postData = creditLimitIncreaseOfferJO;
                // Subscribing starts the request, and CreditLimitResultHandler handles its result
                // against the same presenter.
                command.execute().subscribe(new CreditLimitResultHandler(this.this$0));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("offer");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("offer");
        throw null;
    }
}
