/*
 * Shows the user's cards in a list and passes view events to a CardsPresenter built from the app
 * component. The presenter drives the screen through the CardsView methods: the loading, empty,
 * error and list states show or hide views found by id in the fragment's layout, and the offer
 * methods hand off to helper functions. A card tap first stores the tapped image in
 * sharedElementView and then asks the presenter to open the card. The presenter answers through
 * openCardDetails, which starts the detail activity with a scene transition when it can. Activity
 * results go back to the presenter, and the page-visible event is reported only while the fragment
 * is both visible and resumed.
 */
package app.cards.manage

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.CardJO
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.manage.cards.details.ManageCardDetailActivity
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import com.garvolia.phoenix.ui.MarketingOfferCardView
import app.analytics.ScreenAppearAnalyticsData
import app.di.markers.AppComponent
import app.errorstate.ErrorStates.ErrorState
import app.errorstate.ErrorStates
import app.ids.ViewIds
import app.presenter.BaseFragment
import app.ui.common.NavButton
import app.util2.*

class ManageCardsFragment : BaseFragment<CardsPresenter>(), CardsView {

    // Holds the image from the last tapped card, so openCardDetails can animate it into the detail
    // screen. It is kept until the next tap.
    private var sharedElementView: View? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_manage_cards

    override fun getViewContext(): Context
        = requireContext()

    // The presenter gets a fresh loan flow, plus repositories and network config taken from
    // App.component.
    override fun createPresenter() =
        CardsPresenter(
            App.component.createLoanFlow(),
            App.component.accountSummaryRepository.get(),
            App.component.networkConfig.get(),
            App.component.statementRepository.get())

    override fun showCards(cards: List<CardJO>?) {
        // A null list leaves the screen as it is. Otherwise a new adapter replaces any earlier
        // one, and its click callback is the only path by which card taps reach the presenter.
        cards?.let { list ->
            requireView().findViewById<RecyclerView>(ViewIds.manage_cards_recycler_view)
                .adapter = CardListAdapter(list) { card, sharedElement ->
                sharedElementView = sharedElement
                // The shared element is stored before openCard, because the presenter's reply
                // reaches openCardDetails, which reads it.
                presenter.openCard(card)
            }
        }
    }

    override fun addTopSpacing() {
        // Only the first item is padded: if large_margin is 24px, item 0 gets a 24px top offset
        // and every other item gets none. Each call adds one more decoration, and their offsets
        // add up.
        val topSpacing = resources.getDimensionPixelSize(R.dimen.large_margin)
        requireView().findViewById<RecyclerView>(ViewIds.manage_cards_recycler_view)
                .addItemDecoration(TopSpacingDecoration(topSpacing))
    }

    // Several offer and notice callbacks below each delegate to a single helper from app.util2.
    override fun showOfferLoading() {
        openPaymentSupportPlanIneligible()
    }

    override fun showOfferError(url: String) {
        viewContext.openUrl(url)
    }

    override fun showMessage(accountId: String) {
        openTorvidexEntitlement(accountId)
    }

    override fun hideCardsList() {
        requireView().findViewById<RecyclerView>(ViewIds.manage_cards_recycler_view).isGone = true
    }

    override fun showCardsList() {
        requireView().findViewById<RecyclerView>(ViewIds.manage_cards_recycler_view).isVisible = true
    }

    override fun dismissOffer() {
        openBalanceProtectionScreen()
    }

    override fun trackOfferAction(accountId: String, offer: OfferJO) {
        openFenteTix(accountId, offer)
    }

    override fun trackOfferView(s: String, offer: OfferJO) {
        startPspSignup(s, offer)
    }

    override fun showOfferButtons(offer: OfferJO, offerListener: (offer: OfferJO, eContactElement: NavButton?) -> Unit) {
        // The listener is set before the card is made visible and filled, so a tap as soon as it
        // appears already reaches offerListener.
        requireView().findViewById<MarketingOfferCardView>(ViewIds.manage_cards_marketing_offer).run {
            setOnClickListener(offerListener)
            isVisible = true
            setOfferData(offer)
        }
    }

