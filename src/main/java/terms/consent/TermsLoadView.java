/*
 * View contract for TermsLoadPresenter: loading, error and retry states, showing a fetched
 * TermsModel, and opening a PDF by URL.
 */
package terms.consent;

import app.presenter.BaseView;

import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

public interface TermsLoadView extends BaseView {

    void showLoading();

    void hideLoading();

    void showLoadError();

    void showRetry();

    void showTerms(TermsModel term);

    void showPdf(String url);
}
