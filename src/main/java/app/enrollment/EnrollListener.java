/*
 * A navigation listener that ignores the view and flags it is given and only marks the terms
 * presenter's load as failed; TermsPresenter hands it to whenViewAttached when the terms load
 * fails.
 */
package app.enrollment;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollListener<V extends PresenterHost> implements Presenter.NavigationListener<TermsView> {
    public final TermsPresenter presenter;

    public EnrollListener(TermsPresenter termsPresenter) {
        this.presenter = termsPresenter;
    }

    @Override
    public void onNavigate(TermsView termsView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(termsView, "<anonymous parameter 0>");
        this.presenter.markTermsFailed();
    }
}
