/*
 * Chooses which navigator screen follows activation. routeActivation sends primary card holders of
 * credit accounts through an insurance status request, whose InsuranceStatusObserver picks the
 * screen. Every other case goes straight to navigateAfterActivation with eligibility false.
 * navigateAfterActivation picks a navigator call from the offerInsurance flag and the ordinal of
 * the card's account type.
 */
package app.card.activate.flow;

import app.analytics.ProductAndAccountAnalyticsData;
import app.cards.activation.ActivationCommands;
import app.dashboard.model.AccountKind;
import app.profile.ProductCategory;
import app.profile.UserRole;

public final class ActivationRouter {
   /**
    * Shared stateless instance; callers pass it to routeActivation explicitly.
    */
   public static final ActivationRouter INSTANCE = new ActivationRouter();

   /**
    * Ordinals 0, 1 and 3 or 4 each map to one call, with 17, 106 and 105 passed through; ordinal
    * 2, any other ordinal and a null navigator open nothing. The eligible flag only reaches the
    * ordinal-1 calls, and the account kind reaches them only when insurance is offered.
    */
   public final void navigateAfterActivation(boolean offerInsurance, ProductAndAccountAnalyticsData resources, AccountKind session, ReducedCardInfo cardInfo, CardInfoScreenListener navigator, boolean eligible) {
      if (offerInsurance) {
         switch (cardInfo.accountType.ordinal()) {
         case 0:
            if (navigator != null) {
               navigator.onCardSelected(resources, 17);
            }
            break;
         case 1:
            if (navigator != null) {
               navigator.onCardValidated(resources, 106, session, eligible);
            }
            break;
         case 3:
         case 4:
            if (navigator != null) {
               navigator.onCardDeleted(resources, 105);
            }
            break;
         }
      } else {
         switch (cardInfo.accountType.ordinal()) {
         case 0:
            if (navigator != null) {
               navigator.onCardUpdated(resources, 17);
            }
            break;
         case 1:
            if (navigator != null) {
               navigator.onCardToggled(resources, 106, eligible);
            }
            break;
         case 3:
         case 4:
            if (navigator != null) {
               navigator.onCardRemoved(resources, 105);
            }
            break;
         }
      }

   }

   // Primary holders of credit cards get their insurance status checked first
   public static final void routeActivation(ActivationRouter router, ProductAndAccountAnalyticsData resources, AccountKind session, ActivationCommands interactor, CardInfoScreenListener navigator, ReducedCardInfo cardInfo, boolean offerInsurance) {
      if (cardInfo.currentUserRole == UserRole.PRIMARY_CARD_HOLDER && cardInfo.accountType == ProductCategory.CREDIT) {
         String accountId = cardInfo.accountId;
         // With a null account id no request is sent and no screen is opened.
         if (accountId != null) {
            interactor.fetchCardInsuranceStatus(accountId).subscribe(new InsuranceStatusObserver(interactor, offerInsurance, resources, session, cardInfo, navigator));
         }
      } else {
         router.navigateAfterActivation(offerInsurance, resources, session, cardInfo, navigator, false);
      }

   }
}
