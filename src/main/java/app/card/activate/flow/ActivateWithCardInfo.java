/*
 * Deferred action that CardInfoMapper builds for a chosen card. When run, it stores that card's
 * info on the data manager's router field and then routes with insurance not offered, using the
 * card info and collaborators captured by the originating CardSummaryObserver.
 */
package app.card.activate.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivateWithCardInfo extends Lambda implements Function0 {
   public final CardInfoMapper cardInfo;
   public final ReducedCardInfo observer;

   public ActivateWithCardInfo(CardInfoMapper cardInfo, ReducedCardInfo observer) {
      super(0);
      this.cardInfo = cardInfo;
      this.observer = observer;
   }

   @Override
   public Object invoke() {
      CardSummaryObserver summaryObserver = this.cardInfo.observer;
      summaryObserver.dataManager.router = this.observer;
      ActivationRouter.routeActivation(ActivationRouter.INSTANCE, summaryObserver.resources, summaryObserver.session, summaryObserver.interactor, summaryObserver.navigator, summaryObserver.cardInfo, false);
      return Unit.INSTANCE;
   }
}
