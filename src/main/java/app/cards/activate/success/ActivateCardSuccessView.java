/*
 * Display calls on the card-activation success screen, made by the success presenter and the view
 * binder; each takes a string resource ID, a result code or nothing.
 */
package app.cards.activate.success;

import app.presenter.BaseView;

public interface ActivateCardSuccessView extends BaseView {
    void setToolbarTitle(int toolbarTitleResId);

    void setPrimaryCtaAction(int title1ResId);

    void setTitleResId(int resId);

    void setSupportingTextResId(int resId);

    void showSecondaryCta();

    void showLinkAccountButton();

    void showLinkAccountInfo();

    void setPrimaryCtaText(int resId);

    void setResultCode(int resultCode);

    void showScreen();
}
