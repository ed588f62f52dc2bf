/*
 * Shows the travel notification intro screen, backed by TravelNotificationPresenter, which calls
 * showSuccess on first attach. showSuccess fills the generic animated layout with the travel
 * header, body and continue button, then starts the Lottie animation. The continue button records
 * self-serve initiation and routes to CancelRoute. While TravelNotificationActivity's isPopping
 * flag is set, fragment transitions are replaced by a zero-length animation. Views are looked up
 * through an ID cache that is cleared when the view is destroyed.
 */
package app.travel.notification;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.profile.travel.TravelNotificationActivity;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.di.markers.AppComponent;
import app.presenter.BaseFragment;
import app.util2.ExtensionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TravelNotificationFragment extends BaseFragment<TravelNotificationPresenter> implements TravelNotificationView {
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.generic_overview_animated_view;
    }

    @Override
    public TravelNotificationPresenter getPresenter() {
        AppComponent.InboxFactory inboxFactory = App.inboxFactory;
        // A new presenter is built from App.inboxFactory's providers each time this is called.
        return new TravelNotificationPresenter(inboxFactory.this$0.applicationContextProvider.get(), inboxFactory.navigatorProvider.get());
    }

    @Override
    public void showSuccess() {
        ((LottieAnimationView) getCachedView(ViewIds.success_animation)).setAnimation(R.raw.travel_notification);
        TextView textView = (TextView) getCachedView(ViewIds.textViewTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textViewTitle");
        textView.setText(getResources().getText(R.string.travel_notifications_header));
        TextView textView2 = (TextView) getCachedView(ViewIds.textViewSupporting);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "textViewSupporting");
        textView2.setText(getResources().getText(R.string.travel_notifications_body));
        CTAButton cTAButton = (CTAButton) getCachedView(ViewIds.cta_button);
        CharSequence text = getResources().getText(R.string.travel_notifications_continue_cta);
        Intrinsics.checkExpressionValueIsNotNull(text, "resources.getText(R.stri\u2026tifications_continue_cta)");
        cTAButton.setText(text);
        ((CTAButton) getCachedView(ViewIds.cta_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TravelNotificationPresenter presenter = TravelNotificationFragment.this.presenter();
                AnalyticsManager analyticsManager = presenter.analyticsManager;
                Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                analyticsManager.trackSelfServeInitiation("travel notifications");
                presenter.navigator.handleRoute(TravelNotificationRoute.CancelRoute.INSTANCE);
            }
        });
        // Playback starts only after the texts and button have been set.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) getCachedView(ViewIds.success_animation);
        Intrinsics.checkExpressionValueIsNotNull(lottieAnimationView, "success_animation");
        ExtensionsKt.animateLottie(lottieAnimationView);
    }

    @Override
    public Animation onCreateAnimation(int i, boolean z, int i2) {
        // While the activity's static isPopping flag is set, a zero-duration NoOpAnimation
        // replaces any enter or exit transition. Otherwise the base class chooses the animation.
        if (TravelNotificationActivity.isPopping) {
            Animation noOpAnimation = new NoOpAnimation();
            noOpAnimation.setDuration(0);
            return noOpAnimation;
        }
        return super.onCreateAnimation(i, z, i2);
    }

    public TravelNotificationFragment() {
        setHasOptionsMenu(true);
    }

    /**
     * Returns the cached view, or looks it up and caches it. Returns null without caching when the
     * fragment has no view.
     */
    public View getCachedView(int i) {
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
        // Emptying the cache keeps a recreated view hierarchy from being served views of the
        // destroyed one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
