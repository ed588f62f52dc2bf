package app.account.details.sections.payments.di;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public class AccountPaymentsModule {
}
