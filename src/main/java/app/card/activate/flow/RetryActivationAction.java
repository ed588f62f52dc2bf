package app.card.activate.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry handler for a failed activation. It closes the navigator's screen with result code 2.
 */
public final class RetryActivationAction extends Lambda implements Function0 {
   public final CardInfoScreenListener navigator;

   public RetryActivationAction(CardInfoScreenListener navigator) {
      super(0);
      this.navigator = navigator;
   }

   @Override
   public Object invoke() {
      this.navigator.finishWithCode(2);
      return Unit.INSTANCE;
   }
}
