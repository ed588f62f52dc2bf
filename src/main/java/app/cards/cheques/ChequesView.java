/*
 * View contract for the cheques screen, which also gets error-state callbacks through
 * ErrorStateListener.
 */
package app.cards.cheques;

import app.inapp.handler.ErrorStateListener;
import app.presenter.BaseView;

public interface ChequesView extends BaseView, ErrorStateListener {

  void showCheques();

  void showChequesForm();

  void showAccountName(String str);

}
