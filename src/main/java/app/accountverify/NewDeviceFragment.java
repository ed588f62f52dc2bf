/*
 * Shows the new-device intro screen of account verification: an animation, a title, supporting
 * text and a continue button, with its username and double_opt_in arguments filled by VerifyRouter
 * for StartRoute. The continue click logs a form-start event through the VerifyAccountModule
 * presenter and then either fetches the user's channels, whose result returns through
 * ResultSubscriber and ResultObserver, or routes to the method list. The fragment is also the
 * presenter's AccountVerificationView, answering isAccountVerified from its arguments and showing
 * an error dialog when asked to dismiss. Views are found through a per-fragment id cache that is
 * emptied when the view is destroyed.
 */
package app.accountverify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import java.util.ArrayList;
import java.util.HashMap;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.common.ui.DialogHelper;
import app.di.markers.AppComponent.NetworkFactory;
import app.presenter.BaseFragment;
import app.mvp.lifecycle.Presenter;
import app.util.AppUtils;
import app.util2.ExtensionsKt;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class NewDeviceFragment extends BaseFragment<VerifyAccountModule> implements AccountVerificationView {


    /**
     * Created lazily on first lookup; maps a view id to the View found under getView(). A cached
     * null entry is looked up again on the next call.
     */
    public HashMap _$_findViewCache;

    /**
     * Returns the username argument, or an empty string when there are no arguments or the key is
     * absent, so the caller never gets null.
     */
    public static final String getUsername(NewDeviceFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            String string = arguments.getString("username");
            if (string != null) {
                return string;
            }
        }
        return "";
    }

    /**
     * Checks the cache first and calls findViewById only on a miss. Returns null without caching
     * when the fragment has no view yet or any more, for example before onCreateView or after
     * onDestroyView.
     */
    public View _$_findCachedViewById(int i) {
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

    @Override
    public void onResume() {
        super.onResume();
        Intrinsics.checkNotNullParameter(this, "$this$setupActionBar");
        ExtensionsKt.setupActionBar(this, R.string.enroll_verify_title, R.drawable.close_black, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.generic_overview_animated_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((LottieAnimationView) _$_findCachedViewById(ViewIds.success_animation)).setAnimation(R.raw.manage_trusted);
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) _$_findCachedViewById(ViewIds.success_animation);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "success_animation");
        // animateLottie runs on the same view the animation resource was just set on.
        ExtensionsKt.animateLottie(lottieAnimationView2);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.textViewTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "textViewTitle");
        textView.setText(getString(R.string.login_new_device_header));
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.textViewSupporting);
        Intrinsics.checkNotNullExpressionValue(textView2, "textViewSupporting");
        textView2.setText(getString(R.string.login_new_device_supporting));
        CTAButton cTAButton = (CTAButton) _$_findCachedViewById(ViewIds.cta_button);
        String string = getString(R.string.login_new_device_continue_cta);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login_new_device_continue_cta)");
        cTAButton.setText(string);
        ((CTAButton) _$_findCachedViewById(ViewIds.cta_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VerifyAccountModule presenter = NewDeviceFragment.this.requirePresenter();
                String username = NewDeviceFragment.getUsername(NewDeviceFragment.this);
                if (presenter == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(username, "username");
                AnalyticsManager analyticsManager = presenter.analytics;
                // Builds the pair list, adds cd.formStart=2fa, and tracks it as a formStart state.
                ArrayList createAnalyticsList = AppUtils.createAnalyticsList(analyticsManager, "analyticsManager");
                AppUtils.addAnalyticsPair("cd.formStart", "2fa", createAnalyticsList);
                analyticsManager.trackStateWithPairs("formStart", createAnalyticsList);
                // isAccountVerified reads double_opt_in from this fragment's own arguments, so the
                // branch follows the flag VerifyRouter put in for StartRoute. With no attached
                // view the flag is treated as false and the method list is shown.
                AccountVerificationView accountVerificationView = presenter.getAttachedView();
                // Double opt-in looks up the user's channels first, otherwise go straight to the method list
                if (accountVerificationView != null && accountVerificationView.isAccountVerified()) {
                    VerificationRepository verificationRepository = presenter.twoFAInteractor;
                    if (verificationRepository != null) {
                        Single userChannels = verificationRepository.getUserChannels(username);
                        if (userChannels != null) {
                            // The subscriber does not act on the result directly: ResultSubscriber
                            // registers a ResultObserver on the presenter, which handles the
                            // result once a view is attached.
                            userChannels.subscribe(new ResultSubscriber(presenter));
                        }
                    }
                } else {
                    // Example: double_opt_in false routes MethodListRoute, which VerifyRouter
                    // turns into VerifyMethodsFragment with the same username.
                    presenter.navigator.route(VerifyAccountRoute.MethodListRoute.INSTANCE);
                }
            }
        });
    }

    /**
     * Called by ResultObserver when the channels cannot be used; here it shows the generic error
     * dialog rather than closing the screen, and does nothing when the fragment has no activity.
     */
    @Override
    public void dismiss() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            DialogHelper.showError02DialogWithDefaults$default(dialogHelper, activity, null, null, 6);
        }
    }

    /**
     * Returns false when the fragment has no arguments or the key is missing.
     */
    @Override
    public boolean isAccountVerified() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getBoolean("double_opt_in", false);
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views releases the destroyed hierarchy, so a recreated view gets
        // fresh lookups instead of stale ones.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Builds the presenter from providers held on App.configStore, which must be a NetworkFactory
     * or the cast throws.
     */
    @Override
    public VerifyAccountModule buildPresenter() {
        NetworkFactory factory = (NetworkFactory) App.configStore;
        return new VerifyAccountModule(factory.this$0.locationProvider.get(), factory.this$0.applicationContextProvider.get(), factory.this$0.featureFlags.get(), factory.getAnalyticsManager());
    }
}
