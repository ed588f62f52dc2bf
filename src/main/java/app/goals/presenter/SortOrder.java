/*
 * The three goal sort options that GoalsListPresenter marks as chosen in its view.
 */
package app.goals.presenter;

public enum SortOrder {
    OLDEST,
    LOWEST_AMOUNT,
    HIGHEST_AMOUNT
}
