/*
 * Navigation listener that sets the terms presenter as the view's TermsAndConditionsView.Listener
 * each time onNavigate fires, so the view's taps reach the presenter; the presenter's detachView
 * later clears it with setPresenter(null). Both boolean flags are ignored.
 */
package terms.consent;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter;

public final class PresenterAttachListener<V extends PresenterHost> implements Presenter.NavigationListener {

    public final TermsAndConditionsPresenter presenter;

    @Override
    public void onNavigate(PresenterHost hostProvider, boolean z, boolean z2) {
        TermsView termsView = (TermsView) hostProvider;
        Intrinsics.checkParameterIsNotNull(termsView, "v");
        termsView.setPresenter(presenter);
    }

    public PresenterAttachListener(TermsAndConditionsPresenter termsAndConditionsPresenter) {
        this.presenter = termsAndConditionsPresenter;
    }
}
