/*
 * Navigation action that holds a TaxResidentType. When run, it casts its host to TinView and asks
 * it to show that residency type.
 */
package app.insights.analysis;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class TaxResidentTypeAction<V extends PresenterHost> implements Presenter.NavigationListener {

    public final TaxResidentType taxResidentType;

    public TaxResidentTypeAction(TaxResidentType taxResidentType) {
        this.taxResidentType = taxResidentType;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        // The host must be a TinView, or the cast fails.
        TinView tinView = (TinView) presenterHost;
        Intrinsics.checkParameterIsNotNull(tinView, "view");
        tinView.showTaxResidentType(this.taxResidentType);
    }
}
