package app.card.activate.flow;

import c1.m;
import c1.t.b.a;
import c1.t.c.j;

/**
 * Retry handler for a failed activation. It moves the navigator to card index 2.
 */
public final class RetryActivationAction extends j implements a {
   public final CardInfoScreenListener navigator;

   public RetryActivationAction(CardInfoScreenListener navigator) {
      super(0);
      this.navigator = navigator;
   }

   @Override
   public Object invoke() {
      this.navigator.onCardIndexChanged(2);
      return m.a;
   }
}
