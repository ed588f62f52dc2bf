/*
 * Shows the introduction screen for adding an authorized user: an animation, a title, a body text
 * and a call-to-action button, with a close icon in the action bar. The fragment builds an
 * AuthorizedUserSuccessPresenter from the user session's dependency factory. When the view is
 * created, the fragment passes the account id from its arguments to the presenter. The button then
 * asks the presenter to check the user limit.
 */
package app.authorizeduser.add;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.dashboard.model.CollectionUtils;
import app.di.markers.DetailsFactory;
import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddAuthorizedUserFragment2 extends BaseAuthorizedUsersFragment<AuthorizedUserView, AuthorizedUserSuccessPresenter> implements AuthorizedUserView {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume, not only on creation, so the title and close icon are set again
    // each time the screen returns to the foreground.
    ExtensionsKt.setupActionBar(this, R.string.add_authorized_user_title, R.drawable.close_black, null);
  }

  @Override
  public AuthorizedUserSuccessPresenter buildPresenter() {
        // App.userSession is cast to DetailsFactory, so a session object that does not implement
        // it makes the cast throw ClassCastException when the presenter is built.
        DetailsFactory factory = (DetailsFactory) App.userSession;
        // The navigator is taken from its provider once, at build time, and the presenter keeps
        // that instance for as long as it lives.
        return new AuthorizedUserSuccessPresenter(factory.analyticsManager(),
            factory.authorizedUserNavigatorProvider.get(), factory.gson());
    }

    @Override
    public int getLayoutId() {
        return R.layout.generic_overview_animated_view;
    }

    @Override
    public void onClearViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.success_animation);
        // The animation resource is assigned before animateLottie runs, so that helper has the
        // authorized-user animation to play.
        lottieAnimationView.setAnimation(R.raw.authorized_user);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottie");
        ExtensionsKt.animateLottie(lottieAnimationView);
        TextView textView = (TextView) view.findViewById(R.id.textViewTitle);
        textView.setText(R.string.add_authorized_user_header);
        TextView textView2 = (TextView) view.findViewById(R.id.textViewSupporting);
        textView2.setText(R.string.add_authorized_user_body);
        CTAButton cTAButton = (CTAButton) view.findViewById(R.id.cta_button);
        cTAButton.setText(getString(R.string.add_authorized_user_cta));
        Intrinsics.checkNotNullExpressionValue(cTAButton, "ctaButton");
    // Clicks go through a debounced listener, so rapid taps do not each call checkUserLimit. The
    // presenter is looked up when the click happens, not when the listener is created.
    CollectionUtils.setDebouncedClickListener$default(cTAButton, 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ((AuthorizedUserSuccessPresenter) getPresenter()).checkUserLimit();
                return Unit.INSTANCE;
            }
        }, 1);
        // The presenter's accountId is set only here. navigateToDisclosure throws while it is
        // still null, so the arguments must be present before the presenter navigates.
        Bundle arguments = getArguments();
        if (arguments != null) {
            AuthorizedUserSuccessPresenter presenter = (AuthorizedUserSuccessPresenter) getPresenter();
            String string = arguments.getString("intent_extra_account_id");
            // A missing extra becomes the empty string, so once arguments exist the id is never
            // null. For example, a bundle without the key yields accountId = "".
            if (string == null) {
                string = "";
            }
            Intrinsics.checkNotNullParameter(string, "accountId");
            presenter.accountId = string;
        }
    }
}
