/*
 * Runs the app's main tabbed screen as the view of a MainPresenter that it builds itself from
 * App.component. Launch options travel as intent extras written by the IntentFactory companion;
 * onPostCreate reads them once, hands them to the presenter and then clears them. A
 * bottom-navigation tap goes through onItemSelected, which checks the fragment already shown and
 * lets canHandle pop the back stack. Failing that, it asks the presenter's navigator for a Route.
 * Quick-action taps land in onMenuItemSelected and open other activities, and while resumed a
 * local broadcast can switch tabs. Calls routed through presenter.getView() do nothing while no
 * view is attached.
 */
package com.garvolia.phoenix.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import app.main.core.accountsandcards.AccountsAndCardsFragment
import app.analytics.ScreenAppearAnalyticsData
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.billpayment.home.BillPaymentHomeActivity
import app.errorstate.ErrorStates
import app.util2.reportErrorState
import com.garvolia.phoenix.common.marketing.MarketingInterstitialActivity
import app.menu.toggle.MenuToggleAdapter.MenuItem
import app.menu.toggle.MenuToggleAdapter.MenuItemSelectedListener
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsInterstitialActivity
import com.garvolia.phoenix.core.ScreenLauncher
import com.garvolia.phoenix.core.util.showSnackbar
import app.dashboard.DashboardFragment
import com.garvolia.phoenix.fundaccount.FundAccountMainActivity
import com.garvolia.phoenix.goals.create.CreateGoalActivity
import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity
import app.home.HomeNavigationListener
import app.home.MainNavigator
import app.home.MainPresenter
import app.home.NavigationView
import app.home.OfferActionDelegate
import app.home.Route
import app.home.UrlDispatchListener
import app.insights.adapters.InsightsFragment
import com.garvolia.phoenix.interac.TorviDexActivity
import com.garvolia.phoenix.interac.ReceiveMoneyActivity
import com.garvolia.phoenix.interac.ReclaimMoneyActivity
import com.garvolia.phoenix.interac.SelectContactActivity
import com.garvolia.phoenix.interac.fulfill.FulfillRallaRenActivity
import e.a.a.more.MoreFragment
import com.garvolia.phoenix.more.support.UserSupportActivity
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity
import app.mvp.view.MviActivity
import app.mvp.view.Navigator
import app.network.request.PushTokenRequest
import com.garvolia.phoenix.profile.travel.TravelNotificationActivity
import app.torvidex.TransferType
import app.ui.common.BottomNavigationListener
import app.ui.common.NavigationTab as NavigationTabs
import app.ui.common.QuickActionsAdapter
import app.ui.common.QuickActionsAdapter.QuickAction
import app.tutorial.tooltip.TutorialTooltipView
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.view_bottom_navigation.*
import kotlinx.android.synthetic.main.view_bottom_navigation.view.*

