/*
 * Declares what the dispute-reason presenter and its callbacks can ask of the screen: showing the
 * reason list with a selection, switching the loading, error and content states, and registering
 * the selection listener. The later members form a second, separately named set for the same kinds
 * of actions.
 */
package app.mobile.core.ui.screens.dispute.reason;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.garvolia.phoenix.api.swagger.models.DisputeReason;

import app.presenter.BaseView;

import java.util.List;

public interface DisputeReasonView extends BaseView {
    /**
     * selectedReason is null when nothing has been picked yet.
     */
    void showReasons(List<? extends DisputeReason> reasons, DisputeReason selectedReason);

    void showRetry();

    void setOnReasonSelectedListener(Function1<? super DisputeReason, Unit> onReasonSelected);

    void selectReason(DisputeReason reason);

    void showSelectedReason();

    void resetState();

    void hideLoading();

    void hideContent();

    void showContent();

    void showError();

    void hideError();

    // The select-reason screen's own calls (SelectReasonActivity), under the names it gives them.
    void returnSelectedReason(DisputeReason selectedReason);

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void setCtaNormal();

    void showContainer();

    void hideContainer();

    void cancelSelection();

    void setReasonSelectedListener(Function1<? super DisputeReason, Unit> listener);
}
