/*
 * Drives a card activation screen by finding the first inactive card that can be activated. On
 * first attach it records a screen-view event and requests the cards summary. CardsSummaryCallback
 * then fills inactiveCards and calls checkNextInactiveCard. That method requests each card's
 * entitlements in turn and drops cards that cannot be activated, until one qualifies or the list
 * runs out. A failed request ends in the error layout from showErrorState, an exhausted list in
 * the view's empty state, and a qualifying card in the form from showActivationForm.
 */
package app.login.activation;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.secure.prefs.SettingsStore;
import app.network.interceptor.TwoFactorInterceptor;
import app.api.entitlements.GetEntitlementsCall;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.Entitlements;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CardActivationPresenter extends TwoFactorPresenter<CardActivationView> {
   public final AnalyticsManager analytics;
   public final CardsCommands interactor;
   /**
    * A queue of candidate cards, filled by CardsSummaryCallback. Its head is the card being
    * checked, and rejected cards are removed from it.
    */
   public final ArrayList<CardJO> inactiveCards;
   /**
    * Set once a card qualifies. While it is non-null, loadInactiveCards shows the form again
    * instead of sending a new request.
    */
   public CardJO selectedCard;

   public CardActivationPresenter(AnalyticsManager analyticsManager, CardsCommands interactor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
      super(twoFAInterceptor, preferencesStore, sessionInteractor);
      Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
      Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
      Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
      this.analytics = analyticsManager;
      this.interactor = interactor;
      this.inactiveCards = new ArrayList();
   }

   /**
    * Error layout: the card list, button and loading indicator are hidden and the content is
    * shown. It is static so the summary and entitlement callbacks can call it with the presenter
    * they hold.
    */
   public static final void showErrorState(CardActivationPresenter presenter) {
      CardActivationView view = (CardActivationView)presenter.getView();
      if(view != null) {
         view.setCardsVisible(false);
      }

      view = (CardActivationView)presenter.getView();
      if(view != null) {
         view.setButtonVisible(false);
      }

      view = (CardActivationView)presenter.getView();
      if(view != null) {
         view.setLoadingVisible(false);
      }

      view = (CardActivationView)presenter.getView();
      if(view != null) {
         view.setContentVisible(true);
      }

   }

   @Override
   public void attachView(CardActivationView view, boolean firstAttach, boolean restoring) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view, firstAttach, restoring);
      // A re-attach neither records the screen event again nor reloads cards.
      if(firstAttach) {
         AnalyticsManager analytics = this.analytics;
         HashMap formMap = AppUtils.buildFormMap(analytics, "analyticsManager", "cd.formName", "activate card");
         analytics.trackState(new ScreenAppearAnalyticsData("android:1st time login:activate card", "android:1st time login:activate card", "1st time login", null, null, formMap, 24));
         this.loadInactiveCards();
      }

   }

   /**
    * Checks the head of inactiveCards. With an empty queue the empty state is shown. Otherwise an
    * entitlement request is sent for that card's id, and its result either selects the card, drops
    * it and recurses to the next card, or shows the error layout. Example: with queue [A, B],
    * where only B has a usable ACTIVATE entitlement, A is removed, then B is requested and becomes
    * selectedCard.
    */
   @SuppressLint({"CheckResult"})
   public final void checkNextInactiveCard() {
      if(this.inactiveCards.isEmpty()) {
         CardActivationView view = (CardActivationView)this.getView();
         if(view != null) {
            view.showEmptyState();
         }
      } else {
         Object first = this.inactiveCards.get(0);
         Intrinsics.checkExpressionValueIsNotNull(first, "inactiveCards[0]");
         final CardJO cardToCheck = (CardJO)first;
         CardsCommands interactor = this.interactor;
         String cardId = cardToCheck.getCardId();
         Intrinsics.checkExpressionValueIsNotNull(cardId, "cardToCheck.cardId");
         if(interactor == null) {
            throw null;
         }

         Intrinsics.checkNotNullParameter(cardId, "cardId");
         // The command is the single shared object held by CardsCommands, so each check overwrites
         // its request with the current card's id.
         GetEntitlementsCall command = interactor.accountEntitlementsCommand;
         EntitlementsRequestJO request = new EntitlementsRequestJO();
         ExtensionsKt.setCardId(request, cardId);
         command.setEntitlementRequest(request);
         command.toSingle().subscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object value) {
               ApiResult result = (ApiResult)value;
               if(result instanceof ApiResult.Failure) {
                  CardActivationPresenter.showErrorState(CardActivationPresenter.this);
               } else if(result instanceof ApiResult.Success) {
                  Entitlements entitlements = (Entitlements)((ApiResult.Success)result).data;
                  // A success that carries no entitlement data is treated like a failure and shows
                  // the error layout.
                  if(entitlements != null) {
                     CardActivationPresenter presenter = CardActivationPresenter.this;
                     CardJO card = cardToCheck;
                     if(presenter == null) {
                        throw null;
                     }

                     List<EntitlementActionData> cardEntitlements = EntitlementHelper.getCardEntitlements(entitlements, new ServiceFeature[]{ServiceFeature.CARD});
                     Iterator<EntitlementActionData> iterator = cardEntitlements.iterator();

                     // The card can be activated when an ACTIVATE entitlement exists and is not blocked
                     boolean canActivate;
                     // Looks for an entitlement whose action is ACTIVATE. The isBlocked check
                     // takes the whole CARD-filtered list and the ACTIVATE type, not the
                     // entitlement in hand. An empty list, or no match, leaves canActivate false.
                     while(true) {
                        if(iterator.hasNext()) {
                           EntitlementActionData entitlement = iterator.next();
                           if(entitlement.action != EntitlementActionType.ACTIVATE
                                   || EntitlementHelper.isBlocked$default(cardEntitlements,
                                   EntitlementActionType.ACTIVATE, false, null, 6)) {
                              continue;
                           }

                           canActivate = true;
                           break;
                        }

                        canActivate = false;
                        break;
                     }

                     if(canActivate) {
                        presenter.selectedCard = card;
                        presenter.showActivationForm();
                     } else {
                        // Removing the rejected card before recursing shrinks the queue on each
                        // step, so the recursion ends at the empty state once every card has been
                        // rejected.
                        presenter.inactiveCards.remove(card);
                        presenter.checkNextInactiveCard();
                     }
                  } else {
                     CardActivationPresenter.showErrorState(CardActivationPresenter.this);
                  }
               }

            }
         }));
      }

   }

   /**
    * With a card already selected, the form is shown without a network call. Otherwise every area
    * but the loading indicator is hidden and the cards summary request is sent, with
    * CardsSummaryCallback handling its result.
    */
   public final void loadInactiveCards() {
      if(this.selectedCard != null) {
         this.showActivationForm();
      } else {
         CardActivationView view = (CardActivationView)this.getView();
         if(view != null) {
            view.setCardsVisible(false);
         }

         view = (CardActivationView)this.getView();
         if(view != null) {
            view.setButtonVisible(false);
         }

         view = (CardActivationView)this.getView();
         if(view != null) {
            view.setContentVisible(false);
         }

         view = (CardActivationView)this.getView();
         if(view != null) {
            view.setLoadingVisible(true);
         }

         this.interactor.cardsSummaryCommand.toSingle().subscribe((Consumer)(new CardsSummaryCallback(this)));
      }

   }

   /**
    * Form layout: views are reset, loading and content are hidden, and the card list and button
    * are shown. Unlike the other layout methods, it reads the view once and skips every step when
    * no view is attached.
    */
   public final void showActivationForm() {
      CardActivationView view = (CardActivationView)this.getView();
      if(view != null) {
         view.resetViews();
         view.setLoadingVisible(false);
         view.setContentVisible(false);
         view.setCardsVisible(true);
         view.setButtonVisible(true);
      }

   }
}
