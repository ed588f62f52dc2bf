/*
 * Handles the final nickname update result for a presenter. A success records the nickname action
 * and closes the screen; a failure shows the error and hides the loading indicator. Each view call
 * is skipped when no view is attached, and a result that is neither success nor failure does
 * nothing.
 */
package app.nickname;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.network.result.ApiResult;

public final class NicknameResultConsumer<T> implements Consumer {
    public final NicknamePresenter presenter;

    /**
     * The string argument is ignored; only the presenter is kept.
     */
    public NicknameResultConsumer(String str, NicknamePresenter nicknamePresenter) {
        this.presenter = nicknamePresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Success) {
            AnalyticsManager analyticsManager = this.presenter.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            analyticsManager.trackAction("nickname");
            NicknameView view = this.presenter.getView();
            if (view != null) {
                view.closeScreen();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            // Loading is hidden only on failure, because a success closes the screen instead.
            NicknameView view2 = this.presenter.getView();
            if (view2 != null) {
                view2.showError();
            }
            NicknameView view3 = this.presenter.getView();
            if (view3 != null) {
                view3.hideLoading();
            }
        }
    }
}
