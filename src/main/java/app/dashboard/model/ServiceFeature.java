/*
 * Enumerates service features, each with its code string and whether it is on by default. Only
 * CARD, PIN and OFFER default to enabled.
 */
package app.dashboard.model;

public enum ServiceFeature {
    CARD(true, "CARD"),
    PIN(true, "PIN"),
    CUSTOMER_PROFILE(false, "CUSTOMER_PROFILE"),
    TRAVEL_NOTIFICATION(false, "TRAVEL_NOTIFICATION"),
    TRANSACTION(false, "TRANSACTION"),
    OFFER(true, "OFFER"),
    SERVICE_REQUEST_DISPUTE(false, "SERVICE_REQUEST_DISPUTE"),
    NICKNAME(false, "NICKNAME"),
    AUTHORIZED_USER(false, "AUTHORIZED_USER"),
    CREDITLIMIT(false, "CREDITLIMIT"),
    ACCOUNT_BALANCE_PROTECTION(false, "ACCOUNT_BALANCE_PROTECTION"),
    CARD_INSURANCE(false, "CARD_INSURANCE"),
    CONV_CHEQUE(false, "CONV_CHEQUE"),
    CREDIT_BALANCE_REFUND(false, "CREDIT_BALANCE_REFUND"),
    ESTATEMENT(false, "ESTATEMENT"),
    ACCOUNT(false, "ACCOUNT"),
    /**
     * The code has a hyphen, "AUTO-PAY", so featureCode and name() differ for this constant.
     */
    AUTO_PAY(false, "AUTO-PAY"),
    BALANCE_TRANSFER(false, "BALANCE_TRANSFER"),
    CUSTOMER_MESSAGE(false, "CUSTOMER_MESSAGE"),
    CUSTOMER_BILLER(false, "CUSTOMER_BILLER"),
    BILL_PAY(false, "BILL_PAY"),
    EFT_LINK(false, "EFT_LINK"),
    MOVE_MONEY(false, "MOVE_MONEY"),
    TORVIDEX(false, "TORVIDEX"),
    EINTERAC(false, "EINTERAC"),
    INBOUND_EINTERAC(false, "INBOUND_EINTERAC"),
    OUTBOUND_INTERAC_REQUEST(false, "OUTBOUND_INTERAC_REQUEST"),
    WALLET(false, "WALLET"),
    ALERT_PREFERENCE(false, "ALERT_PREFERENCE"),
    /**
     * "OVERDRAFTLIMIT" has no underscore, so this code also differs from name().
     */
    OVERDRAFT_LIMIT(false, "OVERDRAFTLIMIT");
    
    public final String featureCode;
    public final boolean isEnabledByDefault;

    /**
     * The flag comes first and the code second, the reverse of EntitlementActionType's argument
     * order.
     */
    private ServiceFeature(boolean isEnabledByDefault, String featureCode) {
        this.isEnabledByDefault = isEnabledByDefault;
        this.featureCode = featureCode;
    }
}
