/*
 * Renders a dashboard tile for a PCMA card account. The constructor inflates its layout and gives
 * the container, loading, error and retry views to BaseCardTile. bindData then fills the name
 * rows, balance, overdraft and payment due rows from a PcmaCardData, and ends by choosing the
 * call-to-action button. showError fills only the name rows and shows the error layout. Clicks on
 * the summary, CTA and tooltip go through SummaryClickListener and TileClickListener, each given
 * this tile.
 */
package com.garvolia.phoenix.dashboard.ui.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.CardJO
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.garvolia.phoenix.ui.CTAButton
import d9.CardData
import d9.PcmaCardData
import ja.BaseCardTile
import m8.TileClickListener
import qh.HtmlUtils
import qh.ViewUtils
import qh.setStyle
import s1.SummaryClickListener
import java.math.BigDecimal

class PcmaAccountTile @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : BaseCardTile(context, attrs, 0) {

    init {
        // Inflating with attachToRoot true makes the layout this view's children, so the
        // findViewById calls below only find their views because this runs first.
        LayoutInflater.from(context)
            .inflate(R.layout.view_dashboard_card_pcma_layout, this, true)

        normalParentView = findViewById(R.id.dashboardTileContainer)
        loadingView = findViewById(R.id.newDashboardPlaceholderLoadingImage)
        errorView = findViewById(R.id.newDashboardErrorLayout)
        errorRetry = findViewById(R.id.buttonTryAgain)
        // Underlines the retry text through its Paint flag; the safe call skips this when paint is
        // null.
        errorRetry.paint?.isUnderlineText = true
    }

    private var viewTransactionListener: (() -> Unit)? = null
    private var cardManagementListener: ((cardJO: CardJO) -> Unit)? = null
    private var fundAccountClickListener: ((clickType: AccountImageAndDataView.ClickTarget) -> Unit)? = null
    private var overdraftDueInfoIconListener: ((toolTipTitle: String) -> Unit)? = null

    /*********** Public Listener Setter **************/
    fun setViewTransactionClickListener(viewTransactionListener: () -> Unit) {
        this.viewTransactionListener = viewTransactionListener
    }

    fun setCardManagementClickListener(cardManagementListener: (cardJO: CardJO) -> Unit) {
        this.cardManagementListener = cardManagementListener
    }

    fun setFundAccountClickListener(fundAccountClickListener: (clickType: AccountImageAndDataView.ClickTarget) -> Unit) {
        this.fundAccountClickListener = fundAccountClickListener
    }

    fun setOverdraftDueInfoIconListener(clickListener: (toolTipTitle : String)-> Unit) {
        this.overdraftDueInfoIconListener = clickListener
    }

