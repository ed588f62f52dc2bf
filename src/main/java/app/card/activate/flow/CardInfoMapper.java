package app.card.activate.flow;

import c1.t.b.l;
import c1.t.c.i;
import c1.t.c.j;

/**
 * Passed to loadCardInfo. It wraps each loaded ReducedCardInfo in an ActivateWithCardInfo action
 * without running it.
 */
public final class CardInfoMapper extends j implements l {
   public final CardSummaryObserver observer;

   public CardInfoMapper(CardSummaryObserver observer) {
      super(1);
      this.observer = observer;
   }

   @Override
   public Object a(Object value) {
      ReducedCardInfo cardInfo = (ReducedCardInfo) value;
      i.d(cardInfo, "cardInfo");
      return new ActivateWithCardInfo(this, cardInfo);
   }
}
