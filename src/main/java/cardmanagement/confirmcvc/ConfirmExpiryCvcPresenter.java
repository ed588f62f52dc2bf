/*
 * Drives the CVC confirmation screen for a card. It records screen analytics on first attach,
 * reacts to the CVC check result by opening either the PIN setup step or the CVC success step, and
 * handles results returned from those steps. The flow held by the requester decides each branch,
 * so it must be set before the view first attaches. The cardData field, owned by CardPresenter, is
 * read for analytics data and is replaced when a result brings new card info through
 * dataManager.router.
 */
package cardmanagement.confirmcvc;

import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.main.core.accountsandcards.AccountsComponent;
import app.common.ui.CryptoUtil;
import app.dashboard.model.CollectionUtils;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO;
import com.garvolia.phoenix.manage.cards.details.confirmcvc.ConfirmExpiryCvcActivity;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.cards.manage.details.base.CardData;
import app.cards.manage.details.base.CardPresenter;
import app.cards.manage.details.base.CardView;
import app.cards.manage.details.base.LoadingView;
import app.card.activate.flow.ReducedCardInfo;
import com.google.gson.Gson;

import java.util.HashMap;

public final class ConfirmExpiryCvcPresenter extends CardPresenter<ConfirmCvcView> {
  public final ConfirmCvcRequester interactor;
  public final AnalyticsManager analyticsManager;
  /**
   * Its router field carries card info from a later step back to this screen; onActivityResult
   * consumes it and clears it.
   */
  public final AccountsComponent dataManager;

  public ConfirmExpiryCvcPresenter(Gson gson, SettingsStore preferencesStore, ConfirmCvcRequester interactor, AnalyticsManager analyticsManager, AccountsComponent dataManager, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
    super(gson, preferencesStore, interactor, twoFAInterceptor, sessionInteractor);
    Intrinsics.checkNotNullParameter(gson, "gson");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
    Intrinsics.checkNotNullParameter(dataManager, "dataManager");
    Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
    Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
    this.interactor = interactor;
    this.analyticsManager = analyticsManager;
    this.dataManager = dataManager;
  }

  /**
   * Shows the error dialog only when a view is attached, but records the incorrect-info alert
   * either way.
   */
  @Override
  public void showIncorrectInfoError() {
    CardView view = getView();
    if (view != null) {
      view.showErrorDialog();
    }
    AnalyticsManager analyticsManager = this.analyticsManager;
    Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
    analyticsManager.trackStateWithPairs("notificationAlert",
      CollectionUtils.listOf(new Pair[]{new Pair("cd.notificationMessage", "incorrect info")}));
  }

