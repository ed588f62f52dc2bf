/*
 * Runs the grid's card animation update once, on the first global layout after registration, then
 * removes itself from the recycler view's tree observer.
 */
package app.dashboard;

import android.view.ViewTreeObserver;

import com.garvolia.phoenix.dashboard.AnimatedGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DashboardFragment fragment;

    public GridLayoutListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        AnimatedGridLayoutManager animatedGridLayoutManager = this.fragment.gridLayoutManager;
        if (animatedGridLayoutManager != null) {
            animatedGridLayoutManager.updateCardAnimations();
            DashboardFragment.getRecyclerView(this.fragment).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        }
        // Reached only when gridLayoutManager was never assigned; this call throws the
        // uninitialized property error.
        Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
        throw null;
    }
}
