/*
 * When clicked, smooth-scrolls the terms scroll view of a TermsAndConditionsView until the bottom
 * of its content lines up with the bottom of the visible area.
 */
package app.ui.common;

import android.view.View;
import android.widget.ScrollView;

import com.garvolia.phoenix.common.views.ObservableScrollView;
import com.garvolia.phoenix.ui.TermsAndConditionsView;

import app.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomClickListener implements View.OnClickListener {
    public final TermsAndConditionsView view;

    public ScrollToBottomClickListener(TermsAndConditionsView termsAndConditionsView) {
        this.view = termsAndConditionsView;
    }

    @Override
    public final void onClick(View it) {
        ScrollView scrollView = (ObservableScrollView) this.view._$_findCachedViewById(ViewIds.terms_scroll_view);
        ScrollView scrollView2 = (ObservableScrollView) this.view._$_findCachedViewById(ViewIds.terms_scroll_view);
        Intrinsics.checkNotNullExpressionValue(scrollView2, "terms_scroll_view");
        // The content ends at the last child's bottom edge, and the next step adds the scroll
        // view's bottom padding to that.
        View getChildAt = scrollView.getChildAt(scrollView2.getChildCount() - 1);
        Intrinsics.checkNotNullExpressionValue(getChildAt, "lastChild");
        int childBottom = getChildAt.getBottom();
        ScrollView scrollView3 = (ObservableScrollView) this.view._$_findCachedViewById(ViewIds.terms_scroll_view);
        Intrinsics.checkNotNullExpressionValue(scrollView3, "terms_scroll_view");
        int contentBottom = scrollView3.getPaddingBottom() + childBottom;
        ScrollView scrollView4 = (ObservableScrollView) this.view._$_findCachedViewById(ViewIds.terms_scroll_view);
        Intrinsics.checkNotNullExpressionValue(scrollView4, "terms_scroll_view");
        int scrollY = scrollView4.getScrollY();
        ScrollView scrollView5 = (ObservableScrollView) this.view._$_findCachedViewById(ViewIds.terms_scroll_view);
        Intrinsics.checkNotNullExpressionValue(scrollView5, "terms_scroll_view");
        // The distance still to scroll is the content bottom minus the lowest visible position.
        // With a child bottom of 2000, padding 16, height 800 and scrollY 500, delta is 2016 minus
        // 1300, or 716; when the view is already at the end it is zero.
        int delta = contentBottom - (scrollView5.getHeight() + scrollY);
        ((ObservableScrollView) this.view._$_findCachedViewById(ViewIds.terms_scroll_view)).smoothScrollBy(0, delta);
    }
}
