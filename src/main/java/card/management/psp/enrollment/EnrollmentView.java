/*
 * Screen contract the enrollment presenter can drive: show content, show an error, or close.
 */
package card.management.psp.enrollment;

import app.presenter.BaseView;

public interface EnrollmentView extends BaseView {

  void showContent();

  void showError();

  void close();
}
