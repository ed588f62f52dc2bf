/*
 * Watches dashboard touch gestures for an upward fling while the card grid is idle. Such a fling
 * collapses the goals and reloads every card still in LOADING. When the app's config flag is
 * enabled, it also sums the card balances and shows the total on the presenter's view.
 */
package app.dashboard;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.garvolia.phoenix.App;

import app.di.markers.AppComponent;
import app.profile.UserRole;

import java.math.BigDecimal;
import java.util.List;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Kept so that onFling has a starting event when the platform passes a null one.
     */
    public MotionEvent lastDownEvent;
    public final DashboardFragment presenter;
    public final int minFlingDistance = 50;
    public final float minFlingVelocity = 200f;

    public SwipeGestureListener(DashboardFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        lastDownEvent = e;
        // Returning true marks the down event as handled, so the detector keeps following the
        // gesture and can report the fling.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1,
                           MotionEvent e2,
                           float velocityX,
                           float velocityY) {
        if (e1 == null) {
            e1 = lastDownEvent;
        }

        if (e1 == null || e2 == null) {
            return false;
        }

        // a scroll state of 0 means the grid is idle
        int scrollState = DashboardFragment.getGridLayoutManager(presenter).scrollState;
        boolean isIdle = scrollState == 0;
        if (!isIdle) {
            return false;
        }

        // Screen y grows downward, so a positive delta means the finger moved up. A down at 400
        // and an up at 320 give 80, past the 50 threshold. With velocityY -900 and velocityX 300,
        // 900 beats max(200, 300), so the fling counts.
        float deltaY = e1.getY() - e2.getY();
        float absVelocityX = Math.abs(velocityX);
        float absVelocityY = Math.abs(velocityY);

        boolean isSwipeUp = deltaY > minFlingDistance;
        boolean isUpdateScrollSpeed = absVelocityY > Math.max(minFlingVelocity, absVelocityX);

        if (isSwipeUp && isUpdateScrollSpeed) {
            DashboardPresenter dashboardPresenter = presenter.getPresenter();
            GoalsView view = (GoalsView) dashboardPresenter.getView();
            if (view != null) {
                view.collapseGoals();
            }

            List<DashboardCard> filterItems = dashboardPresenter.items;
            if (filterItems != null) {
                // Indexes are passed to loadItem as positions in the presenter's items list.
                int i = 0, size = filterItems.size();
                while (i < size) {
                    if (filterItems.get(i).getCardState() == CardState.LOADING) {
                        dashboardPresenter.loadItem(i);
                    }
                    i++;
                }
            }

            if (((AppComponent) App.component).getConfigProvider().isEnabled()) {
                BigDecimal totalBalance = BigDecimal.ZERO;
                List<DashboardCard> items = dashboardPresenter.items;
                if (items != null) {
                    for (DashboardCard item : items) {
                        BigDecimal hb;
                        // Cards of additional users add their own balance field, while an
                        // additional card with any other role falls through to the later checks.
                        // Null balances are skipped, and goal cards add totalFundedBalance
                        // directly.
                        if ((item instanceof DashboardAdditionalCardData) &&
                                ((DashboardAdditionalCardData) item).currentUserRole == UserRole.ADDITIONAL_USER) {
                            DashboardAdditionalCardData dac = (DashboardAdditionalCardData) item;
                            hb = dac.balance;
                            if (hb != null) {
                                totalBalance = totalBalance.add(hb);
                            }
                        } else if (item instanceof DashboardAccountData) {
                            hb = ((DashboardAccountData) item).getBalance();
                            if (hb != null) {
                                totalBalance = totalBalance.add(hb);
                            }
                        } else if (item instanceof DashboardGoalCardData) {
                            DashboardGoalCardData goalData = (DashboardGoalCardData) item;
                            totalBalance = totalBalance.add(goalData.totalFundedBalance);
                        }
                    }
                }

                GoalsView totalView = (GoalsView) dashboardPresenter.getView();
                if (totalView != null) {
                    totalView.showTotalBalance(totalBalance);
                }
            }

            // True tells the detector the fling was consumed; any other fling returns false.
            return true;
        }

        return false;
    }
}
