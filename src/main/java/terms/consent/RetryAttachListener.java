/*
 * Listener that TermsLoadPresenter adds after a failed terms fetch. When it fires, it calls
 * showError, which sets the error flag and shows the load error on any attached view. The host is
 * only null-checked and both flags are ignored.
 */
package terms.consent;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter;

public final class RetryAttachListener<V extends PresenterHost> implements Presenter.NavigationListener {

    public final TermsLoadPresenter presenter;

    @Override
    public void onNavigate(PresenterHost hostProvider, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull((TermsLoadView) hostProvider, "<anonymous parameter 0>");
        presenter.showError();
    }

    public RetryAttachListener(TermsLoadPresenter termsLoadPresenter) {
        this.presenter = termsLoadPresenter;
    }
}
