/*
 * Screen contract that TwoFaPresenter and ResultConsumer drive: rendering an ErrorStateData as
 * content, failure, title and details text, showing string resources by id, and toggling loading
 * through showLoading, hideLoading and setLoading.
 */
package app.twofa.presenter;

import app.presenter.BaseView;
import app.errorstate.ErrorStates;

public interface TwoFaView extends BaseView {
    void showContent(ErrorStates.ErrorStateData errorStateData);

    void hideLoading();

    void showDetails(ErrorStates.ErrorStateData errorStateData, String str);

    void showEmpty();

    void showErrorCode(int i);

    void showFailure(ErrorStates.ErrorStateData errorStateData);

    void showLoading();

    void showMessageRes(int i);

    void showNotLoggedIn();

    void showRetry();

    void showSuccess();

    void showTitle(ErrorStates.ErrorStateData errorStateData);

    /** Called once the user has been logged out and taps the button. */
    void setLoading(boolean loading);
}
