/*
 * Shows or hides the scroll-to-bottom floating button of a TermsAndConditionsView as its scroll
 * view moves. The button is hidden when scrolling starts, and again whenever the view's ctaButton
 * is visible during a scroll. When scrolling stops, the button is shown again only if ctaButton is
 * not visible.
 */
package app.ui.common;

import android.graphics.Rect;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvolia.phoenix.common.views.ObservableScrollView;
import com.garvolia.phoenix.ui.TermsAndConditionsView;

import app.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class TermsScrollListener implements ObservableScrollView.ScrollListener {
    public final TermsAndConditionsView view;

    public TermsScrollListener(TermsAndConditionsView termsAndConditionsView) {
        this.view = termsAndConditionsView;
    }

    @Override
    public void onScrollStarted(ObservableScrollView observableScrollView) {
        Intrinsics.checkNotNullParameter(observableScrollView, "observableScrollView");
        ((FloatingActionButton) this.view._$_findCachedViewById(ViewIds.scrollToBottomButton)).hide();
    }

    @Override
    public void onScrolled(ObservableScrollView observableScrollView, int x, int y, int oldX, int oldY) {
        Intrinsics.checkNotNullParameter(observableScrollView, "observableScrollView");
        Rect scrollBounds = new Rect();
        observableScrollView.getHitRect(scrollBounds);
        // While any part of ctaButton is visible, the floating button stays hidden.
        if (this.view.ctaButton.getLocalVisibleRect(scrollBounds)) {
            ((FloatingActionButton) this.view._$_findCachedViewById(ViewIds.scrollToBottomButton)).hide();
        }
    }

    @Override
    public void onScrollStopped(ObservableScrollView observableScrollView) {
        Intrinsics.checkNotNullParameter(observableScrollView, "observableScrollView");
        Rect rect = new Rect();
        observableScrollView.getHitRect(rect);
        // This is the mirror of the check in onScrolled, so a stop with ctaButton visible leaves
        // the button hidden from onScrollStarted.
        if (!this.view.ctaButton.getLocalVisibleRect(rect)) {
            ((FloatingActionButton) this.view._$_findCachedViewById(ViewIds.scrollToBottomButton)).show();
        }
    }
}
