package app.ui.common;

/**
 * Declaration order sets ordinal(); reordering changes those values.
 */
public enum NavigationTab {
    HOME,
    INSIGHTS,
    ACCOUNTS_AND_CARDS,
    MORE;

    /**
     * The tab that shows the customer's PC Optimum points and offers: the home dashboard (its PC
     * Optimum summary), as the PC Optimum link screen names it.
     */
    public static final NavigationTab PCO_OFFERS = HOME;
}
