package app.fentetix.di;

import app.di.markers.AppComponent;

import billpayment.common.PayeeHolder;

/**
 * The statements screen's sub-graph: the application graph its requests are built over, and the
 * module it was made with. FenteTixActivity keeps it in App.bankingLedger while the screen is open.
 */
public final class MenuFactory {
    public final AppComponent appComponent;
    public final PayeeHolder module;

    public MenuFactory(AppComponent appComponent, PayeeHolder module) {
        this.appComponent = appComponent;
        this.module = module;
    }
}
