/*
 * Function object that reads the stored deep link action from the presenter reached through a
 * shared context, so it always uses the current presenter.
 */
package app.dashboard;

import app.torvidex.DeepLinkAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionsStateReader extends Lambda<DeepLinkAction> implements Function0<DeepLinkAction> {
   public final DashboardPresenter.PresenterContext context;

   public TransactionsStateReader(DashboardPresenter.PresenterContext context) {
      super(0);
      this.context = context;
   }

   // Returns the pending deep link action and clears it when it targets the transactions screens.
   @Override
   public final DeepLinkAction invoke() {
      DeepLinkAction action = this.context.presenter.localStore.getDeepLinkAction();
      DeepLinkAction result;
      // Any other action, including null, is returned and stays stored for later readers; only the
      // two transactions actions are consumed.
      if (action != DeepLinkAction.TRANSACTIONS_PCMC && action != DeepLinkAction.TRANSACTIONS_PCMA) {
         result = action;
      } else {
         this.context.presenter.localStore.setDeepLinkAction((DeepLinkAction)null);
         result = action;
      }

      return result;
   }
}
