/*
 * Screen-level controls a schedule screen must offer: form reset, closing, progress and error
 * display, settings and pause/resume hooks, plus access to its Activity.
 */
package app.transfer;

import android.app.Activity;

import app.ui.common.ButtonState;

public interface ScheduleNavigator {
    void clearForm();

    void closeScreen();

    Activity getActivity();

    void hideProgress();

    void onPause();

    void onResume();

    void openSettings();

    void showErrorMessage(ButtonState buttonState);

    void showProgress();

    void showServerError();
}
