/*
 * Lists the deep link targets, each with its link path. It also names the query parameter that
 * carries a reference for the three targets that take one.
 */
package app.torvidex;

public enum DeepLinkAction {
    LOGIN("login"),
    DEPOSIT("/deposit"),
    FULFILL("/fulfill"),
    RECLAIM("/reclaim"),
    TRANSACTIONS_PCMC("/txns/pcmc"),
    TRANSACTIONS_PCMA("/txns/pcma"),
    CARDS_PCMC("/cards/pcmc"),
    CARDS_PCMA("/cards/pcma"),
    ACCOUNTS_PCMC("/accts/pcmc"),
    ACCOUNTS_PCMA("/accts/pcma"),
    GOALS_ADD("/add-goal"),
    GOALS_OVERVIEW("/goals"),
    FUND_ACCOUNT("/fund-account"),
    SUPPORT("/support-ctr"),
    SEND_MONEY("/interac-send"),
    PAY_BILL("/pay-bill"),
    MOVE_MONEY("/move-money"),
    ADD_OVERDRAFT("/add-overdraft"),
    MSG_CENTER("/message-ctr");
    
    public final String path;

    DeepLinkAction(String str) {
        this.path = str;
    }

    public final String getQueryParamName() {
        // The mapping depends on declaration order: ordinal 1 is DEPOSIT, 2 is FULFILL and 3 is
        // RECLAIM, and every other constant returns null. Reordering or inserting constants before
        // RECLAIM changes which actions get a name.
        int ordinal = ordinal();
        if (ordinal == 1) {
            return "interacIssuedTransferNumber";
        }
        if (ordinal == 2) {
            return "interacIssuedIncomingMoneyDemandNumber";
        }
        if (ordinal != 3) {
            return null;
        }
        return "transferReferenceNumber";
    }
}
