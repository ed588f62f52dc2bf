/*
 * Runs the freeze and unfreeze card screen. initialize fixes the card id, the mode and the
 * analytics data; the first view attach shows the texts for that mode and installs a retry action
 * that starts the request. toggleCardFreeze sends the freeze or unfreeze call with
 * FreezeToggleResultHandler as its subscriber. The retry action then changes as the flow moves on:
 * the presenter's local action on entry, FreezeToggleDismissAction after success,
 * FreezeToggleAction after failure. initialize must run before the first attach, since both paths
 * read fields that throw while unset.
 */
package cardmanagement.freezecard;

import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class FreezeUnfreezePresenter extends TwoFactorPresenter<FreezeUnfreezeView> {
  /**
   * Set only by initialize; toggleCardFreeze throws an uninitialized-property error while it is
   * null.
   */
  public String cardId;
  /**
   * Read on first attach and by the result handler, each of which throws while it is null.
   */
  public ProductAndAccountAnalyticsData productAccountData;
  /**
   * true sends unfreeze requests and shows unfreeze texts; no code here changes it after
   * initialize.
   */
  public boolean isUnfreezing;
  public final AnalyticsManager analyticsManager;
  public final FreezeUnfreezeCommands interactor;

  public FreezeUnfreezePresenter(AnalyticsManager analyticsManager, FreezeUnfreezeCommands freezeUnfreezeInteractor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
    super(twoFAInterceptor, preferencesStore, sessionInteractor);
    Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
    Intrinsics.checkNotNullParameter(freezeUnfreezeInteractor, "freezeUnfreezeInteractor");
    Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
    this.analyticsManager = analyticsManager;
    this.interactor = freezeUnfreezeInteractor;
  }

  /**
   * The card the screen acts on and its state: a frozen card is offered the unfreeze flow, any
   * other the freeze flow.
   */
  public final void initialize(String cardId, boolean isCardFrozen, ProductAndAccountAnalyticsData productAccountData) {
    Intrinsics.checkNotNullParameter(cardId, "cardId");
    this.cardId = cardId;
    this.isUnfreezing = isCardFrozen;
    // productAccountData is stored without a null check, so a null here surfaces later, when
    // analytics are logged.
    this.productAccountData = productAccountData;
  }

  /**
   * Logs self-serve completion under unfreeze card or freeze card, depending on the mode; both
   * follow-up retry actions call it.
   */
  public static final void trackFreezeCompletion(FreezeUnfreezePresenter presenter) {
    if (presenter.isUnfreezing) {
      AnalyticsManager analyticsManager = presenter.analyticsManager;
      Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
      analyticsManager.trackSelfServeCompletion("unfreeze card");
    } else {
      AnalyticsManager analyticsManager = presenter.analyticsManager;
      Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
      analyticsManager.trackSelfServeCompletion("freeze card");
    }
  }

  @Override
  public void onViewAttached(FreezeUnfreezeView view, boolean firstAttach, boolean recreated) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewAttached(view, firstAttach, recreated);
    // All screen setup happens on the first attach only; later attaches just reach the superclass.
    if (firstAttach) {
      if (!isUnfreezing) {
        FreezeUnfreezeView freezeView = getView();
        if (freezeView != null) {
          freezeView.showFreezeOptions();
          freezeView.showFreezeTitle();
          freezeView.showFreezeDescription();
          freezeView.showFreezeButton();
          freezeView.showFreezeInfo();
        }
      } else {
        FreezeUnfreezeView freezeView = getView();
        if (freezeView != null) {
          freezeView.showUnfreezeOptions();
          freezeView.showUnfreezeTitle();
          freezeView.showUnfreezeDescription();
          freezeView.showUnfreezeButton();
          freezeView.showUnfreezeInfo();
        }
      }
      // Entry retry action: it sends the request and records self-serve initiation, whereas the
      // actions installed after a result record completion.
      class ToggleRetryAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
          FreezeUnfreezePresenter.toggleCardFreeze(FreezeUnfreezePresenter.this);
          FreezeUnfreezePresenter presenter = FreezeUnfreezePresenter.this;
          if (presenter.isUnfreezing) {
            AnalyticsManager analyticsManager = presenter.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            analyticsManager.trackSelfServeInitiation("unfreeze card");
          } else {
            AnalyticsManager analyticsManager2 = presenter.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
            analyticsManager2.trackSelfServeInitiation("freeze card");
          }
          return Unit.INSTANCE;
        }

        public ToggleRetryAction() {
          super(0);
        }
      }

      // The action runs toggleCardFreeze only when the view invokes it; attaching alone sends
      // nothing.
      view.setRetryAction(new ToggleRetryAction());
      if (isUnfreezing) {
        ProductAndAccountAnalyticsData accountData = this.productAccountData;
        // This throws if initialize received null analytics data, after the mode texts have
        // already been shown.
        if (accountData == null) {
          Intrinsics.throwUninitializedPropertyAccessException("productAccountData");
          throw null;
        }
        AnalyticsManager manager = this.analyticsManager;
        Intrinsics.checkNotNullParameter(accountData, "productAccountData");
        Intrinsics.checkNotNullParameter(manager, "analyticsManager");
        HashMap<String, String> analyticsMap = accountData.analyticsMap;
        manager.trackState(new ScreenAppearAnalyticsData("android:card management:unfreeze card",
          "android:card management:unfreeze card", "card management", "unfreeze card", "unfreeze card", analyticsMap));
      } else {
        ProductAndAccountAnalyticsData accountData = this.productAccountData;
        if (accountData == null) {
          Intrinsics.throwUninitializedPropertyAccessException("productAccountData");
          throw null;
        }
        AnalyticsManager manager = this.analyticsManager;
        Intrinsics.checkNotNullParameter(accountData, "productAccountData");
        Intrinsics.checkNotNullParameter(manager, "analyticsManager");
        HashMap<String, String> analyticsMap = accountData.analyticsMap;
        manager.trackState(new ScreenAppearAnalyticsData("android:card management:freeze card",
          "android:card management:freeze card", "card management", "freeze card", "freeze card", analyticsMap));
      }
    }
  }

  /**
   * Shows loading, picks the call by mode and subscribes FreezeToggleResultHandler, which hides
   * loading again. For example, isUnfreezing false gives freeze true, so freezeCommand gets the
   * card id and is sent.
   */
  public static final void toggleCardFreeze(FreezeUnfreezePresenter presenter) {
    FreezeUnfreezeView view = presenter.getView();
    if (view != null) {
      view.showLoading();
    }
    FreezeUnfreezeCommands commands = presenter.interactor;
    // Freezes the card unless the screen is in unfreeze mode
    boolean freeze = !presenter.isUnfreezing;
    String cardId = presenter.cardId;
    // A screen toggled before initialize stops here, and the loading indicator shown above stays
    // visible.
    if (cardId == null) {
      Intrinsics.throwUninitializedPropertyAccessException("cardId");
      throw null;
    }
    if (commands == null) {
      throw null;
    }
    Intrinsics.checkNotNullParameter(cardId, "cardId");
    io.reactivex.Single request;
    if (freeze) {
      // The id is written onto the call object before it is turned into a Single.
      commands.freezeCommand.setCardId(cardId);
      request = commands.freezeCommand.toSingle();
    } else {
      commands.unfreezeCommand.setCardId(cardId);
      request = commands.unfreezeCommand.toSingle();
    }
    request.subscribe(new FreezeToggleResultHandler(presenter));
  }
}
