/*
 * Lists entitlement actions, each with a string code and the block reasons that apply to it, kept
 * in the order written as a varargs array. Every action except ENROLL and UNENROLL includes
 * STATUS_BLOCK; those two carry only MUST_BE_PRIMARY. Declaration order fixes ordinal(), so
 * inserting a constant shifts the ordinals of every later one.
 */
package app.dashboard.model;

public enum EntitlementActionType {
    FREEZE("FREEZE", EntitlementBlockReason.STATUS_BLOCK),
    UNFREEZE("UNFREEZE", EntitlementBlockReason.STATUS_BLOCK),
    ACTIVATE("ACTIVATE", EntitlementBlockReason.STATUS_BLOCK, EntitlementBlockReason.NOT_PRIMARY_AND_NO_ACTIVE_CARD),
    REPORT_MISSING("REPORT_MISSING", EntitlementBlockReason.STATUS_BLOCK, EntitlementBlockReason.CARD_INACTIVE, EntitlementBlockReason.PRODUCT_CODE),
    UPDATE("UPDATE", EntitlementBlockReason.STATUS_BLOCK),
    MANAGE("MANAGE", EntitlementBlockReason.STATUS_BLOCK, EntitlementBlockReason.MUST_BE_PRIMARY, EntitlementBlockReason.BALANCE_TRANSFER_AVAILABLE_CREDIT_EXCEEDS_CREDIT_AMOUNT),
    VIEW("VIEW", EntitlementBlockReason.STATUS_BLOCK),
    CREATE("CREATE", EntitlementBlockReason.STATUS_BLOCK),
    /**
     * REQUEST carries the longest list, nine reasons.
     */
    REQUEST("REQUEST", EntitlementBlockReason.STATUS_BLOCK, EntitlementBlockReason.MAX_AUTH_REACHED, EntitlementBlockReason.MUST_BE_PRIMARY, EntitlementBlockReason.OVER_ALLOWABLE_AGE, EntitlementBlockReason.RECENT_BALANCE_PROTECTION_UNENROLL, EntitlementBlockReason.RECENT_CONV_CHQ_REQUEST, EntitlementBlockReason.CREDIT_BALANCE_REFUND_NEGATIVE_ACCOUNT_BALANCE, EntitlementBlockReason.ALREADY_ENROLLED, EntitlementBlockReason.ABP_CLAIM_PRESENT),
    INCREASE("INCREASE", EntitlementBlockReason.STATUS_BLOCK, EntitlementBlockReason.MUST_BE_PRIMARY, EntitlementBlockReason.RECENT_CREDIT_LIMIT_INCREASE, EntitlementBlockReason.RECENT_OVERDRAFT_LIMIT_INCREASE),
    ENROLL("ENROLL", EntitlementBlockReason.MUST_BE_PRIMARY),
    UNENROLL("UNENROLL", EntitlementBlockReason.MUST_BE_PRIMARY),
    EDIT("EDIT", EntitlementBlockReason.STATUS_BLOCK),
    CANCEL("CANCEL", EntitlementBlockReason.STATUS_BLOCK),
    RECEIVE("RECEIVE", EntitlementBlockReason.STATUS_BLOCK),
    ACCESS("ACCESS", EntitlementBlockReason.STATUS_BLOCK, EntitlementBlockReason.MUST_BE_PRIMARY),
    SUBMIT("SUBMIT", EntitlementBlockReason.STATUS_BLOCK),
    ADD("ADD", EntitlementBlockReason.STATUS_BLOCK, EntitlementBlockReason.RECENT_OVERDRAFT_LIMIT_INCREASE, EntitlementBlockReason.OVERDRAFT_LIMIT_NEGATIVE_ACCOUNT_BALANCE),
    DECREASE("DECREASE", EntitlementBlockReason.STATUS_BLOCK),
    DELETE("DELETE", EntitlementBlockReason.STATUS_BLOCK, EntitlementBlockReason.OVERDRAFT_LIMIT_NEGATIVE_ACCOUNT_BALANCE);
    
    /**
     * Equal to name() for every constant here, so looking up by either gives the same action.
     */
    public final String code;
    public final EntitlementBlockReason[] blockReasons;

    /**
     * A constant listed with no reasons would get an empty array, not null.
     */
    private EntitlementActionType(String code, EntitlementBlockReason... blockReasons) {
        this.code = code;
        this.blockReasons = blockReasons;
    }
}
