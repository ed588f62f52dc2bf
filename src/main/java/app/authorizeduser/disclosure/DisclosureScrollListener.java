/*
 * Keeps the scroll-to-bottom button in step with the continue button's position inside the
 * scrolling disclosure. The scrolled and stopped callbacks take the scroll view's hit rectangle
 * and ask whether any part of the continue button is visible. Each callback reaches the floating
 * button through the fragment's view cache. Starting a scroll always hides the button; stopping
 * shows it again only while the continue button stays hidden.
 */
package app.authorizeduser.disclosure;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvolia.phoenix.common.views.ObservableScrollView;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;

/**
 * Shows the scroll-to-bottom button only while the continue button is out of sight.
 */
public final class DisclosureScrollListener implements ObservableScrollView.ScrollListener {

    public final DisclosureFragment fragment;

    @Override
    public void onScrolled(ObservableScrollView observableScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Intrinsics.checkNotNullParameter(observableScrollView, "observableScrollView");
        Rect scrollBounds = new Rect();
        observableScrollView.getHitRect(scrollBounds);
        // getLocalVisibleRect overwrites scrollBounds and returns true when any part of the
        // continue button is visible. While scrolling, only the hide case is handled; showing
        // waits for onScrollStopped.
        if (((CTAButton) observableScrollView.findCachedViewById(ViewIds.disclosure_continue_button)).getLocalVisibleRect(scrollBounds)) {
            ((FloatingActionButton) this.fragment.findCachedView(ViewIds.disclosure_scroll_to_bottom_button)).hide();
        }

    }

    @Override
    public void onScrollStarted(ObservableScrollView observableScrollView) {
        Intrinsics.checkNotNullParameter(observableScrollView, "observableScrollView");
        ((FloatingActionButton) this.fragment.findCachedView(ViewIds.disclosure_scroll_to_bottom_button)).hide();
    }

    @Override
    public void onScrollStopped(ObservableScrollView observableScrollView) {
        Intrinsics.checkNotNullParameter(observableScrollView, "observableScrollView");
        Rect scrollBounds = new Rect();
        observableScrollView.getHitRect(scrollBounds);
        if (!((CTAButton) observableScrollView.findCachedViewById(ViewIds.disclosure_continue_button)).getLocalVisibleRect(scrollBounds)) {
            ((FloatingActionButton) this.fragment.findCachedView(ViewIds.disclosure_scroll_to_bottom_button)).show();
        }

    }

    public DisclosureScrollListener(DisclosureFragment fragment) {
        this.fragment = fragment;
    }
}
