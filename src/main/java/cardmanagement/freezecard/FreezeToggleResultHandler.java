/*
 * Handles the result of a freeze or unfreeze request started by toggleCardFreeze. It hides the
 * loading indicator, then on success or failure swaps the view's retry action, shows the matching
 * texts for the presenter's mode and logs a screen-appear event. isUnfreezing picks the freeze or
 * unfreeze texts and analytics names, and this handler never changes it. A result that is neither
 * Success nor Failure only hides the loading indicator.
 */
package cardmanagement.freezecard;

import io.reactivex.functions.Consumer;
import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.result.ApiResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FreezeToggleResultHandler<T> implements Consumer {
  public final FreezeUnfreezePresenter presenter;

  @Override
  public void accept(Object value) {
    // Any value that is not an ApiResult makes this cast throw ClassCastException.
    ApiResult result = (ApiResult) value;
    FreezeUnfreezeView loadingView = presenter.getView();
    if (loadingView != null) {
      loadingView.hideLoading();
    }
    // On success the dialog is dismissed before the retry action is replaced, and both steps run
    // only if a view is attached.
    if (result instanceof ApiResult.Success) {
      final FreezeUnfreezePresenter owner = presenter;
      FreezeUnfreezeView dialogView = owner.getView();
      if (dialogView != null) {
        dialogView.dismissDialog();
        // From now on the retry action closes the screen instead of sending another request.
        dialogView.setRetryAction(new FreezeToggleDismissAction(owner));
      }
      // False means the request that just succeeded was a freeze.
      if (!owner.isUnfreezing) {
        FreezeUnfreezeView successView = owner.getView();
        if (successView != null) {
          successView.showFreezeSuccessTitle();
          successView.showFreezeSuccessDescription();
          successView.showFreezeSuccessButton();
          successView.showFreezeSuccessInfo();
        }
        ProductAndAccountAnalyticsData accountData = owner.productAccountData;
        // The check runs after the view update, so a null productAccountData still lets the
        // success texts show before this throws.
        if (accountData == null) {
          Intrinsics.throwUninitializedPropertyAccessException("productAccountData");
          throw null;
        }
        AnalyticsManager manager = owner.analyticsManager;
        Intrinsics.checkNotNullParameter(accountData, "productAccountData");
        Intrinsics.checkNotNullParameter(manager, "analyticsManager");
        HashMap<String, String> analyticsMap = accountData.analyticsMap;
        manager.trackState(new ScreenAppearAnalyticsData("android:card management:freeze card:success",
          "android:card management:freeze card:success", "card management", "freeze card",
          "freeze card success", analyticsMap));
      } else {
        FreezeUnfreezeView successView = owner.getView();
        if (successView != null) {
          successView.showUnfreezeSuccessTitle();
          successView.showUnfreezeSuccessDescription();
          successView.showUnfreezeSuccessButton();
          successView.showUnfreezeSuccessInfo();
        }
        ProductAndAccountAnalyticsData accountData = owner.productAccountData;
        if (accountData == null) {
          Intrinsics.throwUninitializedPropertyAccessException("productAccountData");
          throw null;
        }
        AnalyticsManager manager = owner.analyticsManager;
        Intrinsics.checkNotNullParameter(accountData, "productAccountData");
        Intrinsics.checkNotNullParameter(manager, "analyticsManager");
        HashMap<String, String> analyticsMap = accountData.analyticsMap;
        // Unfreeze success reuses unfreeze card as its last label, where freeze success uses
        // freeze card success.
        manager.trackState(new ScreenAppearAnalyticsData("android:card management:unfreeze card:success",
          "android:card management:unfreeze card:success", "card management", "unfreeze card",
          "unfreeze card", analyticsMap));
      }
    } else if (result instanceof ApiResult.Failure) {
      final FreezeUnfreezePresenter owner = presenter;
      FreezeUnfreezeView controlsView = owner.getView();
      if (controlsView != null) {
        // On failure the controls are hidden, and retry sends the same request again through
        // FreezeToggleAction.
        controlsView.hideControls();
      }
      FreezeUnfreezeView actionView = owner.getView();
      if (actionView != null) {
        actionView.setRetryAction(new FreezeToggleAction(owner));
      }
      // isUnfreezing still holds the mode of the failed request, so the error texts match it; for
      // example, a failed freeze, with the flag false, shows the freeze error set.
      if (!owner.isUnfreezing) {
        FreezeUnfreezeView errorView = owner.getView();
        if (errorView != null) {
          errorView.showFreezeErrorTitle();
          errorView.showFreezeErrorDescription();
          errorView.showFreezeErrorButton();
          errorView.showFreezeErrorInfo();
        }
        ProductAndAccountAnalyticsData accountData = owner.productAccountData;
        // As on success, a missing productAccountData throws only after the error texts are shown.
        if (accountData == null) {
          Intrinsics.throwUninitializedPropertyAccessException("productAccountData");
          throw null;
        }
        AnalyticsManager manager = owner.analyticsManager;
        Intrinsics.checkNotNullParameter(accountData, "productAccountData");
        Intrinsics.checkNotNullParameter(manager, "analyticsManager");
        HashMap<String, String> analyticsMap = accountData.analyticsMap;
        manager.trackState(new ScreenAppearAnalyticsData("android:card management:freeze card:unsuccessful",
          "android:card management:freeze card:unsuccessful", "card management", "freeze card",
          "freeze card unsuccessful", analyticsMap));
      } else {
        FreezeUnfreezeView errorView = owner.getView();
        if (errorView != null) {
          errorView.showUnfreezeErrorTitle();
          errorView.showUnfreezeErrorDescription();
          errorView.showUnfreezeErrorButton();
          errorView.showUnfreezeErrorInfo();
        }
        ProductAndAccountAnalyticsData accountData = owner.productAccountData;
        if (accountData == null) {
          Intrinsics.throwUninitializedPropertyAccessException("productAccountData");
          throw null;
        }
        AnalyticsManager manager = owner.analyticsManager;
        Intrinsics.checkNotNullParameter(accountData, "productAccountData");
        Intrinsics.checkNotNullParameter(manager, "analyticsManager");
        HashMap<String, String> analyticsMap = accountData.analyticsMap;
        // Unsuccessful unfreeze is logged with the same last two labels as the entry unfreeze
        // screen; only the first two labels differ.
        manager.trackState(new ScreenAppearAnalyticsData("android:card management:unfreeze card:unsuccessful",
          "android:card management:unfreeze card:unsuccessful", "card management", "unfreeze card",
          "unfreeze card", analyticsMap));
      }
    }
  }

  public FreezeToggleResultHandler(FreezeUnfreezePresenter presenter) {
    this.presenter = presenter;
  }
}
