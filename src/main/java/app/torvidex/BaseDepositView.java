package app.torvidex;

import app.presenter.BaseView;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;

/**
 * Shared screen contract. Callers fetch the view again at each use and skip the call when it is
 * null.
 */
public interface BaseDepositView extends BaseView {
    void hideLoading();

    void close();

    void showConsent(ConsentJO.CodeEnum codeEnum);

    void showGenericError();

    void showInitialState();

    void showLoading();

    void showUnavailable();

    /** The server says the user may not do this (access restricted). */
    void showAccessRestricted();
}
