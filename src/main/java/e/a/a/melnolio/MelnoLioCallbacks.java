/*
 * View callbacks that add a setup-complete notification to BaseView.
 */
package e.a.a.melnolio;

import app.presenter.BaseView;

public interface MelnoLioCallbacks extends BaseView {
  void onSetupComplete();
}
