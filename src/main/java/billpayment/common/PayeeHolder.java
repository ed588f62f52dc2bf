/*
 * Declares an empty final class with no fields or methods.
 */
package billpayment.common;

public final class PayeeHolder {
}
