/*
 * Turns the card info chosen through the navigator's bindCardInfo callback into an
 * ActivateWithCardInfo action tied to this mapper's CardSummaryObserver. A null card info throws
 * before the action is built.
 */
package app.card.activate.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardInfoMapper extends Lambda implements Function1 {
   public final CardSummaryObserver observer;

   public CardInfoMapper(CardSummaryObserver observer) {
      super(1);
      this.observer = observer;
   }

   @Override
   public Object invoke(Object value) {
      ReducedCardInfo cardInfo = (ReducedCardInfo) value;
      Intrinsics.checkNotNullParameter(cardInfo, "cardInfo");
      return new ActivateWithCardInfo(this, cardInfo);
   }
}
