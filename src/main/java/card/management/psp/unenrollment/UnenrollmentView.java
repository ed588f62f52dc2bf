/*
 * Screen contract for unenrollment, whose only action is closing the screen.
 */
package card.management.psp.unenrollment;

import app.presenter.BaseView;

public interface UnenrollmentView extends BaseView {

  void close();
}
