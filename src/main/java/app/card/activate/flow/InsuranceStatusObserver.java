/*
 * Turns a card insurance status result into the navigation step after activation, making the same
 * screen choice as ActivationRouter.navigateAfterActivation. Only a success whose enrolled value
 * has ordinal 2, with no outstanding claim and PSP among the eligible values, passes eligible as
 * true. Every other success with a status, and any failure, passes false, while a success carrying
 * a null status opens nothing. The offerInsurance flag chosen by the caller picks between the two
 * sets of navigator calls.
 */
package app.card.activate.flow;

import io.reactivex.functions.Consumer;

import app.analytics.ProductAndAccountAnalyticsData;
import app.cards.activation.ActivationCommands;
import app.dashboard.model.AccountKind;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.CardInsuranceStatusJO;

public final class InsuranceStatusObserver<T> implements Consumer {
   public final ReducedCardInfo cardInfo;
   public final CardInfoScreenListener navigator;
   /**
    * CardSummaryObserver routes with true and ActivateWithCardInfo with false. When true it
    * selects onCardSelected, onCardValidated and onCardDeleted over onCardUpdated, onCardToggled
    * and onCardRemoved.
    */
   public final boolean offerInsurance;
   public final ProductAndAccountAnalyticsData resources;
   public final AccountKind session;

   public InsuranceStatusObserver(ActivationCommands interactor, boolean offerInsurance, ProductAndAccountAnalyticsData resources, AccountKind session, ReducedCardInfo cardInfo, CardInfoScreenListener navigator) {
      this.offerInsurance = offerInsurance;
      this.resources = resources;
      this.session = session;
      this.cardInfo = cardInfo;
      this.navigator = navigator;
   }

   @Override
   public void accept(Object value) {
      // Results other than Success and Failure are ignored.
      ApiResult result = (ApiResult) value;
      if (result instanceof ApiResult.Success) {
         CardInsuranceStatusJO status = (CardInsuranceStatusJO) ((ApiResult.Success) result).value;
         // A null status leaves the screen unchanged, because none of the branches below runs.
         if (status != null) {
            CardInsuranceStatusJO.EnrolledEnum enrolled = status.getEnrolled();
            // A null enrolled value is handled like any ordinal other than 2, so the claim and
            // eligibility checks are skipped and eligible is false.
            if (enrolled == null || enrolled.ordinal() != 2) {
               CardInfoScreenListener navigator = this.navigator;
               ProductAndAccountAnalyticsData resources = this.resources;
               AccountKind session = this.session;
               ReducedCardInfo cardInfo = this.cardInfo;
               // Each switch block in this class copies one half of navigateAfterActivation, so a
               // change to the screen mapping there has to be repeated in every block here.
               if (this.offerInsurance) {
                  // Account type ordinals 0, 1 and 3 or 4 pick one navigator call with 17, 106 or
                  // 105; ordinal 2, other ordinals and a null navigator open nothing.
                  switch (cardInfo.accountType.ordinal()) {
                  case 0:
                     if (navigator != null) {
                        // The account kind is passed only to onCardValidated, in the branches that
                        // offer insurance.
                        navigator.onCardSelected(resources, 17);
                     }
                     break;
                  case 1:
                     if (navigator != null) {
                        // Only the ordinal-1 calls carry the eligibility flag, which is false in
                        // this branch.
                        navigator.onCardValidated(resources, 106, session, false);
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
                        navigator.onCardToggled(resources, 106, false);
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
            } else if (!status.isClaimOutstanding() && status.getEligible().contains(CardInsuranceStatusJO.EligibleEnum.PSP)) {
               CardInfoScreenListener navigator = this.navigator;
               ProductAndAccountAnalyticsData resources = this.resources;
               AccountKind session = this.session;
               ReducedCardInfo cardInfo = this.cardInfo;
               // Same selection as above, differing only in the true eligibility flag.
               if (this.offerInsurance) {
                  switch (cardInfo.accountType.ordinal()) {
                  case 0:
                     if (navigator != null) {
                        navigator.onCardSelected(resources, 17);
                     }
                     break;
                  case 1:
                     if (navigator != null) {
                        // Together with onCardToggled below, this is the only call in this class
                        // that reports eligible as true.
                        navigator.onCardValidated(resources, 106, session, true);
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
                        // Eligible is true here as well, for the case where insurance is not
                        // offered.
                        navigator.onCardToggled(resources, 106, true);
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
            } else {
               CardInfoScreenListener navigator = this.navigator;
               ProductAndAccountAnalyticsData resources = this.resources;
               AccountKind session = this.session;
               ReducedCardInfo cardInfo = this.cardInfo;
               if (this.offerInsurance) {
                  switch (cardInfo.accountType.ordinal()) {
                  case 0:
                     if (navigator != null) {
                        navigator.onCardSelected(resources, 17);
                     }
                     break;
                  case 1:
                     if (navigator != null) {
                        navigator.onCardValidated(resources, 106, session, false);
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
                        navigator.onCardToggled(resources, 106, false);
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
         }
      } else if (result instanceof ApiResult.Failure) {
         CardInfoScreenListener navigator = this.navigator;
         ProductAndAccountAnalyticsData resources = this.resources;
         AccountKind session = this.session;
         ReducedCardInfo cardInfo = this.cardInfo;
         if (this.offerInsurance) {
            switch (cardInfo.accountType.ordinal()) {
            case 0:
               if (navigator != null) {
                  navigator.onCardSelected(resources, 17);
               }
               break;
            case 1:
               if (navigator != null) {
                  navigator.onCardValidated(resources, 106, session, false);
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
                  navigator.onCardToggled(resources, 106, false);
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

   }
}
