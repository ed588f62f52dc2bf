/*
 * Declares the view operations the CVC validation presenters drive on the confirm-card screen:
 * title, screen data, CTA state, error state, list refresh and closing.
 */
package app.card.activate.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presenter.BaseView;

public interface ConfirmCardInfoView2 extends BaseView {

    void closeScreen();

    void hideCardInfoError();

    void refreshCardList();

    void setCtaEnabled(boolean z);

    void setScreenData(ConfirmCardInfoScreenData confirmCardInfoScreenData);

    void setTitleRes(int i);

    void setTryAgainAction(Function0<Unit> function0);

    void showCtaLoading();
}
