package app.session2;

/**
 * The user's standing as SessionState.getAssociateStatus works it out from the user-info
 * precedence and the fund-account flag.
 */
public enum Status2 {
    NOT_AVAILABLE,
    CHEQUEING,
    CHEQUEING_WITH_FUND_ACCOUNT
}
