/*
 * Primary-button actions; ActivateCardSuccessPresenter maps FINISH to result code 2 and ACTIVATE
 * to 4.
 */
package app.cards.activate.success;

public enum PrimaryCtaAction {
    FINISH,
    ACTIVATE
}
