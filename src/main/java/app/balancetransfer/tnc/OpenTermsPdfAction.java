/*
 * Zero-argument callback bound to one terms activity: when invoked, it reads the activity's
 * presenter and loaded terms, derives the PDF URL from the terms and passes it to the view's
 * openPdf, returning Unit.
 */
package app.balancetransfer.tnc;

import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.tnc.BalanceTransferTnCActivity;
import com.garvolia.phoenix.network.api.publicsite.model.TermsAndConditionsEntitiesKt;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Asks the presenter's view to open the PDF version of the loaded terms. */
public final class OpenTermsPdfAction extends Lambda implements Function0 {
    public final BalanceTransferTnCActivity activity;

    public OpenTermsPdfAction(BalanceTransferTnCActivity balanceTransferTnCActivity) {
        super(0);
        this.activity = balanceTransferTnCActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        BalanceTransferTnCActivity balanceTransferTnCActivity = this.activity;
        TermsPresenter presenter = (TermsPresenter) balanceTransferTnCActivity.presenterHost.presenter;
        TermsModel termsModel = balanceTransferTnCActivity.terms;
        // The terms must already be loaded on the activity; otherwise invoke throws
        // UninitializedPropertyAccessException.
        if (termsModel != null) {
            String pdfUrl = TermsAndConditionsEntitiesKt.getPdfUrl(termsModel);
            if (presenter != null) {
                // With no PDF URL or no attached view nothing opens, and Unit is still returned.
                if (pdfUrl != null) {
                    TermsView view = (TermsView) presenter.getView();
                    if (view != null) {
                        view.openPdf(pdfUrl);
                    }
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("termsConditions");
        throw null;
    }
}
