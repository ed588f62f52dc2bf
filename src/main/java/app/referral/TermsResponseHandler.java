/*
 * Handles the terms-and-conditions result for the referral screen. Loading is hidden for every
 * result; a failure queues ReferralDismissListener through runOnView, and a success opens the
 * terms PDF when both the terms and their PDF URL exist and a view is attached, else shows an
 * error.
 */
package app.referral;

import kotlin.Unit;

import com.garvolia.phoenix.network.api.publicsite.model.TermsAndConditionsEntitiesKt;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class TermsResponseHandler<T> implements Consumer<ApiResult<?, ? extends TermsModel>> {
    public final ReferAFriendPresenter presenter;

    public TermsResponseHandler(ReferAFriendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResult<?, ? extends TermsModel> result) {
        ReferAFriendView it = this.presenter.getView();
        if (it != null) {
            it.hideLoading();
        }
        if (result instanceof ApiResult.Failure) {
            this.presenter.runOnView(new ReferralDismissListener(this));
        } else if (result instanceof ApiResult.Success) {
            TermsModel terms = (TermsModel) ((ApiResult.Success) result).data;
            // Stays null unless a view call ran, and decides whether the fallback error below is
            // needed.
            Unit unit = null;
            handled:
            {
                if (terms != null) {
                    String pdfUrl = TermsAndConditionsEntitiesKt.getPdfUrl(terms);
                    if (pdfUrl != null) {
                        ReferAFriendView pdfView = this.presenter.getView();
                        Unit opened;
                        if (pdfView != null) {
                            pdfView.openTermsPdf(pdfUrl);
                            opened = Unit.INSTANCE;
                        } else {
                            opened = null;
                        }
                        // With no view at open time the code falls through to the error path
                        // rather than leaving the block.
                        if (opened != null) {
                            unit = opened;
                            break handled;
                        }
                    }
                }
                // Reached when terms or the PDF URL is null or no view was attached; for example,
                // terms with no PDF URL show the error here once and skip the fallback.
                ReferAFriendView errorView = this.presenter.getView();
                if (errorView != null) {
                    errorView.showError();
                    unit = Unit.INSTANCE;
                }
            }
            if (unit == null) {
                ReferAFriendView errorView = this.presenter.getView();
                if (errorView != null) {
                    errorView.showError();
                }
            }
        }
    }
}
