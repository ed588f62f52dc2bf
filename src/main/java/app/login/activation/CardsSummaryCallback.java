/*
 * Receives the cards summary result for CardActivationPresenter and sets the next screen state. A
 * failure or missing data shows the error layout, and no retrieved cards shows the empty state.
 * Otherwise the presenter's inactive-card queue is rebuilt and the entitlement check starts.
 */
package app.login.activation;

import app.network.result.ApiResult;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.CardSummaryResponseJO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardsSummaryCallback<T> implements Consumer {
   public final CardActivationPresenter presenter;

   public CardsSummaryCallback(CardActivationPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object value) {
      ApiResult result = (ApiResult)value;
      if(result instanceof ApiResult.Failure) {
         CardActivationPresenter.showErrorState(this.presenter);
      } else if(result instanceof ApiResult.Success) {
         CardSummaryResponseJO summary = (CardSummaryResponseJO)((ApiResult.Success)result).data;
         if(summary != null) {
            CardActivationPresenter presenter = this.presenter;
            if(presenter == null) {
               throw null;
            }

            // numRetrieved must be positive to go on; zero or a negative count shows the empty
            // state even if the card list has entries. A null count would throw when it is
            // unboxed.
            if(Intrinsics.compare(summary.getNumRetrieved().intValue(), 0) > 0) {
               // The queue is cleared first so that a repeated summary load does not keep cards
               // from an earlier response.
               presenter.inactiveCards.clear();
               ArrayList<CardJO> inactiveCards = presenter.inactiveCards;
               List<CardJO> cards = summary.getCards();
               ArrayList inactive = AppUtils.requireNonNullList(cards, "cardsSummary.cards");
               Iterator<CardJO> iterator = cards.iterator();

               while(iterator.hasNext()) {
                  CardJO card = iterator.next();
                  Intrinsics.checkExpressionValueIsNotNull(card, "card");
                  // Cards whose isActive() is false are appended to the list returned by
                  // requireNonNullList, and that list then goes into the presenter's queue.
                  if(!card.isActive()) {
                     inactive.add(card);
                  }
               }

               inactiveCards.addAll(inactive);
               presenter.checkNextInactiveCard();
            } else {
               CardActivationView view = (CardActivationView)presenter.getView();
               if(view != null) {
                  view.showEmptyState();
               }
            }
         } else {
            CardActivationPresenter.showErrorState(this.presenter);
         }
      }

   }
}
