package app.session2;

/**
 * What the session's customer holds for an associate: a chequing account with a funding account,
 * a chequing account, or neither (SessionState.getAssociateStatus).
 */
public enum Status2 {
    CHEQUEING_WITH_FUND_ACCOUNT,
    CHEQUEING,
    NOT_AVAILABLE
}
