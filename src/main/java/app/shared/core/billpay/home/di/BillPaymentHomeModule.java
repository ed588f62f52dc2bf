package app.shared.core.billpay.home.di;

/**
 * The bill-payment home screen's module: BillPaymentHomeActivity hands it to
 * AppComponent.BillPaymentHomeComponentImpl; it holds nothing of its own.
 */
public final class BillPaymentHomeModule {
}