class MainActivity : MviActivity<NavigationView, MainPresenter, Route>(), NavigationView,
    BottomNavigationListener, MenuItemSelectedListener {
  // Switches tabs on a local broadcast matching SELECT_INSIGHTS_TAB_FILTER. It is registered in
  // onResume and removed in onPause, so broadcasts sent while paused are not received. The account
  // id is stored on the presenter before the tab is selected; the INSIGHTS branch of
  // onItemSelected passes it to Route.InsightsTab and then clears it. The broadcast must carry
  // SWITCH_TAB_INTENT_KEY, since the cast to a non-null tab fails when that extra is missing.
  private val tabSwitchReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      presenterDelegate.presenter.insightsAccountId = intent.getStringExtra("INSIGHTS_ACCOUNT_ID_INTENT_KEY")
      openItem(intent.getSerializableExtra("SWITCH_TAB_INTENT_KEY") as NavigationTabs)
    }
  }

  // Set in onCreate and returned by getNavigator; as it is lateinit, reading it before onCreate
  // throws.
  lateinit var navigator: MainNavigator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    bottomNavigation.setBackgroundColor(Color.TRANSPARENT)
    // The quick-action list starts empty. showInteracQuickActions fills it with three items.
    bottom_navigation_recycler_view.adapter = QuickActionsAdapter(emptyArray(), this)
    bottomNavigation.listener = this

    // The plus button and its menu background show only while this config flag is on; showConfirm
    // anchors its tooltip on that plus view.
    if (App.component.configProvider.isEnabled()) {
      bottomNavigation.menuBg.visibility = View.VISIBLE
      bottomNavigation.plus.visibility = View.VISIBLE
    } else {
      bottomNavigation.menuBg.visibility = View.GONE
      bottomNavigation.plus.visibility = View.GONE
    }

    navigator = App.component.securityCheck.get()
  }

  override fun onPause() {
    super.onPause()
    LocalBroadcastManager.getInstance(this).unregisterReceiver(tabSwitchReceiver)
  }

  // While the quick-action list is visible, back is sent to the plus button's click handler
  // instead of leaving the activity; the default back handling runs only when the list is hidden.
  override fun onBackPressed() {
    if (bottomNavigation.bottom_navigation_recycler_view.visibility == View.VISIBLE) {
      bottomNavigation.plus.callOnClick()
    } else {
      super.onBackPressed()
    }
  }

  // index becomes the request code; onMenuItemSelected passes 67 here.
  override fun openBillPaymentHome(index: Int) {
    val launcher = BillPaymentHomeActivity.launcher
    startActivityForResult(
      launcher.createIntent(this, null),
      index
    )
  }

  override fun openMoveMoneyHome(index: Int) {
    val launcher = MoveMoneyHomeActivity.launcher
    startActivityForResult(launcher.createIntent(this, null as String?), index)
  }

  // Looks the fragment up by the same tag that canHandle uses; nothing scrolls unless that
  // fragment is a DashboardFragment.
  override fun scrollDashboardToTop() {
    val fragment = supportFragmentManager.findFragmentByTag("SELECTED_MAIN_FRAGMENT_TAG")
    if (fragment is DashboardFragment) {
      fragment.recyclerView.smoothScrollToPosition(0)
    }
  }

  override fun showLoading() {
    activity_main_loading.show()
  }

  override fun getLayoutId(): Int = R.layout.activity_main

  // onItemSelected checks the fragment in this same container to tell which tab is showing.
  override fun getLayoutResId(): Int = R.id.content_frame

  override fun openUserSupport(state: Boolean) {
    startActivity(UserSupportActivity.newIntent(this, state))
  }

  override fun getNavigator(): Navigator<Route> {
    return navigator
  }

  override fun openFundAccount() {
    val activity = FundAccountMainActivity::class.java
    val intent = Intent(this, activity).apply {
      // The explicit Parcelable? type picks this putExtra overload, so the extra is present with a
      // null value rather than absent.
      putExtra("ACCOUNT_DATA_BUNDLE_KEY", null as Parcelable?)
    }
    startActivity(intent)
  }

  override fun openTravelNotification() {
    // travel was detected: the notice screen opens on the smart travel notice
    startActivity(TravelNotificationActivity.createIntent(this).putExtra("intent_launch_travel_detected", true))
  }

  override fun hideLoading() {
    activity_main_loading.hide()
  }

  override fun openFulfillRequest(interacIssuedMoneyDemandId: String) {
    startActivity(FulfillRallaRenActivity.createLaunchFulfillIntent(this, interacIssuedMoneyDemandId))
  }

  override fun showOffer(offer: OfferJO) {
    startActivity(TermsAndConditionsInterstitialActivity.factory.createIntent(this, offer))
  }

  // Each call builds a new MainPresenter, together with a new OfferActionDelegate and
  // PushTokenRequest. Every other dependency is fetched from App.component.
  override fun getPresenterHost(): MainPresenter {
    val presenter = MainPresenter(
        OfferActionDelegate(
            PushTokenRequest(
                App.component.locationRepository.get(),
                App.component.gson.get(),
                App.component.appConfig.get(),
                App.component.loggerProvider.get(),
                App.component.clockProvider.get()
            ),
            App.component.accountSummaryRepository.get(),
            App.component.createDispositionLoader(),
            App.component.applicationContextProvider.get()
        ),
        App.component.securityCheck.get(),
        App.component.statementRepository.get(),
        App.component.networkConfig.get(),
        App.component.sessionStore.get(),
        App.component.applicationContextProvider.get(),
        App.component.accountSummaryRepository.get(),
        App.component.createLoanFlow(),
        App.component.createTransferFlow(),
        App.component.httpClientProvider.get(),
        App.component.dashboardPresenter.get())
    return presenter
  }

  // Only marks the tab as selected in the bottom navigation; tabSwitchReceiver also uses this for
  // tab switches that arrive by broadcast.
  override fun openItem(navigationTab: NavigationTabs) {
    bottomNavigation.setButtonSelected(navigationTab)
  }

  override fun openCreateGoal() {
    val intent = CreateGoalActivity.createIntent(this)
    startActivity(intent)
  }

  override fun showMoveMoneyOnboarding() {
    val presenter = presenterDelegate.presenter
    // The move-money tooltip appears only when the config flag is on and the onboarding
    // preferences still ask for it. Once it is shown, presenter.onMoveMoneyOnboardingShown runs,
    // and dismissal does nothing. With no view attached, nothing is shown.
    if (presenter.configProvider.isEnabled() && presenter.onboardingPreferences.shouldShowMoveMoneyOnboarding()) {
      presenter.getView()?.showDialog({ presenter.onMoveMoneyOnboardingShown() }, {})
    }
  }

  override fun launchScreen() {
    ScreenLauncher.launch(this)
  }

  // BottomNavigationListener: the navigation has wired its plus button after collapsing; this
  // screen has nothing to add then.
  override fun onSetupComplete() {
  }

  // MainPresenter ends a deep link without a screen of its own here.
  override fun reset() {
    launchScreen()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    val presenter = presenterDelegate.presenter

    // Request code 62 comes from onError and 116 from showOfferDetails. Both branches run whatever
    // the resultCode, cancellation included, and any other code only reaches the superclass.
    if (requestCode == 62) {
      presenter.withView(HomeNavigationListener.INSTANCE)
    } else if (requestCode == 116) {
      presenter.getView()?.showPersonalInfoUpdated()
    }
  }

  override fun showPersonalInfoUpdated() {
    rootView.showSnackbar(R.string.change_personal_info_success)
  }

  override fun openTorviDex() {
    startActivity(Intent(this, TorviDexActivity::class.java))
  }

  override fun onError(errorState: ErrorStates.ErrorState, analyticsData: ScreenAppearAnalyticsData?, message: String?) {
    // Starts the error screen for a result with request code 62, so its return is handled in
    // onActivityResult through HomeNavigationListener.
    ErrorStates.Navigator.startErrorActivityForResult(this, errorState, false, 62, analyticsData, message)
  }

  // Called from the EMAIL_MONEY branch of onMenuItemSelected; afterwards the menu holds the send,
  // request and auto-deposit items in that order.
  override fun showInteracQuickActions() {
    bottomNavigation.setMenuItems(
        arrayOf(
            QuickActionsAdapter.SEND_MONEY_ITEM,
            QuickActionsAdapter.REQUEST_MONEY_ITEM,
            QuickActionsAdapter.AUTO_DEPOSIT_ITEM
        )
    )
  }

  override fun showConfirm(onShown: () -> Unit, onDismissed: () -> Unit) {
    // Points a circular tooltip at the plus button; PlusOnboardingListener forwards the showcase's
    // displayed and dismissed events to onShown and onDismissed.
    TutorialTooltipView.Companion.show(TutorialTooltipView.Companion, plus,
        TutorialTooltipView.Companion.TargetShape.CIRCLE,
        TutorialTooltipView.Companion.TooltipPadding.SLIM,
        20,
        R.string.onboarding_header_screen_2,
        R.string.onboarding_supporting_screen_2,
        null, null, TutorialTooltipView.Companion.TooltipPadding.NONE, false, TutorialTooltipView.Companion.TooltipPosition.AUTO,
        this,
        PlusOnboardingListener(onShown, onDismissed), 1984)
  }

  override fun showDialog(onShown: () -> Unit, onDismissed: () -> Unit) {
    // If the bottom navigation has no move-money view, no tooltip appears and neither callback
    // runs, so presenter.onMoveMoneyOnboardingShown is not called from showMoveMoneyOnboarding.
    bottomNavigation.moveMoneyView?.let { view ->
      TutorialTooltipView.Companion.show(TutorialTooltipView.Companion, view,
          TutorialTooltipView.Companion.TargetShape.RECTANGLE_FULL_WIDTH, TutorialTooltipView.Companion.TooltipPadding.NONE, 20,
          R.string.onboarding_header_screen_3,
          R.string.onboarding_supporting_screen_3,
          null, null, TutorialTooltipView.Companion.TooltipPadding.NONE, false, TutorialTooltipView.Companion.TooltipPosition.AUTO,
          this,
          MoveMoneyOnboardingListener(onShown, onDismissed), 1990)
    }
  }

    override fun openSelectContact(interacFlow: TransferType) {
    startActivity(SelectContactActivity.createIntent(this, interacFlow, null))
  }

  override fun openReclaimMoney(refId: String) {
    startActivity(ReclaimMoneyActivity.createIntent(this, refId))
  }

  override fun openReceiveMoney(refId: String) {
    startActivity(ReceiveMoneyActivity.createIntent(this, refId))
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    // Reads the launch extras written by IntentFactory.createIntent under the same keys. Missing
    // ones default to false or null, and a missing tab leaves navTarget null.
    val travelDetected = intent.getBooleanExtra("intent_launch_travel_detected", false)
    val deepLinkUri = intent.getStringExtra("deep link key")
    val ignoreOffer = intent.getBooleanExtra("IGNORE_FULL_SCREEN_OFFER_INTENT_KEY", false)
    val navTab = intent.getSerializableExtra("SWITCH_TAB_INTENT_KEY") as NavigationTabs?
    val presenter = presenterDelegate.presenter
    presenter.navTarget = navTab
    presenter.withView(UrlDispatchListener<NavigationView>(presenter, deepLinkUri, travelDetected, ignoreOffer))
    // Clears every extra from this intent once the presenter has them, so later reads of
    // getIntent() in this activity no longer see the deep link, travel flag or tab.
    intent.replaceExtras(null as Bundle?)
  }

  override fun onResume() {
    super.onResume()
    LocalBroadcastManager.getInstance(this).registerReceiver(tabSwitchReceiver, IntentFilter("SELECT_INSIGHTS_TAB_FILTER"))
  }

  override fun showOfferDetails(offer: OfferJO) {
    val intent = MarketingInterstitialActivity.createIntent(this, offer)
    // With request code 116, onActivityResult shows the personal-info snackbar when this
    // interstitial returns.
    startActivityForResult(intent, 116)
  }

  override fun openGoalsOverview() {
    startActivity(GoalsOverviewActivity.createIntent(this))
  }

  override fun onMenuItemToggled(item: MenuItem, isSelected: Boolean) {
  }

  override fun collapseQuickActions() {
    bottomNavigation.collapse()
  }

  // Ids that match no case are ignored. EMAIL_MONEY only swaps the menu items and never calls
  // collapseQuickActions.
  override fun onMenuItemSelected(item: MenuItem) {
    val presenter = presenterDelegate.presenter

    // Every screen here is opened through presenter.getView(), so nothing opens while no view is
    // attached, yet collapseQuickActions still runs where present. FUND_ACCOUNT, PAY_BILLS and
    // MOVE_MONEY open their screen first and collapse afterwards, while the send, request and
    // auto-deposit branches collapse first.
    when (item.id) {
        QuickAction.FUND_ACCOUNT.id -> {
          presenter.getView()?.openFundAccount()
          presenter.collapseQuickActions()
        }
        QuickAction.PAY_BILLS.id -> {
          // 67 here and 74 below are passed on as request codes for startActivityForResult.
          presenter.getView()?.openBillPaymentHome(67)
          presenter.collapseQuickActions()
        }
        QuickAction.MOVE_MONEY.id -> {
          presenter.getView()?.openMoveMoneyHome(74)
          presenter.collapseQuickActions()
        }
        QuickAction.SEND_MONEY.id -> {
          presenter.analyticsManager.trackSelfServeInitiation("interac send money")
          presenter.collapseQuickActions()
          presenter.getView()?.openSelectContact(TransferType.SEND_MONEY)
        }
        QuickAction.EMAIL_MONEY.id -> {
          presenter.analyticsManager.trackState(ScreenAppearAnalyticsData("android:interac", "android:interac", "interac"))
          presenter.getView()?.showInteracQuickActions()
        }
        QuickAction.REQUEST_MONEY.id -> {
          presenter.collapseQuickActions()
          presenter.getView()?.openSelectContact(TransferType.REQUEST_MONEY)
        }
        QuickAction.AUTO_DEPOSIT.id -> {
          presenter.collapseQuickActions()
          presenter.getView()?.openTorviDex()
        }
    }
  }

  override fun onItemSelected(navigationTab: NavigationTabs) {
    val presenter = presenterDelegate.presenter

    // Compares the fragment in content_frame with the tab's fragment class. A tab already shown
    // only triggers scrollDashboardToTop, which acts only on a DashboardFragment.
    val isAlreadySelected = when (navigationTab) {
      NavigationTabs.HOME -> supportFragmentManager.findFragmentById(R.id.content_frame) is DashboardFragment
      NavigationTabs.INSIGHTS -> supportFragmentManager.findFragmentById(R.id.content_frame) is InsightsFragment
      NavigationTabs.ACCOUNTS_AND_CARDS -> supportFragmentManager.findFragmentById(R.id.content_frame) is AccountsAndCardsFragment
      NavigationTabs.MORE -> supportFragmentManager.findFragmentById(R.id.content_frame) is MoreFragment
    }

    // Otherwise canHandle runs and may pop the back stack, and navigation happens only when it
    // returns false. With no view attached, the comparison with false fails and nothing happens.
    if (isAlreadySelected) {
      presenter.getView()?.scrollDashboardToTop()
    } else if (presenter.getView()?.canHandle(navigationTab) == false) {
      when (navigationTab) {
        NavigationTabs.HOME -> {
          presenter.navigator.navigate(Route.HomeTab(presenter, presenter.urlHandled))
        }
        NavigationTabs.INSIGHTS -> {
          // Three outcomes follow. A missing transaction entitlement reports
          // ENTITLEMENT_GENERIC_BLOCK, and a blocked one reports its own errorState. An unblocked
          // one opens Insights with the stored account id and then clears it, so a later tap
          // passes null.
          var hasHandled = false
          val data = presenter.entitlementsRepository.transactionEntitlement
          if (data != null) {
            hasHandled = true
            if (data.isBlocked) {
              presenter.getView()?.apply {
                reportErrorState(data.errorState)
              } ?: hasHandled.apply { hasHandled = false }
            } else {
              presenter.navigator.navigate(Route.InsightsTab(presenter.insightsAccountId))
              hasHandled = true
              presenter.insightsAccountId = null
            }
          }

          if (!hasHandled) {
            presenter.getView()?.apply {
              reportErrorState(ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK)
            }
          }
        }
        NavigationTabs.ACCOUNTS_AND_CARDS -> presenter.navigator.navigate(Route.Close.INSTANCE)
        NavigationTabs.MORE -> presenter.navigator.navigate(Route.Reload.INSTANCE)
      }
    }
  }

  override fun canHandle(navigationTab: NavigationTabs): Boolean {
    // Unlike onItemSelected, this finds the fragment by SELECTED_MAIN_FRAGMENT_TAG rather than by
    // container id. popBackStack is asynchronous, so a true result means a pop has been queued,
    // and onItemSelected then navigates no further.
    val isAlreadySelected = when (navigationTab) {
      NavigationTabs.HOME -> supportFragmentManager.findFragmentByTag("SELECTED_MAIN_FRAGMENT_TAG") is DashboardFragment
      NavigationTabs.INSIGHTS -> supportFragmentManager.findFragmentByTag("SELECTED_MAIN_FRAGMENT_TAG") is InsightsFragment
      NavigationTabs.ACCOUNTS_AND_CARDS -> supportFragmentManager.findFragmentByTag("SELECTED_MAIN_FRAGMENT_TAG") is AccountsAndCardsFragment
      NavigationTabs.MORE -> supportFragmentManager.findFragmentByTag("SELECTED_MAIN_FRAGMENT_TAG") is MoreFragment
    }

    // The tab's screen is already on top: go back instead of opening it again
    if (isAlreadySelected) {
      supportFragmentManager.popBackStack()
      return true
    }
    return false
  }

  // Every builder here ends in createIntent, which writes the extras that onPostCreate reads back.
  companion object IntentFactory {
    fun createIntent(context: Context,
                     startTravelDeepLink: Boolean = false,
                     deepLink: String? = null,
                     ignoreFullScreenOffer: Boolean = false,
                     navigationTab: NavigationTabs = NavigationTabs.HOME): Intent {
      val intent = Intent(context, MainActivity::class.java)
      with(intent) {
        // NEW_TASK together with CLEAR_TASK starts the main screen as the root of a fresh task,
        // finishing any activities already in that task.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("intent_launch_travel_detected", startTravelDeepLink)
        putExtra("deep link key", deepLink)
        putExtra("IGNORE_FULL_SCREEN_OFFER_INTENT_KEY", ignoreFullScreenOffer)
        // The tab is always written, HOME by default, so onPostCreate finds no tab only when the
        // activity was started without this factory.
        putExtra("SWITCH_TAB_INTENT_KEY", navigationTab)
      }
      return intent
    }

    fun createDeepLinkIntent(context: Context, deepLink: String): Intent {
      // A deep-link launch always skips the full-screen offer and lands on the HOME tab without
      // the travel flag.
      return createIntent(context, false, deepLink, true)
    }

    fun createTabIntent(context: Context, navigationTab: NavigationTabs = NavigationTabs.HOME): Intent {
      return createIntent(context = context,
          navigationTab = navigationTab)
    }

    // The same factory as Java callers name it, with the default-argument masks they pass (bit 2:
    // default tab; for createIntentWithDefaults bits 2, 4, 8, 16: default flag, deep link, offer
    // flag, tab).
    @JvmField val factory: IntentFactory = this

    /**
     * Example: mask 2 with INSIGHTS yields a HOME intent, and mask 0 with INSIGHTS keeps INSIGHTS.
     * A null tab yields HOME whatever the mask.
     */
    fun createTabIntentWithDefaults(factory: IntentFactory, context: Context, navigationTab: NavigationTabs?, mask: Int): Intent =
      factory.createTabIntent(context, if (mask and 2 != 0 || navigationTab == null) NavigationTabs.HOME else navigationTab)

    fun `createTabIntentWithDefaults$default`(factory: IntentFactory, context: Context, navigationTab: NavigationTabs?, mask: Int): Intent =
      createTabIntentWithDefaults(factory, context, navigationTab, mask)

    /**
     * Example: mask 6 sets bits 2 and 4, which forces travel to false and the deep link to null
     * while the offer flag and tab are kept. Mask 0 passes every given value except a null tab,
     * which becomes HOME.
     */
    fun createIntentWithDefaults(factory: IntentFactory, context: Context, startTravelDeepLink: Boolean, deepLink: String?,
                                 ignoreFullScreenOffer: Boolean, navigationTab: NavigationTabs?, mask: Int): Intent =
      factory.createIntent(context,
          if (mask and 2 != 0) false else startTravelDeepLink,
          if (mask and 4 != 0) null else deepLink,
          if (mask and 8 != 0) false else ignoreFullScreenOffer,
          if (mask and 16 != 0 || navigationTab == null) NavigationTabs.HOME else navigationTab)

    // The same factory under the other names Java callers give it and its calls.
    @JvmField val Companion: IntentFactory = this

    /**
     * Same result as createTabIntent: no travel flag, no deep link, and the offer is not ignored.
     */
    fun createIntent(context: Context, navigationTab: NavigationTabs): Intent =
      createIntent(context, false, null, false, navigationTab)

    /**
     * Delegates to createTabIntentWithDefaults, so bit 2 of mask selects HOME.
     */
    fun `createIntent$default`(factory: IntentFactory, context: Context, navigationTab: NavigationTabs?, mask: Int): Intent =
      createTabIntentWithDefaults(factory, context, navigationTab, mask)

    fun `createIntentWithDefaults$default`(factory: IntentFactory, context: Context, startTravelDeepLink: Boolean,
                                           deepLink: String?, ignoreFullScreenOffer: Boolean,
                                           navigationTab: NavigationTabs?, mask: Int): Intent =
      createIntentWithDefaults(factory, context, startTravelDeepLink, deepLink, ignoreFullScreenOffer, navigationTab, mask)

    /** The main screen opening the given deep link (as createDeepLinkIntent). */
    fun createIntent(context: Context, deepLink: String): Intent = createDeepLinkIntent(context, deepLink)
  }
}
