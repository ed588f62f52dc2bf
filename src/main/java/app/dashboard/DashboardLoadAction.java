/*
 * Runs when the dashboard is navigated to. It clears the goals and, once the presenter has items,
 * shows the header or savings section, the goals and maybe the debit card. It then fetches offers,
 * records a screen view and follows any pending transactions deep link. The presenter is read
 * through a shared context, and later view calls go through presenter.getView(); each is skipped
 * when no view is attached.
 */
package app.dashboard;

import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferPlacement;
import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.torvidex.DeepLinkAction;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DashboardLoadAction<V extends PresenterHost> implements Presenter.NavigationListener {
   public final DashboardPresenter.PresenterContext presenterHolder;
   public final TransactionsStateReader transactionsStateReader;

   public DashboardLoadAction(DashboardPresenter.PresenterContext presenterHolder, TransactionsStateReader transactionsStateReader) {
      this.presenterHolder = presenterHolder;
      this.transactionsStateReader = transactionsStateReader;
   }

   @Override
   public void onNavigate(PresenterHost host, boolean firstAttach, boolean recreated) {
      // Throws ClassCastException if the host is not a GoalsView.
      GoalsView view = (GoalsView)host;
      Intrinsics.checkNotNullParameter(view, "view");
      view.clearGoals();
      DashboardPresenter presenter = this.presenterHolder.presenter;
      List items = presenter.items;
      // Null items mean there is nothing to lay out yet, so only the goals clear happens.
      if (items != null) {
         // Read before anything is shown. The reader clears a stored transactions deep link, so
         // that link is acted on at most once even if navigation repeats.
         DeepLinkAction deepLinkAction = this.transactionsStateReader.invoke();
         GoalsView goalsView;
         // Without savings only the header is shown. With savings, the savings total and an action
         // bound to the presenter are shown instead.
         if (!presenter.sharePreferences.isSavingsEnabled()) {
            goalsView = (GoalsView)presenter.getView();
            if (goalsView != null) {
               goalsView.showDashboardHeader();
            }
         } else {
            goalsView = (GoalsView)presenter.getView();
            if (goalsView != null) {
               goalsView.showSavingsTotal();
            }

            goalsView = (GoalsView)presenter.getView();
            if (goalsView != null) {
               goalsView.showAction(new DashboardLoadAction2(presenter));
            }
         }

         goalsView = (GoalsView)presenter.getView();
         if (goalsView != null) {
            goalsView.showGoals(items);
         }

         int size = items.size();
         // The debit card appears only for 1 to 8 items: 8 shows it, while 0 or 9 do not.
         if (1 <= size && 8 >= size) {
            goalsView = (GoalsView)presenter.getView();
            if (goalsView != null) {
               goalsView.showDebitCard();
            }
         }

         OfferRepository offersRepository = presenter.cmeOffersRepository;
         EntitlementsRepository entitlementsRepository = presenter.entitlementsRepository;
         OfferPlacement position = OfferPlacement.DASHBOARD_LARGE_CARD;
         OffersLoader offersLoader = new OffersLoader(presenter);
         Intrinsics.checkNotNullParameter(offersRepository, "cmeOffersRepository");
         Intrinsics.checkNotNullParameter(entitlementsRepository, "entitlementsRepository");
         Intrinsics.checkNotNullParameter(position, "position");
         // Fetches the offer for the large dashboard card; OffersLoader is handed over as the
         // follow-up that reworks upsell cards.
         ExtensionsKt.fetchOffer(presenter, offersRepository, entitlementsRepository, position, offersLoader);
         AnalyticsManager analyticsManager = presenter.analyticsManager;
         Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
         HashMap properties = new HashMap();
         String profileId = analyticsManager.getSessionData().getProfileId();
         // A missing profile id is sent as an empty string.
         properties.put("cd.profileId", profileId != null ? profileId : "");
         analyticsManager.trackState(new ScreenAppearAnalyticsData("android:dashboard", "android:dashboard", "dashboard", null, null, properties, 24));
         // Only the two transactions actions lead anywhere; any other pending action is ignored.
         if (deepLinkAction != null) {
            AccountSubscriber accountSubscriber = new AccountSubscriber(presenter, items);
            // Takes the first credit card entry in list order. If there is none, observeAccounts
            // receives null.
            if (deepLinkAction == DeepLinkAction.TRANSACTIONS_PCMC) {
               Iterator iterator = items.iterator();
               Object found;

               while(true) {
                  if (iterator.hasNext()) {
                     Object item = iterator.next();
                     if (!(((DashboardCard)item) instanceof DashboardCreditCardData)) {
                        continue;
                     }

                     found = item;
                     break;
                  } else {
                     found = null;
                     break;
                  }
               }

               accountSubscriber.observeAccounts((DashboardCard)found);
            } else if (deepLinkAction == DeepLinkAction.TRANSACTIONS_PCMA) {
               Iterator iterator = items.iterator();
               Object found;

               while(true) {
                  if (iterator.hasNext()) {
                     Object item = iterator.next();
                     if (!(((DashboardCard)item) instanceof DashboardAccountData)) {
                        continue;
                     }

                     found = item;
                     break;
                  } else {
                     found = null;
                     break;
                  }
               }

               accountSubscriber.observeAccounts((DashboardCard)found);
            }
         }
      }

   }
}
