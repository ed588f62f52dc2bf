/*
 * Shows dashboard cards in a RecyclerView, each in either a large or a small form. getItemViewType
 * maps each card data class to a layout id. onCreateViewHolder uses that same id to inflate the
 * view and to pick the matching holder. onBindViewHolder hides both card views and then shows and
 * binds the one that cardSize selects. cardSize also decides whether the count, view type and
 * binding read cardDataList or smallCardList. Each holder finds cardView and smallCard by shared
 * ids and forwards user actions to the optional DashboardListener.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.common.ui.Logger2
import app.dashboard.model.CollectionUtils
import app.dashboard.card.large.BaseLargeCard
import app.dashboard.card.large.CtaClickListener
import app.dashboard.card.large.UpsellClickListener as LargeUpsellClickListener
import app.dashboard.card.view.CachedFrameView
import app.util2.formatHtml
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.dashboard.ui.largecards.AdditionalAccountLargeCard
import com.garvolia.phoenix.dashboard.ui.largecards.CreditAccountLargeCard
import com.garvolia.phoenix.dashboard.ui.largecards.GoalsEmptyLargeCard
import com.garvolia.phoenix.dashboard.ui.largecards.GoalsLargeCard
import com.garvolia.phoenix.dashboard.ui.largecards.IndividualAccountLargeCard
import com.garvolia.phoenix.dashboard.ui.largecards.JointAccountLargeCard
import com.garvolia.phoenix.dashboard.ui.largecards.OfferLargeCard
import com.garvolia.phoenix.dashboard.ui.largecards.OptimumAccountLargeCard
import com.garvolia.phoenix.dashboard.ui.largecards.UpsellLargeCard
import com.garvolia.phoenix.dashboard.ui.smallcards.UpsellSmallCard

class DashboardCardsAdapter<DATA : DashboardCard>(
    var cardDataList: List<DATA>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  enum class CardSize {
    LARGE,
    SMALL
  }

  /**
   * getItemCount, getItemViewType and onBindViewHolder read this on every call. A change only
   * affects items that are counted and bound after it.
   */
  var cardSize = CardSize.LARGE
  var listener: DashboardListener? = null
  /**
   * This is a copy of cardDataList taken when the adapter is built. Assigning a new cardDataList
   * later leaves it unchanged, so the two lists can differ in content and length.
   */
  var smallCardList = cardDataList.toMutableList()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // This cast is unchecked. It relies on getItemViewType having paired this position's card with
    // the holder class built for that layout id.
    val viewHolder = holder as CardViewHolder<DATA>
    val card: DATA = if (cardSize == CardSize.LARGE) {
      cardDataList[position]
    } else {
      smallCardList[position]
    }
    val loadingListener = this@DashboardCardsAdapter.listener

    // Holders are recycled, so both the small card and the large card are hidden first. Without
    // this, the card shown for a previous position could stay visible next to the new one.
    CollectionUtils.hide(viewHolder.smallCard)
    viewHolder.unbindCard()
    // A card of an unmatched type uses the goals-empty layout but cannot be bound to it, so the
    // holder stays hidden.
    if (holder is GoalsEmptyViewHolder && card !is DashboardEmptyGoalStateCardData) {
      // Clearing the listener stops a recycled, hidden holder from still reacting to clicks with
      // its old position.
      viewHolder.cardView.setOnClickListener(null)
      return
    }

    if (cardSize == CardSize.LARGE) {
      viewHolder.bindLargeCard(card, loadingListener)
    } else {
      // In small mode, the small card's data is set and then its listeners are attached through
      // bindCard. Alpha and scale are reset to 1 so that values left on a recycled view do not
      // carry over.
      viewHolder.bindSmallCardData(card)
      CollectionUtils.show(viewHolder.smallCard)
      viewHolder.bindCard(card, loadingListener)
      viewHolder.smallCard.alpha = 1.0f
      viewHolder.view.scaleX = 1.0f
      viewHolder.view.scaleY = 1.0f
    }
    // In small mode, smallCardList can be longer than cardDataList. For example, with 3 large
    // items, small position 4 skips the retry call, because that index does not exist in
    // cardDataList.
    if (position < cardDataList.size) {
      loadingListener?.retryItem(position)
    }
    // The position is captured when the card is bound, not when it is clicked.
    viewHolder.cardView.setOnClickListener(CardClickListener4(viewHolder.cardView, this, position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    // attachToRoot is false because RecyclerView adds the item view itself. The parent is still
    // passed so the layout params are resolved against it.
    val inflate =
        { layoutId: Int -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }

    // viewType is always a layout id from getItemViewType, so the same value selects the holder
    // class and the layout it inflates.
    return when (viewType) {
      R.layout.view_dashboard_card_large_offer -> OfferCardViewHolder(inflate(viewType))
      R.layout.view_dashboard_card_large_credit -> CreditAccountViewHolder(inflate(viewType))
      R.layout.view_dashboard_card_large_optimum -> OptimumAccountViewHolder(inflate(viewType))
      R.layout.view_dashboard_card_large_joint -> JointAccountViewHolder(inflate(viewType))
      R.layout.view_dashboard_card_large_individual -> IndividualAccountViewHolder(
          inflate(viewType))
      R.layout.view_dashboard_card_large_goals -> GoalsViewHolder(inflate(viewType))
      R.layout.view_dashboard_card_large_additional -> AdditionalAccountViewHolder(inflate(viewType))
      R.layout.view_dashboard_card_large_upsell -> UpsellCardViewHolder(inflate(viewType))
      R.layout.view_dashboard_card_large_goals_empty -> GoalsEmptyViewHolder(inflate(viewType))
      // any other layout is bound with the credit card holder
      else -> CreditAccountViewHolder(inflate(viewType))
    }

  }

  /**
   * The count comes from the list that cardSize selects, so it stays consistent with
   * getItemViewType and onBindViewHolder.
   */
  override fun getItemCount(): Int = if (cardSize == CardSize.LARGE) {
    cardDataList.size
  } else {
    smallCardList.size
  }

  /**
   * Checks run in order and the first matching type wins. Unknown types are logged and fall back
   * to the goals-empty layout, whose holder is then left hidden and unbound.
   */
  override fun getItemViewType(position: Int): Int {
    val card = if (cardSize == CardSize.LARGE) {
      cardDataList[position]
    } else {
      smallCardList[position]
    }
    return when (card) {
      is DashboardGoalCardData -> R.layout.view_dashboard_card_large_goals
      is JointDebitCardData -> R.layout.view_dashboard_card_large_joint
      is DashboardCreditCardData -> R.layout.view_dashboard_card_large_credit
      is DashboardAdditionalCardData -> R.layout.view_dashboard_card_large_additional
      is DashboardIndividualDebitCardData -> R.layout.view_dashboard_card_large_individual
      is OptimumCardData -> R.layout.view_dashboard_card_large_optimum
      is OfferCardData -> R.layout.view_dashboard_card_large_offer
      is DashboardUpSellCardData -> R.layout.view_dashboard_card_large_upsell
      is DashboardEmptyGoalStateCardData -> R.layout.view_dashboard_card_large_goals_empty
      else -> {
        // This is logged on every call for an unmatched card, not once per card.
        Logger2.logObject("Received an invalid CardData type in DashboardCardsAdapter!")
        R.layout.view_dashboard_card_large_goals_empty
      }
    }
  }

  /**
   * The item id is the position itself. An item that moves gets a new id, and a different card at
   * the same index keeps the old one.
   */
  override fun getItemId(position: Int) = position.toLong()

  /**
   * Base for holders whose large card is a BaseLargeCard of the holder's data type. Binding,
   * unbinding and small-card data are handled the same way for all of them.
   */
  abstract class GenericCardViewHolder<DATA : DashboardCardData, T : BaseLargeCard<DATA>>(itemView: View) :
      CardViewHolder<DATA>(itemView) {
    // findViewById returns the view typed as T. The inflated layout must contain a large_card of
    // that class.
    val largeCard: T = itemView.findViewById(R.id.large_card)

    // This fills the lateinit fields of CardViewHolder. It must run before any bind call reads
    // them.
    init {
      cardView = itemView.findViewById(R.id.dashboard_card_view)
      smallCard = itemView.findViewById(R.id.small_card)
    }

    override fun bindSmallCardData(data: DATA) {
      smallCard.setCardData(data)
    }

    override fun unbindCard() {
      CollectionUtils.hide(largeCard)
    }

    override fun bindLargeCard(data: DATA, listener: DashboardListener?) {
      CollectionUtils.show(largeCard)
      largeCard.setCardData(data)
      // adapterPosition is read when the retry view is clicked, so the request refers to the
      // item's current position rather than the position it was bound at.
      largeCard.errorRetry.setOnClickListener { listener?.onItemLoadRequested(adapterPosition) }
    }

  }

  /**
   * Runs the shared large-card binding first, then wires the info icon to onDetailsRequested and
   * the overdraft-due icon to showMessage.
   */
  class IndividualAccountViewHolder(itemView: View) : GenericCardViewHolder<DashboardIndividualDebitCardData, IndividualAccountLargeCard>(itemView) {
    override fun bindLargeCard(data: DashboardIndividualDebitCardData, listener: DashboardListener?) {
      super.bindLargeCard(data, listener)

      largeCard.setInfoIconClickListener { listener?.onDetailsRequested() }
      largeCard.setOverdraftDueInfoIconListener { message ->
        listener?.showMessage(message)
      }
    }
  }

  /**
   * All binding is inherited from GenericCardViewHolder.
   */
  class AdditionalAccountViewHolder(itemView: View) : GenericCardViewHolder<DashboardAdditionalCardData, AdditionalAccountLargeCard>(itemView)

  class JointAccountViewHolder(itemView: View) : GenericCardViewHolder<JointDebitCardData, JointAccountLargeCard>(itemView)

  /**
   * Also built by onCreateViewHolder for any layout id it does not list.
   */
  class CreditAccountViewHolder(itemView: View) : CardViewHolder<DashboardCreditCardData>(itemView) {
    val creditAccountCard: CreditAccountLargeCard = itemView.findViewById(R.id.large_card)

    init {
      cardView = itemView.findViewById(R.id.dashboard_card_view)
      smallCard = itemView.findViewById(R.id.small_card)
    }

    override fun bindSmallCardData(data: DashboardCreditCardData) {
      smallCard.setCardData(data)
    }

    override fun unbindCard() {
      CollectionUtils.hide(creditAccountCard)
    }

    override fun bindLargeCard(
        data: DashboardCreditCardData,
        listener: DashboardListener?
    ) {
      CollectionUtils.show(creditAccountCard)
      creditAccountCard.setCardData(data)
      // The retry view and the info icon each get a listener object that holds this holder, the
      // bound data and the listener.
      creditAccountCard.errorRetry.setOnClickListener(CardActionListener(this, data, listener))
      creditAccountCard.setInfoIconClickListener(CardCloseAction(this, data, listener))
    }
  }

  class OptimumAccountViewHolder(
      itemView: View
  ) : CardViewHolder<OptimumCardData>(itemView) {
    val optimumAccountCard: OptimumAccountLargeCard = itemView.findViewById(R.id.large_card)

    init {
      cardView = itemView.findViewById(R.id.dashboard_card_view)
      smallCard = itemView.findViewById(R.id.small_card)
    }

    override fun bindSmallCardData(data: OptimumCardData) {
      smallCard.setCardData(data)
    }

    override fun unbindCard() {
      CollectionUtils.hide(optimumAccountCard)
    }

    override fun bindLargeCard(data: OptimumCardData, listener: DashboardListener?) {
      CollectionUtils.show(optimumAccountCard)
      optimumAccountCard.setCardData(data)
      optimumAccountCard.errorRetry.setOnClickListener(OptimumCardClickListener(this, data, listener))
    }
  }

  /**
   * bindCard is overridden without calling super, so the small card's retry button is not wired
   * here. Only learnMore is wired, and only if it exists.
   */
  class GoalsEmptyViewHolder(itemView: View) :
      CardViewHolder<DashboardEmptyGoalStateCardData>(itemView) {
    val goalsEmptyCard = itemView.findViewById<View>(R.id.large_card) as GoalsEmptyLargeCard

    init {
      cardView = itemView.findViewById(R.id.dashboard_card_view)
      smallCard = itemView.findViewById(R.id.small_card)
    }

    override fun bindCard(data: DashboardEmptyGoalStateCardData, listener: DashboardListener?) {
      val learnMore = smallCard.learnMore
      learnMore?.setOnClickListener(CardClickListener(listener))
    }

    override fun bindSmallCardData(data: DashboardEmptyGoalStateCardData) {
      smallCard.setCardData(data)
    }

    override fun unbindCard() {
      CollectionUtils.hide(goalsEmptyCard)
    }

    override fun bindLargeCard(
        data: DashboardEmptyGoalStateCardData,
        listener: DashboardListener?
    ) {
      CollectionUtils.show(goalsEmptyCard)
      goalsEmptyCard.setCardData(data)
      goalsEmptyCard.learnMore.setOnClickListener(CardDetailClickListener(this, data, listener))
      goalsEmptyCard.addAGoal.setOnClickListener(CardClickListener2(this, data, listener))
      // This click listener covers the whole large card, separate from the learnMore and addAGoal
      // buttons.
      goalsEmptyCard.setOnClickListener(ShareClickListener(goalsEmptyCard, this, data, listener))
    }
  }

  class GoalsViewHolder(itemView: View) : CardViewHolder<DashboardGoalCardData>(itemView) {
    val goalsCard: GoalsLargeCard = itemView.findViewById(R.id.large_card)

    init {
      cardView = itemView.findViewById(R.id.dashboard_card_view)
      smallCard = itemView.findViewById(R.id.small_card)
    }

    /**
     * Calling super wires the retry button first. The balance text view is then fetched from
     * smallCard's cache and must exist, or the non-null cast throws.
     */
    override fun bindCard(data: DashboardGoalCardData, listener: DashboardListener?) {
      super.bindCard(data, listener)

      val balanceText = smallCard.findCachedView(ViewIds.balanceSupportingText) as TextView
      balanceText.setOnClickListener(SecondaryClickListener(listener))
    }

    override fun bindSmallCardData(data: DashboardGoalCardData) {
      smallCard.setCardData(data)
    }

    override fun unbindCard() {
      CollectionUtils.hide(goalsCard)
    }

    override fun bindLargeCard(data: DashboardGoalCardData, listener: DashboardListener?) {
      CollectionUtils.show(goalsCard)
      goalsCard.setCardData(data)
      // Retry, info icon, view-all, whole-card tap and single-goal selection each get their own
      // listener built from this holder, the data and the listener.
      goalsCard.errorRetry.setOnClickListener(CardClickListener3(this, data, listener))
      goalsCard.setInfoIconClickListener(CardHideAction(this, data, listener))
      goalsCard.setViewAllGoalsClickListener(CardShowAction(this, data, listener))
      goalsCard.setOnClickListener(GoalsCardClickListener(goalsCard, this, data, listener))
      goalsCard.setSpecificGoalClickListener(GoalSelectedCallback(this, data, listener))
    }
  }

  class OfferCardViewHolder(view: View) : CardViewHolder<OfferCardData>(view) {
    val offerCard = itemView.findViewById<View>(R.id.large_card) as OfferLargeCard

    init {
      cardView = itemView.findViewById(R.id.dashboard_card_view)
      smallCard = itemView.findViewById(R.id.small_card)
    }

    override fun bindSmallCardData(data: OfferCardData) {
      smallCard.setCardData(data)
    }

    override fun unbindCard() {
      CollectionUtils.hide(offerCard)
    }

    /**
     * When data.offer is null, the card is shown but its marketing offer is neither bound nor
     * given a click listener.
     */
    override fun bindLargeCard(data: OfferCardData, listener: DashboardListener?) {
      CollectionUtils.show(offerCard)
      val offer: OfferJO? = data.offer
      val viewOffer = OfferPositionCallback(data, listener)
      if (offer != null) {
        offerCard.marketingOffer.onOfferSelected(offer, false)
        offerCard.marketingOffer.setOnClickListener(viewOffer)
      }
    }
  }

  class UpsellCardViewHolder(view: View) : CardViewHolder<DashboardUpSellCardData>(view) {
    val upsellCard = itemView.findViewById<View>(R.id.large_card) as UpsellLargeCard

    init {
      cardView = itemView.findViewById(R.id.dashboard_card_view)
      smallCard = itemView.findViewById(R.id.small_card)
    }

    override fun bindCard(
        data: DashboardUpSellCardData,
        listener: DashboardListener?
    ) {
      // The safe cast means a small card of any other class gets no CTA listener. super is not
      // called, so the retry button is not wired either.
      val upsellSmallCard: UpsellSmallCard? = smallCard as? UpsellSmallCard
      upsellSmallCard?.cta?.setOnClickListener(UpsellClickListener(listener, data))
    }

    override fun bindSmallCardData(data: DashboardUpSellCardData) {
      smallCard.setCardData(data)
    }

    override fun unbindCard() {
      CollectionUtils.hide(upsellCard)
    }

    override fun bindLargeCard(
        data: DashboardUpSellCardData,
        listener: DashboardListener?
    ) {
      CollectionUtils.show(upsellCard)
      // Each child is looked up by a ViewIds id and cast to its widget class. The image, title,
      // description and CTA labels come from resource ids carried by the data, and only the
      // description is formatted as HTML.
      val drawable = upsellCard.getChildView(ViewIds.view_dashboard_card_large_upsell_layout_icon) as ImageView
      drawable.setImageResource(data.upsellImageRes)
      val title = upsellCard.getChildView(ViewIds.view_dashboard_card_large_upsell_layout_title) as TextView
      title.text = upsellCard.context.getString(data.bigCardTitle)
      val description =
          upsellCard.getChildView(ViewIds.view_dashboard_card_large_upsell_layout_description) as TextView
      description.text =
          upsellCard.context.getString(data.bigCardDescription).formatHtml()
      val cta1 = upsellCard.getChildView(ViewIds.view_dashboard_card_large_upsell_layout_cta1) as TextView
      cta1.text = upsellCard.context.getString(data.bigCardCTA1)
      val cta2 = upsellCard.getChildView(ViewIds.view_dashboard_card_large_upsell_layout_cta2) as TextView
      cta2.text = upsellCard.context.getString(data.bigCardCTA2)
      // This looks up the same child as cta1 above and sets the click listener that cta1's label
      // belongs to.
      val cta1TextView = upsellCard.getChildView(ViewIds.view_dashboard_card_large_upsell_layout_cta1) as TextView
      cta1TextView.setOnClickListener(
          LargeUpsellClickListener(
              upsellCard,
              listener,
              data
          )
      )
      val cta2TextView = upsellCard.getChildView(ViewIds.view_dashboard_card_large_upsell_layout_cta2) as TextView
      cta2TextView.setOnClickListener(CtaClickListener(listener, data))
    }
  }

  /**
   * Base of every holder. Subclasses must assign cardView and smallCard in their init, or the
   * first access throws UninitializedPropertyAccessException.
   */
  abstract class CardViewHolder<T> internal constructor(val view: View) :
      RecyclerView.ViewHolder(view) {
    lateinit var cardView: CardView
    lateinit var smallCard: CachedFrameView

    /**
     * Default small-card binding: the retry button, when present, asks the listener to load the
     * item at its position at the time of the click.
     */
    internal open fun bindCard(data: T, listener: DashboardListener?) {
      smallCard.retryButton?.setOnClickListener { listener?.onItemLoadRequested(adapterPosition) }
    }

    internal abstract fun bindSmallCardData(data: T)
    internal abstract fun bindLargeCard(
        data: T,
        listener: DashboardListener?
    )

    /**
     * onBindViewHolder calls this before every bind. Each holder hides its own large card here.
     */
    internal abstract fun unbindCard()

  }

}
