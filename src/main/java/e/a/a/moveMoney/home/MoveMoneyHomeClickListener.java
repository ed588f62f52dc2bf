/*
 * Forwards a click to the current presenter's view as onContinueClicked, reading the presenter
 * from the activity's holder at click time, and does nothing when no view is attached. The cast
 * assumes the held presenter is a MoveMoneyHomePresenter.
 */
package e.a.a.moveMoney.home;

import android.view.View;

import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;

public final class MoveMoneyHomeClickListener implements View.OnClickListener {
    public final MoveMoneyHomeActivity activity;

    public MoveMoneyHomeClickListener(MoveMoneyHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MoveMoneyHomeView moveMoneyHomeView = ((MoveMoneyHomePresenter) activity.presenterHolder.presenter).getView();
        if (moveMoneyHomeView != null) {
            moveMoneyHomeView.onContinueClicked();
        }
    }
}
