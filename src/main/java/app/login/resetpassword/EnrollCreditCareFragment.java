/*
 * Shows a fixed confirmation screen with a title, body text, an animation and one call-to-action
 * button. The button asks the presenter's navigator to open the help route. The presenter only
 * holds the navigator taken from the app's dependency component. All text comes from string
 * resources applied in onViewCreated. Views are found by id once and kept in a map until the view
 * is destroyed.
 */
package app.login.resetpassword;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.presenter.BaseFragment;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.Presenter;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class EnrollCreditCareFragment extends BaseFragment implements EnrollCreditCareView {
   /**
    * Maps a view id to the view found for it. The map is created lazily on first lookup and
    * cleared in onDestroyView.
    */
   public HashMap _$_findViewCache;

   /**
    * Builds a new presenter on each call, taking the navigator from App.tokenVault.
    * createPresenter repeats the same construction.
    */
   @Override
   public BasePresenter buildPresenter() {
      AppComponent.LocaleFactory component = App.tokenVault;
      return new EnrollCreditCarePresenter(component.navigatorProvider.get());
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the cache drops references to the old view hierarchy, so a recreated view is
      // searched again instead of being served stale views.
      HashMap viewCache = this._$_findViewCache;
      if (viewCache != null) {
         viewCache.clear();
      }

   }

   /**
    * This runs on every resume rather than once, so the title and close icon are applied each time
    * the screen returns.
    */
   @Override
   public void onResume() {
      super.onResume();
      Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
      ExtensionsKt.setupActionBar(this, R.string.enroll_credit_care_title, R.drawable.close_black, null);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      TextView titleView = (TextView)this._$_findCachedViewById(ViewIds.textViewTitle);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "textViewTitle");
      titleView.setText(this.getString(R.string.enroll_credit_care_header));
      TextView supportingView = (TextView)this._$_findCachedViewById(ViewIds.textViewSupporting);
      Intrinsics.checkExpressionValueIsNotNull(supportingView, "textViewSupporting");
      supportingView.setText(this.getString(R.string.enroll_credit_care_body));
      CTAButton ctaButton = (CTAButton)this._$_findCachedViewById(ViewIds.cta_button);
      String ctaText = this.getString(R.string.enroll_credit_care_cta);
      Intrinsics.checkExpressionValueIsNotNull(ctaText, "getString(R.string.enroll_credit_care_cta)");
      ctaButton.setText(ctaText);
      ((CTAButton)this._$_findCachedViewById(ViewIds.cta_button)).setOnClickListener(new View.OnClickListener() {
         // The click goes straight to the presenter's navigator. getPresenter is cast to
         // EnrollCreditCarePresenter, which is what both creation hooks build.
         @Override
         public final void onClick(View it) {
            ((EnrollCreditCarePresenter)EnrollCreditCareFragment.this.getPresenter()).navigator.navigate(ResetPasswordRoute.HelpRoute.INSTANCE);
         }
      });
      LottieAnimationView animationView = (LottieAnimationView)this._$_findCachedViewById(ViewIds.success_animation);
      Intrinsics.checkExpressionValueIsNotNull(animationView, "success_animation");
      ExtensionsKt.animateLottie(animationView);
   }

   /**
    * Gives the same result as buildPresenter: a new presenter with a navigator from
    * App.tokenVault.
    */
   @Override
   public Presenter createPresenter() {
      AppComponent.LocaleFactory component = App.tokenVault;
      return new EnrollCreditCarePresenter(component.navigatorProvider.get());
   }

   /**
    * Returns the view for an id from the cache, or else finds it under the fragment's root view.
    * Returns null before the view exists or after it is gone. When a lookup finds nothing, null is
    * stored, and the next call treats it as a miss and searches again.
    */
   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }

      View cachedView = (View)this._$_findViewCache.get(viewId);
      if (cachedView == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         cachedView = rootView.findViewById(viewId);
         this._$_findViewCache.put(viewId, cachedView);
      }

      return cachedView;
   }

   @Override
   public int getLayoutId() {
      return R.layout.generic_overview_animated_view;
   }
}
