/*
 * Callbacks that report an amount over the limit or short funds, plus access to a navigator.
 */
package app.transfer;

public interface ScheduleAlertListener {
    ScheduleNavigator getNavigator();

    void onAmountTooLarge();

    void onNotEnoughFunds();
}
