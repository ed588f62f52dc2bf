/*
 * Backs the authorized-user introduction screen. It records a screen-appear analytics event on the
 * first attach and navigates to the disclosure route for the stored account. The fragment fills in
 * accountId from its arguments; trackView and updateUsers do nothing here.
 */
package app.authorizeduser.add;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.mvp.lifecycle.PresenterHost;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedUserSuccessPresenter extends
    BaseAuthorizedUsersPresenter<AuthorizedUserView> {
    public final AuthorizedUsersNavigator navigator;

  public AuthorizedUserSuccessPresenter(AnalyticsManager analyticsManager,
      AuthorizedUsersNavigator authorizedUsersNavigator, Gson gson) {
    super(analyticsManager, gson);
    this.navigator = authorizedUsersNavigator;
  }

  /**
   * Null until the fragment assigns it; navigateToDisclosure throws an uninitialized-property
   * exception if it is still null.
   */
  public String accountId;

  @Override
  public void attachView(AuthorizedUserView presenterHost, boolean z, boolean z2) {
    Intrinsics.checkNotNullParameter((AuthorizedUserView) presenterHost, "view");
    // The event is tracked only when the first flag is true, so an attach with it false does not
    // log another screen view.
    if (z) {
      this.analyticsManager.trackState(new ScreenAppearAnalyticsData(
          "android:card management:authorized cardholders:intro"
          , "android:card management:authorized cardholders:intro",
          "card management", "authorized cardholders", null, null, 32));
    }
  }


  @Override
  public void trackView() {
    }

    @Override
    public void updateUsers() {
    }

  @Override
  public void navigateToDisclosure() {
        AuthorizedUsersNavigator authorizedUsersNavigator = this.navigator;
        String str = this.accountId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        authorizedUsersNavigator.navigate(new AuthorizedUsersRoute.DisclosureRoute(str));
    }
}
