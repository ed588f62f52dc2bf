package app.banking.payees;

import app.network.request.PayeeDetailsCall;
import app.network.request.PayeeListCall;
import app.network.request.TravelNotificationRequest;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class PayeesInteractor {
    public final TravelNotificationRequest travelNotificationRequest;
    public final PayeeListCall payeeListCall;
    public final PayeeDetailsCall payeeDetailsCall;

    public PayeesInteractor(TravelNotificationRequest travelNotificationRequest, PayeeListCall payeeListCall, PayeeDetailsCall payeeDetailsCall) {
        this.travelNotificationRequest = travelNotificationRequest;
        this.payeeListCall = payeeListCall;
        this.payeeDetailsCall = payeeDetailsCall;
    }
}
