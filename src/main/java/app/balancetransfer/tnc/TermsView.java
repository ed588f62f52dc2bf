/*
 * Contract for the terms screen that TermsPresenter and OpenTermsPdfAction drive: loading
 * indicator, terms or load error, PDF opening, consent, retry and button-state messages.
 */
package app.balancetransfer.tnc;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

import app.errorstate.ErrorStates.ErrorState;
import app.presenter.BaseView;
import app.ui.common.ButtonState;

public interface TermsView extends BaseView {
    void hideLoading();

    void openPdf(String str);

    void showConsent(String str, boolean z, ConsentJO consentJO, int i, ErrorState errorState);

    void showLoadError();

    void showLoading();

    void showMessage(ButtonState buttonState);

    void showRetry();

    void showTerms(TermsModel termsModel);
}
