/*
 * An empty final class that declares no fields, constructors or methods.
 */
package app.billpayment.model;

public final class PaymentHolder {
}
