/*
 * View contract for the two-factor link step: dismiss it, or show a numbered step.
 */
package app.cards.eft.twofa;

import app.presenter.BaseView;

public interface TwoFaLinkView extends BaseView {

  void dismiss();

  void showStep(int step);

}
