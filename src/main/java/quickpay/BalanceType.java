package quickpay;

/**
 * The quick-pay amounts of a credit card. QuickPayBalanceSelector.getSelectedAmount reads the
 * amount by this order.
 */
public enum BalanceType {
    STATEMENT_BALANCE,
    CURRENT_BALANCE,
    MIN_PAYMENT
}
