package app.goals.list;

import android.view.View;

/**
 * Opens goal creation when the add goal button is clicked.
 */
public final class AddGoalClickListener implements View.OnClickListener {

    public final GoalsPresenter fragment;

    @Override
    public final void onClick(View v) {
        TransactionGoalView view = this.fragment.getView();
        if (view != null) {
            // Request code 122 with result 3 makes onActivityResult reload transactions.
            view.showSnackbar(122);
        }
    }

    public AddGoalClickListener(GoalsPresenter fragment) {
        this.fragment = fragment;
    }
}
