package dalnoto.edit;

/**
 * Chooses between bill-payee and credit-card messages after a payee command.
 */
public enum PayeeType {

    /** The payee is a bill payee. */
    BILL_PAYEE,

    /** The payee is a credit card. */
    CREDIT_CARD
}