  /**
   * Result code 2 finishes the screen as cancelled; code 4 refreshes the card and moves the form
   * on; every other code is ignored.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode) {
    if (resultCode != 2) {
      if (resultCode == 4) {
        // Rebuild the card data with the card info held by the data manager, then clear it
        ReducedCardInfo reducedCardInfo = dataManager.router;
        // With no card info waiting in the router, code 4 changes nothing.
        if (reducedCardInfo != null) {
          CardData cardData = this.cardData;
          if (cardData != null) {
            if (CardData.CREATOR == null) {
              throw null;
            }
            Intrinsics.checkNotNullParameter(cardData, "data");
            Intrinsics.checkNotNullParameter(reducedCardInfo, "reducedCardInfo");
            // Copies every field of the current card data except the card info, which comes from
            // the router, and stores the copy so later CVC results read it.
            final CardData updatedData = this.cardData = new CardData(cardData.cardId, cardData.cardNumber, cardData.cardType, reducedCardInfo, cardData.cardStatus, cardData.productAccountData);
            // The listener receives the attached view and puts the form on step 2 with an empty
            // CVC field before showing the refreshed card.
            navigate(new Presenter.NavigationListener() {
              @Override
              public void onNavigate(PresenterHost view, boolean firstAttach, boolean recreated) {
                ConfirmCvcView confirmView = (ConfirmCvcView) view;
                Intrinsics.checkNotNullParameter(confirmView, "view");
                confirmView.setStep(2);
                confirmView.resetCvcInput();
                confirmView.showCardData(updatedData);
                confirmView.showNextStep();
              }
            });
          }
          // Cleared even when cardData is null, so the routed card info is used at most once.
          dataManager.router = null;
        }
      }
    } else {
      navigate(ViewUpdateAction.INSTANCE);
    }
  }

  /**
   * Runs its analytics and step logic only on the first attach, so later attaches do not log the
   * screen again.
   */
  @Override
  public void onViewAttached(ConfirmCvcView view, boolean firstAttach, boolean recreated) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewAttached(view, firstAttach, recreated);
    if (firstAttach) {
      // Any flow other than ACTIVATE_CARD is logged as the PIN management screen; getFlow throws
      // here if the flow was never set.
      if (interactor.getFlow() == ConfirmExpiryCvcActivity.Flow.ACTIVATE_CARD) {
        CardData data = this.cardData;
        ProductAndAccountAnalyticsData productAccountData;
        if (data != null) {
          productAccountData = data.productAccountData;
        } else {
          productAccountData = null;
        }
        AnalyticsManager analyticsManager = this.analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        // The analytics map is null when no card data has been set yet.
        HashMap map = productAccountData != null ? productAccountData.analyticsMap : null;
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:activate card",
          "android:card management:activate card", "card management", "activate card",
          "activate card", map));
      } else {
        CardData data = this.cardData;
        ProductAndAccountAnalyticsData productAccountData;
        if (data != null) {
          productAccountData = data.productAccountData;
        } else {
          productAccountData = null;
        }
        AnalyticsManager analyticsManager = this.analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:pin management",
          "android:card management:pin management", "card management", null, null,
          productAccountData != null ? productAccountData.analyticsMap : null, 24));
      }
      // The next step is shown straight away only when card data already exists at attach time.
      if (this.cardData != null) {
        view.showNextStep();
      }
    }
  }

  /**
   * Hides the loading indicator if a view is attached; a null response stops there. Otherwise the
   * flow's ordinal picks the next screen: ordinal 1, the UPDATE_PIN context, shows CVC success
   * with request code 15, and ordinal 0, the ACTIVATE_CARD context, opens PIN setup with code 16.
   */
  @Override
  public void onCvcValidated(ReducedCardInfo cardInfo, CryptoUtil.EncryptedData encryptedCvcData, CvcValidationResponseJO cvcValidationResponseJO) {
    Intrinsics.checkNotNullParameter(cardInfo, "cardInfo");
    Intrinsics.checkNotNullParameter(encryptedCvcData, "encryptedCvcData");
    LoadingView loadingView = (ConfirmCvcView) getView();
    if (loadingView != null) {
      loadingView.hideLoading();
    }
    if (cvcValidationResponseJO != null) {
      int ordinal = interactor.getFlow().ordinal();
      ProductAndAccountAnalyticsData fallbackData = null;
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw new NoWhenBranchMatchedException();
        }
        ConfirmCvcView confirmView = getView();
        if (confirmView != null) {
          String referenceId = cvcValidationResponseJO.getReferenceId();
          // A null referenceId in the response throws here rather than reaching the view.
          Intrinsics.checkExpressionValueIsNotNull(referenceId, "response.referenceId");
          CardData data = this.cardData;
          confirmView.showCvcSuccess(cardInfo, referenceId, data != null ? data.productAccountData : fallbackData, 15);
        }
      } else {
        ConfirmCvcView confirmView = getView();
        if (confirmView != null) {
          CardData data = this.cardData;
          ProductAndAccountAnalyticsData productAccountData = data != null ? data.productAccountData : fallbackData;
          String referenceId = cvcValidationResponseJO.getReferenceId();
          Intrinsics.checkExpressionValueIsNotNull(referenceId, "response.referenceId");
          CvcValidationResponseJO.SetPinFlagEnum setPinFlag = cvcValidationResponseJO.getSetPinFlag();
          // The PIN setup step also needs setPinFlag; a null value throws the same way.
          Intrinsics.checkExpressionValueIsNotNull(setPinFlag, "response.setPinFlag");
          confirmView.showPinSetup(productAccountData, cardInfo, referenceId, setPinFlag, 16);
        }
      }
    }
  }
}
