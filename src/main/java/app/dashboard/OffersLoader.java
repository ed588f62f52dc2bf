/*
 * Callback run once the dashboard offer has been handled. It checks whether the accounts include
 * credit but no chequing and removes existing upsell cards from the presenter's items. If there is
 * a self-serve account or only credit, it fetches age-of-majority and profile data together and
 * passes the result to an upsell consumer. It returns Unit, as a Kotlin function.
 */
package app.dashboard;

import io.reactivex.Single;

import app.dashboard.model.CollectionUtils;
import app.util2.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OffersLoader extends Lambda implements Function0 {
   public final DashboardPresenter presenter;

   public OffersLoader(DashboardPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Object invoke() {
      DashboardPresenter presenter = this.presenter;
      boolean hasSelfServeAccount = presenter.hasSelfServeAccount();
      List accounts = presenter.dashboardInteractor.accountSummaryRepository.getAccountSummaryList();
      boolean isCollection = accounts instanceof Collection;
      // true when there is a credit account but no chequing account
      boolean onlyCredit = false;
      boolean hasCredit;
      // Stops at the first credit account; an empty list means no credit.
      if (isCollection && accounts.isEmpty()) {
         hasCredit = false;
      } else {
         Iterator iterator = accounts.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               hasCredit = false;
               break;
            }

            if (ExtensionsKt.isCredit(ExtensionsKt.getAccountType((AccountSummaryJO)iterator.next()))) {
               hasCredit = true;
               break;
            }
         }
      }

      if (hasCredit) {
         boolean noChequing;
         // Searched only once credit is found. Credit plus chequing gives onlyCredit false, and
         // credit alone gives true.
         if (isCollection && accounts.isEmpty()) {
            noChequing = true;
         } else {
            Iterator iterator = accounts.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  noChequing = true;
                  break;
               }

               if (ExtensionsKt.isChequing(ExtensionsKt.getAccountType((AccountSummaryJO)iterator.next()))) {
                  noChequing = false;
                  break;
               }
            }
         }

         if (noChequing) {
            onlyCredit = true;
         }
      }

      List items = presenter.items;
      if (items != null) {
         // Runs whether or not the fetch below happens, so old upsell cards are removed even when
         // no new ones will come.
         CollectionUtils.removeAll(items, UpsellCardPredicate.INSTANCE);
      }

      if (hasSelfServeAccount || onlyCredit) {
         DashboardLoader interactor = presenter.dashboardInteractor;
         // The zip emits only if both sources succeed. AgeEligibilityCombiner merges the two
         // results, and the two flags computed above go to UpsellCardsConsumer.
         Single single = Single.zip(interactor.ageOfMajorityRepository.fetchAgeOfMajority(), interactor.profileInformationCommand.execute(), new AgeEligibilityCombiner(interactor));
         Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(\n            \u2026}\n            }\n        )");
         single.subscribe(new UpsellCardsConsumer(presenter, hasSelfServeAccount, onlyCredit));
      }

      return Unit.INSTANCE;
   }
}