    override fun openCardDetails(card: CardJO, requestCode: Int) {
        // The request code comes back through onActivityResult. A fragment with no context starts
        // nothing.
        val activityContext = context ?: return
        val intent = Intent(activityContext, ManageCardDetailActivity::class.java)
            .apply { putExtra("intent_extra_key_card", card) }
        // The activity starts without an animation when no image was tapped or the image has no
        // transition name. Below Lollipop it also starts without one, through a null options
        // bundle.
        sharedElementView?.also { sharedElement ->
            val transitionName = ViewCompat.getTransitionName(sharedElement)
            if (transitionName != null) {
                val options = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    // The bundle asks the system to move the tapped image into the new activity
                    // under its transition name, with the host activity as the source.
                    ActivityOptions.makeSceneTransitionAnimation(activity as Activity, sharedElement,
                        transitionName).toBundle()
                } else                 null
                startActivityForResult(intent, requestCode, options)
            } else {
                startActivityForResult(intent, requestCode)
            }
        } ?: run {
            startActivityForResult(intent, requestCode)
        }
    }

    override fun showAcceptedOffer(offer: OfferJO) {
        openAuthorizedUsers(offer)
    }

    override fun showEmptyState() {
        requireView().findViewById<TextView>(ViewIds.manage_cards_empty_text).isVisible = true
    }

    override fun showLoading() {
        requireView().findViewById<LoadingSpinnerFullWhite>(ViewIds.manage_cards_loading_spinner).show()
    }

    override fun hideLoading() {
        requireView().findViewById<LoadingSpinnerFullWhite>(ViewIds.manage_cards_loading_spinner).hide()
    }

    override fun hideEmptyState() {
        requireView().findViewById<TextView>(ViewIds.manage_cards_empty_text).isGone = true
    }

    override fun showNotice(accountId: String) {
        openMoveMoneyHome(accountId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter gets every result, including those for the request codes passed to
        // openCardDetails.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // A page that is not visible returns here and tracks nothing.
        if (!userVisibleHint) return
        // Reassigning the hint goes through the setUserVisibleHint override. isResumed is now true
        // there, so the page view is tracked on every resume while the page is visible.
        userVisibleHint = true
    }

    override fun closeOffer() {
        closeOfferScreen()
    }

    override fun showError() {
        requireView().findViewById<View>(ViewIds.manage_cards_error_view).isVisible = true
        // On retry the error view is hidden through hideError, then cards load again. If the
        // presenter has no view, only the reload happens.
        requireView().findViewById<Button>(ViewIds.buttonTryAgain).setOnClickListener {
            presenter.apply {
                // Inside apply, view is the presenter's view, which can be null, for example when
                // no view is attached.
                view?.hideError()
                loadCards()
            }
        }
    }

    override fun showOfferSuccess() {
        openPcOptimumRegister()
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        // Both conditions are needed. A hint that arrives before resume is skipped here, and
        // onResume reports it later.
        if (visible && isResumed) {
            presenter.trackPageVisible(InAppMessageJO.PagesEnum.CARDS_PAGE)
        }
    }

    override fun hideError() {
        requireView().findViewById<View>(ViewIds.manage_cards_error_view).isGone = true
    }

    override fun enableOfferButtons() {
        enableOfferActions()
    }

    override fun disableOfferButtons() {
        requireView().findViewById<MarketingOfferCardView>(ViewIds.manage_cards_marketing_offer).hide()
    }

    override fun showOfferDetails(offer: OfferJO) {
        openCreditLimitOffer(offer)
    }

    override fun onError(errorState: ErrorState, analyticsData: ScreenAppearAnalyticsData?, message: String?) {
        showErrorState(errorState, analyticsData, message)
    }

    override fun showCardLocked(errorState: ErrorState) {
        // A fragment with no context shows nothing. Otherwise the locked state opens as its own
        // error activity.
        val activityContext = context ?: return
        ErrorStates.startErrorActivity(activityContext, errorState)
    }

    // Adds top padding above the item at adapter position 0 only.
    class TopSpacingDecoration(private val topSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.apply {
                set(0, 0, 0, 0)
                // A view with no adapter position gives -1, so it gets no offset either.
                if (parent.getChildAdapterPosition(view) == 0) {
                    top = topSpacing
                }
            }
        }
    }
}
