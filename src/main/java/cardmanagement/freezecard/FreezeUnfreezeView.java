/*
 * Screen contract for the freeze and unfreeze flow. The presenter and the result handler call the
 * show methods in sets of title, description, button and info, one set for each of entry, success
 * and error in either mode. setRetryAction takes the action the view runs on retry, which the
 * presenter swaps as the flow moves on.
 */
package cardmanagement.freezecard;

import app.presenter.BaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FreezeUnfreezeView extends BaseView {
  void showFreezeButton();

  void showUnfreezeSuccessTitle();

  void showFreezeSuccessInfo();

  void showUnfreezeOptions();

  void showUnfreezeSuccessDescription();

  void showFreezeInfo();

  void showFreezeErrorButton();

  void showFreezeErrorInfo();

  void showUnfreezeDescription();

  void showUnfreezeErrorButton();

  void showUnfreezeTitle();

  void showFreezeErrorDescription();

  void showFreezeSuccessTitle();

  void showUnfreezeErrorTitle();

  void showFreezeDescription();

  void showFreezeSuccessDescription();

  void showUnfreezeSuccessButton();

  void showUnfreezeSuccessInfo();

  void showUnfreezeErrorInfo();

  void showUnfreezeErrorDescription();

  void showFreezeOptions();

  void hideControls();

  void showLoading();

  void showUnfreezeInfo();

  void showFreezeErrorTitle();

  void showUnfreezeButton();

  void hideLoading();

  void setRetryAction(Function0<Unit> action);

  void showFreezeTitle();

  void dismissDialog();

  void closeScreen();

  void showFreezeSuccessButton();
}
