/*
 * Fragment for the already-have-an-account screen. It fills a shared animated layout with this
 * screen's title, body and button text, and starts the success animation. The button routes a Skip
 * event through the presenter's navigator. Views are found through a per-fragment id cache that is
 * cleared when the view is destroyed. The options menu is turned on, and the home item is taken
 * without any action.
 */
package app.enrollment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import java.util.HashMap;

import app.ids.ViewIds;
import app.injection.dagger.components.EnrollmentSubcomponent;
import app.presenter.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollExistingUserFragment extends BaseFragment<EnrollAlreadyHaveAccountPresenter> implements EnrollExistingUserView {
    /**
     * Maps view ids to views. It is created on the first lookup and cleared in onDestroyView.
     */
    public HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or looks it up in the current view and stores the
     * result. When the fragment has no view it returns null and caches nothing. A lookup that
     * finds no view stores null, so a later call searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops a later view hierarchy from receiving views of the destroyed
        // one.
        _$_clearFindViewByIdCache();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The home item is consumed by returning true without doing anything, while other items go
        // to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        e.f.a.b.e.s.d.a(this, R.string.enroll_existing_user_title, R.drawable.close_black, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Without this call the fragment would not receive onOptionsItemSelected, so the home item
        // would not be taken here.
        setHasOptionsMenu(true);
        TextView textView = (TextView) findCachedView(ViewIds.textViewTitle);
        // Each lookup is asserted non-null, so a layout that lacks the id fails here.
        Intrinsics.checkExpressionValueIsNotNull(textView, "textViewTitle");
        textView.setText(getString(R.string.enroll_existing_user_header));
        TextView textView2 = (TextView) findCachedView(ViewIds.textViewSupporting);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "textViewSupporting");
        textView2.setText(getString(R.string.enroll_existing_user_body));
        CTAButton cTAButton = (CTAButton) findCachedView(ViewIds.cta_button);
        String string = getString(R.string.enroll_existing_user_cta);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.enroll_existing_user_cta)");
        cTAButton.setText(string);
        ((CTAButton) findCachedView(ViewIds.cta_button)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // The presenter is read at click time, so a click after the presenter is gone
                // fails in requirePresenter.
                EnrollExistingUserFragment.this.requirePresenter().navigator.handleRoute(EnrollmentEvent.Skip.INSTANCE);
            }
        });
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findCachedView(ViewIds.success_animation);
        Intrinsics.checkExpressionValueIsNotNull(lottieAnimationView, "success_animation");
        e.f.a.b.e.s.d.a(lottieAnimationView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.generic_overview_animated_view;
    }

    @Override
    public EnrollAlreadyHaveAccountPresenter createPresenter() {
        EnrollmentSubcomponent component = (EnrollmentSubcomponent) App.analyticsTracker;
        // The second argument is the AnalyticsManager from the parent component's provider, which
        // the presenter's constructor requires.
        return new EnrollAlreadyHaveAccountPresenter(component.enrollmentNavigatorProvider.get(), component.this$0.applicationContextProvider.get());
    }
}
