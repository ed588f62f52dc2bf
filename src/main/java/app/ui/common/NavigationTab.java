package app.ui.common;

/**
 * Declaration order sets ordinal(); reordering changes those values.
 */
public enum NavigationTab {
    HOME,
    INSIGHTS,
    ACCOUNTS_AND_CARDS,
    MORE
}
