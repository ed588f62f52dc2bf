/*
 * Reacts to the result of an overdraft removal request for DeleteOverdraftPresenter. On Success it
 * logs an overdraft-removed screen event through the presenter's analytics manager, disables the
 * overdraft button and shows the removed state. On Failure it re-enables the button and shows the
 * restored state. Each view call is skipped when no view is attached, and a result of any other
 * type changes nothing.
 */
package app.overdraft.delete;

import io.reactivex.functions.Consumer;

import app.analytics.ScreenAppearAnalyticsData;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;

public final class DeleteOverdraftObserver<T> implements Consumer {
    public final DeleteOverdraftPresenter presenter;

    public DeleteOverdraftObserver(DeleteOverdraftPresenter deleteOverdraftPresenter) {
        this.presenter = deleteOverdraftPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        if (apiResult instanceof ApiResult.Success) {
            // Analytics is logged before the view checks, so the event is recorded even when no
            // view is attached.
            this.presenter.analyticsManager.track(new ScreenAppearAnalyticsData("android:overdraft:overdraft removed",
                    "android:overdraft:overdraft removed", "overdraft", null, null, null, 24));
            DeleteOverdraftView deleteOverdraftView = (DeleteOverdraftView) this.presenter.getView();
            if (deleteOverdraftView != null) {
                deleteOverdraftView.setOverdraftStatus(ButtonState.DISABLED);
            }
            DeleteOverdraftView deleteOverdraftView2 = (DeleteOverdraftView) this.presenter.getView();
            if (deleteOverdraftView2 != null) {
                deleteOverdraftView2.showOverdraftRemoved();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            DeleteOverdraftView deleteOverdraftView3 = (DeleteOverdraftView) this.presenter.getView();
            if (deleteOverdraftView3 != null) {
                deleteOverdraftView3.setOverdraftStatus(ButtonState.NORMAL);
            }
            DeleteOverdraftView deleteOverdraftView4 = (DeleteOverdraftView) this.presenter.getView();
            if (deleteOverdraftView4 != null) {
                deleteOverdraftView4.showOverdraftRestored();
            }
        }
    }
}
