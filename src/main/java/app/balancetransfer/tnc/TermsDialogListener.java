/*
 * Navigation listener that TermsPresenter's response consumer installs after a failed terms
 * request; on onNavigate it ignores the flags and marks the load failed through that consumer's
 * presenter, which shows the load error.
 */
package app.balancetransfer.tnc;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import kotlin.jvm.internal.Intrinsics;

public final class TermsDialogListener<V extends PresenterHost> implements Presenter.NavigationListener {
    public final TermsPresenter.ResponseConsumer callback;

    public TermsDialogListener(TermsPresenter.ResponseConsumer responseConsumer) {
        this.callback = responseConsumer;
    }

    @Override // app.mvp.lifecycle.Presenter.NavigationListener
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull((TermsView) presenterHost, "<anonymous parameter 0>");
        this.callback.presenter.onLoadFailed();
    }
}
