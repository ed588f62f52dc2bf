/*
 * Reacts to the result of a card activation request. A failure hands the navigator a
 * RetryActivationAction through onRetryRequested, and a success fetches the cards summary and
 * passes it to a CardSummaryObserver. That observer carries the same navigator, data manager,
 * analytics data, account kind, commands and card info on to the next step. Result types other
 * than Success and Failure are ignored.
 */
package app.card.activate.flow;

import io.reactivex.functions.Consumer;

import app.analytics.ProductAndAccountAnalyticsData;
import app.cards.activation.ActivationCommands;
import app.dashboard.model.AccountKind;
import app.main.core.accountsandcards.AccountsComponent;
import app.network.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO;

public final class ActivateCardObserver<T> implements Consumer {
   public final ReducedCardInfo cardInfo;
   public final AccountsComponent dataManager;
   public final ActivationCommands interactor;
   public final CardInfoScreenListener navigator;
   public final ProductAndAccountAnalyticsData resources;
   public final AccountKind session;

   public ActivateCardObserver(ActivationCommands interactor, ReducedCardInfo cardInfo, String cardId, ActivateCardRequestJO.AuthenticationTypeEnum authenticationType, CardInfoScreenListener navigator, ProductAndAccountAnalyticsData resources, AccountKind session, AccountsComponent dataManager) {
      this.interactor = interactor;
      this.cardInfo = cardInfo;
      this.navigator = navigator;
      this.resources = resources;
      this.session = session;
      this.dataManager = dataManager;
   }

   @Override
   public void accept(Object value) {
      ApiResult result = (ApiResult) value;
      if (result instanceof ApiResult.Failure) {
         CardInfoScreenListener navigator = this.navigator;
         // With no navigator a failure ends here and no retry is offered.
         if (navigator != null) {
            // The retry action closes the navigator's screen with result code 2.
            navigator.onRetryRequested(new RetryActivationAction(navigator));
         }
      } else if (result instanceof ApiResult.Success) {
         ProductAndAccountAnalyticsData resources = this.resources;
         AccountKind session = this.session;
         ActivationCommands interactor = this.interactor;
         CardInfoScreenListener navigator = this.navigator;
         AccountsComponent dataManager = this.dataManager;
         ReducedCardInfo cardInfo = this.cardInfo;
         // These checks throw before the summary request if the commands, data manager or card
         // info is null; the navigator, analytics data and account kind are not checked here.
         Intrinsics.checkNotNullParameter(interactor, "interactor");
         Intrinsics.checkNotNullParameter(dataManager, "dataManager");
         Intrinsics.checkNotNullParameter(cardInfo, "currentCardInfo");
         // The summary result decides whether an inactive card is offered next or the flow goes
         // straight to routing.
         interactor.getCardsSummaryCommand().execute().subscribe(new CardSummaryObserver(navigator, dataManager, resources, session, interactor, cardInfo));
      }

   }
}
