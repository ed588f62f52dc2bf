/*
 * Defines the two screens the auto pay presenter can ask its view to show.
 */
package app.autopay;

import app.presenter.BaseView;

public interface AutoPayView extends BaseView {
    void showAutoPayConfirmation();

    void showAutoPayForm();
}
