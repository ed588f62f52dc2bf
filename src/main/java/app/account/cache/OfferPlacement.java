package app.account.cache;

/**
 * Where in the app an offer is shown; key is the presentation point that the offer list is grouped
 * by.
 */
public enum OfferPlacement {
    FULL_SCREEN("FULL_SCREEN"),
    DASHBOARD_LARGE_CARD("DASHBOARD"),
    ACCOUNTS_TAB("ACCOUNTS"),
    CARDS_TAB("CARDS"),
    INSIGHTS("INSIGHTS");

    public final String key;

    OfferPlacement(String key) {
        this.key = key;
    }
}
