package app.enrollment;

import com.garvolia.phoenix.network.api.publicsite.model.TermsAndConditionsEntitiesKt;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The terms screen's "download" label: opens the PDF of the loaded terms, when they have one.
 */
public final class OpenTermsPdfAction implements Function0<Unit> {
    public final TermsFragment fragment;
    public final TermsModel terms;

    public OpenTermsPdfAction(TermsFragment fragment, TermsModel terms) {
        this.fragment = fragment;
        this.terms = terms;
    }

    @Override
    public Unit invoke() {
        String pdfUrl = TermsAndConditionsEntitiesKt.getPdfUrl(terms);
        if (pdfUrl != null) {
            fragment.showTermsAndConditionsPdf(pdfUrl);
        }
        return Unit.INSTANCE;
    }
}
