/*
 * Final screen of the reset flow. It fills a shared animated layout with the completion texts,
 * plays the success animation and wires the close button. A click logs a form-complete event, sets
 * the button to loading and posts a CloseAfterDelayRunnable to the main thread, which resets the
 * button and routes to SuccessRoute. Views are looked up through a cache cleared on view
 * destruction.
 */
package app.login.resetpassword;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.di.markers.AppComponent;
import app.presenter.BaseFragment;
import app.ui.common.ButtonState;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import java.util.HashMap;

public final class SuccessFragment extends BaseFragment<SuccessPresenter> implements SuccessView {
    public HashMap _$_findViewCache;

    @Override
    public void setButtonState(ButtonState buttonState) {
        // Reached both from the click path and from the delayed close runnable through the view
        // interface.
        Intrinsics.checkParameterIsNotNull(buttonState, "state");
        ((CTAButton) _$_findCachedViewById(ViewIds.cta_button)).setState(buttonState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        // Called on every resume, so the title and close icon are reapplied each time the screen
        // returns to the front.
        ExtensionsKt.setupActionBar(this, R.string.password_reset_complete_title, R.drawable.close_black, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.textViewTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textViewTitle");
        textView.setText(getString(R.string.password_reset_complete_header));
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.textViewSupporting);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "textViewSupporting");
        textView2.setText(getString(R.string.password_reset_complete_supporting));
        CTAButton cTAButton = (CTAButton) _$_findCachedViewById(ViewIds.cta_button);
        String string = getString(R.string.password_reset_complete_close_cta);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.passw…reset_complete_close_cta)");
        cTAButton.setText(string);
        ((CTAButton) _$_findCachedViewById(ViewIds.cta_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SuccessPresenter presenter = (SuccessPresenter) SuccessFragment.this.getPresenter();
                AnalyticsManager analyticsManager = presenter.analyticsManager;
                // Builds a one-entry map tagging the event with form name "reset password", the
                // same value the presenter sends on screen appear.
                HashMap hashMap = AppUtils.newSingleEntryMap(analyticsManager, "analyticsManager", "cd.formName", "reset password");
                analyticsManager.trackActionData(new ActionAnalyticsData("formComplete", hashMap));
                SuccessView successView = (SuccessView) presenter.getView();
                if (successView != null) {
                    successView.setButtonState(ButtonState.LOADING);
                }
                // A zero delay still defers the close until after this click handler returns, so
                // the loading state is set first.
                new Handler(Looper.getMainLooper()).postDelayed(new CloseAfterDelayRunnable(presenter), 0L);
            }
        });
        LottieAnimationView lottieAnimationView = (LottieAnimationView) _$_findCachedViewById(ViewIds.success_animation);
        Intrinsics.checkExpressionValueIsNotNull(lottieAnimationView, "success_animation");
        ExtensionsKt.animateLottie(lottieAnimationView);
    }

    @Override
    public SuccessPresenter createPresenter() {
        // Reads the static component field directly, while the reset fragment goes through
        // provideTokenVault; both are cast to the same component type.
        AppComponent.LocaleFactory localeFactory = (AppComponent.LocaleFactory) App.tokenVault;
        // The second provider supplies the AnalyticsManager the presenter takes.
        return new SuccessPresenter(localeFactory.navigatorProvider.get(), localeFactory.outer.applicationContextProvider.get());
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up in onViewCreated: title, supporting text,
        // button and animation.
        return R.layout.generic_overview_animated_view;
    }

    public View _$_findCachedViewById(int i) {
        // Same lazy cache as the reset fragment. A null lookup is stored but reads back as a miss,
        // and with no view yet, null is returned without caching.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
