/*
 * Screen contract for protection: close the screen or show the consent step.
 */
package card.management.psp.protection;

import app.presenter.BaseView;

public interface ProtectionView extends BaseView {

  void close();

  void showConsent();
}
