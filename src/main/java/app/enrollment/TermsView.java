/*
 * The screen contract used by TermsPresenter and EmailCheckAction: loading and error states, terms
 * content with an eligibility flag, the progress button, and an email message with an int code.
 */
package app.enrollment;

import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

public interface TermsView extends PresenterHost {
    void showErrorDialog();

    void setProgressMode(ButtonState buttonState);

    void showCancelDialog();

    void showInvalidEmail();

    void showLoadError();

    void showLoading();

    void showMessage(String str, int i);

    void showTerms(TermsModel termsModel, boolean z);

    void showUsername(String str);

    /**
     * Opens the PDF version of the terms.
     */
    void showTermsAndConditionsPdf(String pdfUrl);
}
