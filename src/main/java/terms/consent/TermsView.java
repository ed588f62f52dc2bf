package terms.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presenter.BaseView;

import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;
import com.garvolia.phoenix.ui.TermsAndConditionsView;

/**
 * View contract for the offer terms screen: content, load progress, submit progress, errors and
 * the PDF.
 */
public interface TermsView extends BaseView {
    void showSubmitError();

    void finish();

    void showLoading();

    void hideLoading();

    /**
     * Runs the callback when the user taps the terms' download link. It opens the PDF.
     */
    void runOnViewReady(Function0<Unit> function0);

    void setPresenter(TermsAndConditionsView.Listener listener);

    void showContent();

    void showCtaText(String str);

    void showError();

    void showHeader(String str);

    void showPdf(String str);

    void showTermsPage();

    void hideSubmitProgress();

    void showTerms(TermsModel termsModel);

    void showTitle(String str);

    /** The names the offer terms screen gives the title, the end of the submit, the listener and the submit error. */
    void setHeader(String header);

    void closeOnSuccess();

    void setViewListener(TermsAndConditionsView.Listener listener);

    void showSuccess();
}
