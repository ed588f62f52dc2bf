/*
 * Scrolls the disclosure smoothly so that the end of its content, bottom padding included, meets
 * the bottom of the visible area. It measures the last child of the fragment's cached scroll view,
 * along with the view's current scroll position and height, then scrolls by the difference.
 */
package app.authorizeduser.disclosure;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.common.views.ObservableScrollView;

import app.ids.ViewIds;

public final class ScrollToBottomClickListener implements View.OnClickListener {

    public final DisclosureFragment fragment;

    @Override
    public final void onClick(View view) {
        ObservableScrollView scrollView = (ObservableScrollView) this.fragment.findCachedView(ViewIds.disclosure_scroll_view);
        ObservableScrollView checkedView = (ObservableScrollView) this.fragment.findCachedView(ViewIds.disclosure_scroll_view);
        Intrinsics.checkExpressionValueIsNotNull(checkedView, "disclosure_scroll_view");
        // The scroll view must have at least one child; with none, getChildAt(-1) yields null and
        // the following check throws.
        View lastChild = scrollView.getChildAt(checkedView.getChildCount() - 1);
        Intrinsics.checkExpressionValueIsNotNull(lastChild, "lastChild");
        int lastChildHeight = lastChild.getBottom();
        ObservableScrollView measuredView = (ObservableScrollView) this.fragment.findCachedView(ViewIds.disclosure_scroll_view);
        Intrinsics.checkExpressionValueIsNotNull(measuredView, "disclosure_scroll_view");
        lastChildHeight += measuredView.getPaddingBottom();
        checkedView = (ObservableScrollView) this.fragment.findCachedView(ViewIds.disclosure_scroll_view);
        Intrinsics.checkExpressionValueIsNotNull(checkedView, "disclosure_scroll_view");
        int delta = checkedView.getScrollY();
        measuredView = (ObservableScrollView) this.fragment.findCachedView(ViewIds.disclosure_scroll_view);
        Intrinsics.checkExpressionValueIsNotNull(measuredView, "disclosure_scroll_view");
        // distance left between the visible bottom edge and the end of the content
        delta = lastChildHeight - (delta + measuredView.getHeight());
        ((ObservableScrollView) this.fragment.findCachedView(ViewIds.disclosure_scroll_view)).smoothScrollBy(0, delta);
    }

    public ScrollToBottomClickListener(DisclosureFragment fragment) {
        this.fragment = fragment;
    }
}
