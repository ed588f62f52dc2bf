/*
 * Asks the presenter's view to open move money with request code 74; when the presenter has no
 * view, the click does nothing.
 */
package app.goals.list;

import android.view.View;

/**
 * Opens move money when the button is clicked.
 */
public final class MoveMoneyClickListener implements View.OnClickListener {

    public final GoalsPresenter fragment;

    @Override
    public final void onClick(View v) {
        TransactionGoalView view = this.fragment.getView();
        if (view != null) {
            view.showErrorMessage(74);
        }
    }

    public MoveMoneyClickListener(GoalsPresenter fragment) {
        this.fragment = fragment;
    }
}
