/*
 * A no-argument callback that asks the held view to show the PDF at the held URL and returns Unit.
 * The terms presenter hands it to the view's runOnViewReady.
 */
package terms.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPdfAction extends Lambda<Unit> implements Function0<Unit> {

    public final TermsView view;

    public final String url;

    @Override
    public Unit invoke() {
        view.showPdf(url);
        return Unit.INSTANCE;
    }

    public OpenPdfAction(TermsView v, String str) {
        super(0);
        this.view = v;
        this.url = str;
    }
}
