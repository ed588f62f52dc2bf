/*
 * Screen operations for the information presenter: showing a message and closing the screen.
 */
package overdraft.information;

import app.presenter.BaseView;

public interface OverdraftInformationView extends BaseView {

    void showMessage(String message, int event);

    void closeScreen();
}
