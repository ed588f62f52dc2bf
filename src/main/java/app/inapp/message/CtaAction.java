/*
 * A plain enum of seven constants with no fields or methods of its own.
 */
package app.inapp.message;

public enum CtaAction {
    FINISH,
    OPEN_LINK,
    NAVIGATE_TO_DASHBOARD,
    NAVIGATE_TO_SUPPORT_CENTER,
    NAVIGATE_TO_PAY_BILL,
    NAVIGATE_TO_MOVE_MONEY,
    NAVIGATE_TO_MESSAGE_CENTER;
}
