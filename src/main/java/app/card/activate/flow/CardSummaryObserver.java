/*
 * Handles the cards summary fetched after an activation. When the summary lists a card that is not
 * yet active and a navigator is present, the navigator gets that card and a CardInfoMapper, and
 * routing waits for the action that mapper builds. Otherwise the flow routes at once with
 * insurance offered. A failed summary routes the same way.
 */
package app.card.activate.flow;

import io.reactivex.functions.Consumer;

import app.analytics.ProductAndAccountAnalyticsData;
import app.cards.activation.ActivationCommands;
import app.dashboard.model.AccountKind;
import app.main.core.accountsandcards.AccountsComponent;
import app.network.result.ApiResult;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.CardSummaryResponseJO;

public final class CardSummaryObserver<T> implements Consumer {
   public final ReducedCardInfo cardInfo;
   public final AccountsComponent dataManager;
   public final ActivationCommands interactor;
   public final CardInfoScreenListener navigator;
   public final ProductAndAccountAnalyticsData resources;
   public final AccountKind session;

   public CardSummaryObserver(CardInfoScreenListener navigator, AccountsComponent dataManager, ProductAndAccountAnalyticsData resources, AccountKind session, ActivationCommands interactor, ReducedCardInfo cardInfo) {
      this.navigator = navigator;
      this.dataManager = dataManager;
      this.resources = resources;
      this.session = session;
      this.interactor = interactor;
      this.cardInfo = cardInfo;
   }

   @Override
   public void accept(Object value) {
      ApiResult result = (ApiResult) value;
      if (result instanceof ApiResult.Success) {
         CardSummaryResponseJO summary = (CardSummaryResponseJO) ((ApiResult.Success) result).value;
         // Stays null unless bindCardInfo was called, which tells the code below whether to fall
         // through to routing.
         Unit handled = null;
         // First card in the summary that is not active yet
         CardJO inactiveCard = null;
         Iterable<CardJO> cards;
         // A null summary or card list counts as having no inactive card. A null entry in the list
         // throws at the check below.
         if (summary != null && (cards = summary.getCards()) != null) {
            for (CardJO card : cards) {
               Intrinsics.checkExpressionValueIsNotNull(card, "it");
               if (!card.isActive()) {
                  inactiveCard = card;
                  break;
               }
            }
         }

         // Example: cards [active, inactive A, inactive B] bind A only; with no navigator, A is
         // skipped and routing runs as if no card were found.
         if (inactiveCard != null) {
            CardInfoScreenListener navigator = this.navigator;
            if (navigator != null) {
               navigator.bindCardInfo(inactiveCard, new CardInfoMapper(this));
               handled = Unit.INSTANCE;
            }

            if (handled != null) {
               return;
            }
         }

         // offerInsurance is true here, unlike the false passed once a bound card's action runs.
         ActivationRouter.routeActivation(ActivationRouter.INSTANCE, this.resources, this.session, this.interactor, this.navigator, this.cardInfo, true);
      } else if (result instanceof ApiResult.Failure) {
         ActivationRouter.routeActivation(ActivationRouter.INSTANCE, this.resources, this.session, this.interactor, this.navigator, this.cardInfo, true);
      }

   }
}
