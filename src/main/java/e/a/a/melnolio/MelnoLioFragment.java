/*
 * Fragment for the biometric sign-in setup screen. It fills an overview block with an image, a
 * title, body text and a button. A click reads the device's biometric availability, sends two
 * analytics events and passes the status to the presenter. The presenter then drives the view
 * methods that toggle the button's loading state, start a two-factor challenge, show a success
 * message or error dialog, or move on to profile setup. Views are found through a per-fragment
 * cache that is cleared when the view is destroyed.
 */
package e.a.a.melnolio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.login.SetupProfileActivity;
import com.garvolia.phoenix.twofa.TwoFAActivity;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.analytics.AnalyticsAction;
import app.analytics.AnalyticsManager;
import app.common.ui.BiometricHelper;
import app.common.ui.FingerprintCipherManager;
import app.dashboard.model.CollectionUtils;
import app.di.markers.AppComponent;
import app.common.ui.DialogHelper;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MelnoLioFragment extends app.melnolio.MelnoLioFragment<MelnoLioView, MelnoLioPresenter> implements MelnoLioView {
  /**
   * Maps int view ids to found views; created on the first lookup and cleared in onDestroyView and
   * releaseDialogResources.
   */
  public HashMap viewCache;

  @Override
  public void showFingerprintPrompt() {
    // The host activity is finished and the profile setup screen is started in its place, so back
    // navigation does not return here.
    Activity activity = this.getActivity();
    if(activity != null) {
      activity.finish();
    }

    Context context = this.requireContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
    this.startActivity(SetupProfileActivity.createIntent(context));
  }

  @Override
  public void showLoading() {
    ((CTAButton)this.findCachedView(ViewIds.instant_sign_in_overview).findViewById(R.id.cta_button)).setState(ButtonState.LOADING);
  }

  @Override
  public void hideProgress() {
    ((CTAButton)this.findCachedView(ViewIds.instant_sign_in_overview).findViewById(R.id.cta_button)).setState(ButtonState.NORMAL);
  }

  @Override
  public void showChallenge(String username) {
    Intrinsics.checkParameterIsNotNull(username, "username");
    TwoFAActivity.Companion companion = TwoFAActivity.companion;
    Context context = this.requireContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
    // The two-factor result comes back to this fragment with request code 1.
    this.startActivityForResult(companion.newIntent(context, username, false), 1);
  }

  @Override
  public void showSignedInState() {
    // The message is attached to the root view; when the fragment has no view it is skipped
    // silently.
    View view = this.getView();
    if(view != null) {
      View rootView = view.getRootView();
      if(rootView != null) {
        CollectionUtils.showMessage(rootView, R.string.instant_signin_success_android, -1, null, 4);
      }
    }

  }

  @Override
  public void onDestroyView() {
    // Clearing after super drops views of the destroyed layout, so a recreated view is searched
    // afresh rather than served stale entries.
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }

  }

  @Override
  public void releaseDialogResources() {
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }

  }

  @Override
  public MelnoLioPresenter createPresenter() {
    // Builds the presenter from the app-wide component's providers; the argument order must match
    // the MelnoLioPresenter constructor.
    AppComponent component = (AppComponent)App.component;
    return new MelnoLioPresenter(component.settingsStoreFactory.get(), component.getMelnoLioInteractor(), component.applicationContextProvider.get(), component.createSessionFlow(), component.clockProvider.get(), component.sessionManager.get(), component.statementRepository.get(), component.networkConfig.get());
  }

  /**
   * Does nothing on this screen.
   */
  @Override
  public void onSetupCancelled() {
  }

  /**
   * Looks up id in the cache, and on a miss searches the fragment's root view and stores the
   * result. A stored null reads as a miss, so such ids are searched again on the next call.
   * Returns null without caching when the fragment has no view. Example: the first lookup of
   * instant_sign_in_overview in onViewCreated searches the layout, and the later ones come from
   * the map.
   */
  public View findCachedView(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if(view == null) {
      View root = this.getView();
      if(root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_instant_sign_in;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    // After super, getView returns this view, so findCachedView can search it.
    super.onViewCreated(view, savedInstanceState);
    View overview = this.findCachedView(ViewIds.instant_sign_in_overview);
    Intrinsics.checkExpressionValueIsNotNull(overview, "melnoLioOverview");
    ((ImageView)overview.findViewById(ViewIds.image)).setImageResource(R.drawable.instant_sign_in_image);
    overview = this.findCachedView(ViewIds.instant_sign_in_overview);
    Intrinsics.checkExpressionValueIsNotNull(overview, "melnoLioOverview");
    TextView textView = (TextView)overview.findViewById(ViewIds.textViewTitle);
    Intrinsics.checkExpressionValueIsNotNull(textView, "melnoLioOverview.textViewTitle");
    textView.setText(this.getString(R.string.login_enable_biometrics_header));
    overview = this.findCachedView(ViewIds.instant_sign_in_overview);
    Intrinsics.checkExpressionValueIsNotNull(overview, "melnoLioOverview");
    textView = (TextView)overview.findViewById(ViewIds.textViewSupporting);
    Intrinsics.checkExpressionValueIsNotNull(textView, "melnoLioOverview.textViewSupporting");
    textView.setText(this.getString(R.string.login_enable_biometrics_body));
    overview = this.findCachedView(ViewIds.instant_sign_in_overview);
    Intrinsics.checkExpressionValueIsNotNull(overview, "melnoLioOverview");
    // The button label is set before the click listener is attached.
    CTAButton button = (CTAButton)overview.findViewById(ViewIds.cta_button);
    String text = this.getString(R.string.login_instant_faceid_enable_cta);
    Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.login\u2026nstant_faceid_enable_cta)");
    button.setText(text);
    overview = this.findCachedView(ViewIds.instant_sign_in_overview);
    Intrinsics.checkExpressionValueIsNotNull(overview, "melnoLioOverview");
    ((CTAButton)overview.findViewById(ViewIds.cta_button)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        MelnoLioPresenter presenter = MelnoLioFragment.this.getPresenter();
        Context context = MelnoLioFragment.this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // The status is read at click time, so it reflects the device state when the user taps.
        FingerprintCipherManager.AvailabilityStatus status = BiometricHelper.getAuthenticatorStatus(context);
        Intrinsics.checkParameterIsNotNull(status, "status");
        AnalyticsManager analyticsManager = presenter.analyticsManager;
        // A linkClick event whose cd.linkName is enable touch id.
        ArrayList list = AppUtils.createList(analyticsManager, "analyticsManager");
        AppUtils.addEntry("cd.linkName", "enable touch id", list);
        analyticsManager.trackEvent("linkClick", list);
        // Both analytics events are sent before enableMelnoLio is called.
        ExtensionsKt.trackActionWithDefaults(presenter.analyticsManager, AnalyticsAction.BIOMETRIC_LOGIN_SETUP_ENABLE, null, 2, null);
        presenter.handleAvailability(true, status);
      }
    });
  }

  @Override
  public void hideLoading() {
    // Shares hideProgress so both names reset the button.
    hideProgress();
  }

  @Override
  public void showError02() {
    // No dialog is shown when the fragment is detached and getContext returns null.
    Context context = getContext();
    if (context != null) {
      DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, context, null, null, 6);
    }
  }
}
