/*
 * One click listener serves two buttons of GoalTransactionsFragment, chosen by index: 0 pops the
 * current route, and 1 asks the presenter's view to showLoading, which opens goal transaction
 * search.
 */
package app.goals.list;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {

    public final int index;
    public final Object fragment;

    @Override
    public final void onClick(View v) {
        TransactionGoalView view;
        switch (this.index) {
            case 0:
                ((GoalTransactionsFragment) fragment).getGoalsPresenter().navigator.popRoute();
                break;
            case 1:
                // When the presenter has no view, the click does nothing.
                view = ((GoalTransactionsFragment) fragment).getGoalsPresenter().getView();
                if (view != null) {
                    view.showLoading();
                }
                break;
            default:
                // Any other index throws NullPointerException on click.
                throw null;
        }
    }

    public FragmentClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