    companion object{
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Takes the CTA text and click handler from the card in cardData, the base class property;
     * data is only passed on for the fund-account case. A null cardData, a null card, or a card
     * needing neither activation nor PIN setup all fall back to the fund-account CTA.
     */
    private fun setCtaButtonState(data : PcmaCardData) {

        with<CTAButton>(findViewById(R.id.accountCardCtaButton)) {
            visibility = View.VISIBLE
            (cardData as PcmaCardData?)?.card?.run {

                // Comparing against Boolean literals makes a null field mean no action: only
                // isPinChangeRequired == true sets isPinChange, and only isActive == false (not
                // null) sets the local isActive. Example: isPinChangeRequired true with isActive
                // null gives the set-PIN text.
                val isPinChange = isPinChangeRequired == true
                val isActive = isActive == false

                if (isPinChange || isActive) {
                    text = this@PcmaAccountTile.context.getString(
                        if (isActive) {
                            R.string.activate_card_dashboard_cta
                        } else {
                            R.string.dashboard_set_pin_cta
                        }
                    )

                    // This click handler receives the card itself, while the fund-account CTA
                    // passes the whole PcmaCardData.
                    setOnClickListener(
                        TileClickListener(this@PcmaAccountTile, this@run)
                    )
                } else {
                    setupFundAccountCta(data)
                }

            } ?: run {setupFundAccountCta(data)}
        }
    }

    /**
     * The caller has already made the button visible, so only its text and click handler are set
     * here.
     */
    private fun setupFundAccountCta(data: PcmaCardData){
        with<CTAButton>(findViewById(R.id.accountCardCtaButton)){
            text = this.context.getString(R.string.dashbrd_fund_account_longer_cta,)
            setOnClickListener(TileClickListener(this@PcmaAccountTile, data))
        }
    }

    /**
     * The cast to PcmaCardData throws ClassCastException for any other CardData subtype. Only the
     * name rows are refreshed: a null subtitle hides its row, and a null accountInfo leaves both
     * rows as they were. The chevron is hidden and the error layout shown.
     */
    override fun showError(data: CardData) {
        with(data as PcmaCardData) {
            accountInfo?.run {
                findViewById<TextView>(R.id.accountNameTitle).text = title
                subtitle?.let {
                    ViewUtils.show(findViewById<View>(R.id.accountNameSubtitle))
                    findViewById<TextView>(R.id.accountNameSubtitle).text = it
                } ?: ViewUtils.hide(findViewById(R.id.accountNameSubtitle))
            }
            ViewUtils.hide(findViewById<ImageView>(R.id.tileChevronButton))
            ViewUtils.show(findViewById<View>(R.id.newDashboardErrorLayout))
        }
    }

    override fun bindData(data: CardData) {
        with(data as PcmaCardData) {
            accountInfo?.run {
                findViewById<TextView>(R.id.accountNameTitle).text = title
                subtitle?.let {
                    ViewUtils.show(findViewById<View>(R.id.accountNameSubtitle))
                    findViewById<TextView>(R.id.accountNameSubtitle).text = it
                } ?: ViewUtils.hide(findViewById(R.id.accountNameSubtitle))
            }
            // A null amount clears the text and leaves the previous text color in place.
            findViewById<TextView>(R.id.moneyAmount).text = amount?.text
            amount?.run {
                // compareTo ignores scale, so a balance of 0.00 counts as zero and is teal, while
                // -0.01 is black_2b.
                if (balance.compareTo(BigDecimal.ZERO) >= 0) {
                    findViewById<TextView>(R.id.moneyAmount).setTextColor(ContextCompat.getColor(context, R.color.teal))
                } else {
                    findViewById<TextView>(R.id.moneyAmount).setTextColor(ContextCompat.getColor(context, R.color.black_2b))
                }
            }
            // Each bind sets a new listener, which replaces the earlier one.
            findViewById<View>(R.id.accountSummarySection).setOnClickListener(SummaryClickListener(this@PcmaAccountTile))

            // Both optional sections are reset to hidden before anything is decided, so a reused
            // tile never keeps rows from earlier data.
            ViewUtils.hide(findViewById<View>(R.id.accountOverDraftSection))
            ViewUtils.hide(findViewById<View>(R.id.accountPaymentDueSection))
            // Show overdraft info when there is an overdraft amount
            overdraft?.let {
                // These views are hidden above on every bind and shown here, so a null overdraft
                // leaves them hidden.
                ViewUtils.show(findViewById<View>(R.id.accountOverDraftSection))
                ViewUtils.show(findViewById<TextView>(R.id.pcmaOverdraftAmount))
                findViewById<TextView>(R.id.pcmaOverdraftAmount).text = it

                // Show the overdraft payment due section only when there is a due amount
                amount?.run {
                    // The due section needs both an overdraft and amount.dueAmount; dueDate is
                    // captured here to go to TileClickListener as the tooltip title.
                    dueAmount?.let {
                        val toolTipTitle = dueDate
                        ViewUtils.show(findViewById<View>(R.id.accountPaymentDueSection))
                        with(findViewById<TextView>(R.id.overdraftPaymentDueLabel)) {
                            // The due amount is put into the localized label template and the
                            // result is parsed as HTML, so the string resource may contain markup.
                            text = HtmlUtils.fromHtml(
                                HtmlUtils.format(
                                    context.getString(R.string.overdraft_payment_due_immediately_label),
                                    it
                                )
                            )
                            // The overdraft amount switches to the Regular_12 style only when a
                            // due amount is shown.
                            this@PcmaAccountTile.findViewById<TextView>(R.id.pcmaOverdraftAmount).setStyle(R.style.Regular_12)
                            this@PcmaAccountTile.findViewById<ImageView>(R.id.paymentDueToolTip).setOnClickListener(
                                TileClickListener(this@PcmaAccountTile, toolTipTitle) // Tooltip title : dueDate
                            )
                        }
                    }
                }
            }

            // handle CTA based on card state
            setCtaButtonState(this@with)
        }
    }

    /**
     * Returns the retry button, the same view stored in errorRetry during init, not the whole
     * error layout.
     */
    override fun getErrorView(): View {
        return findViewById<TextView>(R.id.buttonTryAgain)
    }
}
