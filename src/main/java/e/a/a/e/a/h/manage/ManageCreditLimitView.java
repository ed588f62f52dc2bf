package e.a.a.e.a.h.manage;

import app.inapp.handler.ErrorStateListener;
import app.presenter.BaseView;

/**
 * Screen contract for managing the credit limit. Errors go through setErrorVisible and through the
 * inherited ErrorStateListener.
 */
public interface ManageCreditLimitView extends ErrorStateListener, BaseView {
    void setContentVisible(boolean visibility);

    void setErrorVisible(boolean visibility);

    void setLoading(boolean loading);

    void showConfirmedLimit(String accountId, int currentLimit, int requestCode);

    void showLoadError();

    void showCurrentLimit(String formattedLimit);

    /** Ends the screen (the change flow finished, or the user closed it). */
    void close();
}
