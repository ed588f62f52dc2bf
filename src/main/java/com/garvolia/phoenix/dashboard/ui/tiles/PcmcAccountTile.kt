/*
 * Renders a dashboard tile for a PCMC credit card. The constructor inflates its layout and stores
 * the shared views in BaseCardTile fields. bindData shows balance, pending amount, available
 * credit, credit limit, payment due and an optional CTA from a PcmcCardData. showError hides the
 * amounts and chevron and shows the error layout, and bindData shows them again, so a tile can go
 * from the error state back to data. Missing available credit and credit limit fall back to zero
 * through DEFAULT_VALUE.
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
import com.garvolia.phoenix.ui.CTAButton
import d9.CardData
import d9.PcmcCardData
import ja.BaseCardTile
import m8.TileClickListener
import qh.HtmlUtils
import qh.ViewUtils
import java.math.BigDecimal

class PcmcAccountTile @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    BaseCardTile(context, attrs, 0) {

    init {
        // The lookups that follow search the children created by this inflate, so it must come
        // first.
        LayoutInflater.from(context)
            .inflate(R.layout.view_dashboard_card_pcmc_layout, this, true)

        normalParentView = findViewById(R.id.dashboardTileContainer)
        loadingView = findViewById(R.id.newDashboardPlaceholderLoadingImage)
        errorView = findViewById(R.id.newDashboardErrorLayout)
        errorRetry = findViewById(R.id.buttonTryAgain)
        errorRetry.paint?.isUnderlineText = true
    }

    private var cardManagementListener: ((cardJO: CardJO) -> Unit)? = null

    /*********** Public Listener Setter **************/
    fun setCardManagementClickListener(cardManagementListener: (cardJO: CardJO) -> Unit) {
        this.cardManagementListener = cardManagementListener
    }

    companion object{
        /**
         * Zero fallback, turned into 0.0 when available credit or credit limit is null.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * The cast to PcmcCardData throws ClassCastException for other CardData types. Name rows are
     * filled as in bindData, then the amounts block and chevron are hidden, leaving only the names
     * and the error layout.
     */
    override fun showError(data: CardData) {
        with(data as PcmcCardData) {
            accountInfo?.run {
                findViewById<TextView>(R.id.accountNameTitle).text = title
                subtitle?.let {
                    ViewUtils.show(findViewById<View>(R.id.accountNameSubtitle))
                    findViewById<TextView>(R.id.accountNameSubtitle).text = it
                } ?: ViewUtils.hide(findViewById(R.id.accountNameSubtitle))
            }
            ViewUtils.hide(findViewById<View>(R.id.pcmcAmounts))
            ViewUtils.hide(findViewById<ImageView>(R.id.tileChevronButton))
            ViewUtils.show(errorView)
        }
    }

    override fun bindData(data: CardData) {
        with(data as PcmcCardData) {
            // Undoes what showError hid, so an error tile that later gets data shows its amounts
            // again.
            ViewUtils.show(findViewById<View>(R.id.pcmcAmounts))
            ViewUtils.show(findViewById<ImageView>(R.id.tileChevronButton))
            this.accountInfo?.run {
                findViewById<TextView>(R.id.accountNameTitle).text = title
                subtitle?.let {
                    ViewUtils.show(findViewById<View>(R.id.accountNameSubtitle))
                    findViewById<TextView>(R.id.accountNameSubtitle).text = it
                } ?: ViewUtils.hide(findViewById(R.id.accountNameSubtitle))
            }

            // The balance always uses black_2b here, whatever its sign.
            findViewById<TextView>(R.id.moneyAmount)
                .setTextColor(ContextCompat.getColor(context, R.color.black_2b))
            findViewById<TextView>(R.id.moneyAmount).text = details?.text
            pending?.let {
                findViewById<TextView>(R.id.pcmcPendingAmount).text =
                    ViewUtils.formatAmount(it.toDouble(), true)
            }
                ?: run {
                    findViewById<TextView>(R.id.pcmcPendingAmount).text =
                        HtmlUtils.fromHtml(context.getString(R.string.pending_unavailable_label))
                }

            // Null becomes 0.0, so a missing available amount gets the over-limit color below
            // unless the overpaid branch matches first.
            val availableAmount = available ?: DEFAULT_VALUE.toDouble()
            val creditLimitAmount = this.creditLimit ?: DEFAULT_VALUE.toDouble()

            // Overpaid and exhausted credit each get their own available credit color
            val paidAmount = details?.paidAmount ?: BigDecimal.ZERO

            findViewById<TextView>(R.id.pcmcAvailableFundsAmount).text =
                ViewUtils.formatAmount(availableAmount, true)

            // Doubles are compared with ==, so only exact equality counts. Example: limit 1000.0,
            // available 1000.0 and paidAmount -50 give the overpaid color. Available 0.0 with
            // paidAmount 0 gives the over-limit color, and available 250.0 gives black_2b. If both
            // values are null they both become 0.0, and a negative paidAmount then picks overpaid.
            if (availableAmount == creditLimitAmount && paidAmount.compareTo(BigDecimal.ZERO) < 0) {
                findViewById<TextView>(R.id.pcmcAvailableFundsAmount).setTextColor(
                    ContextCompat.getColor(context, R.color.pcmc_overpaid_available_credit)
                )
            } else if (availableAmount == DEFAULT_VALUE.toDouble()) {
                findViewById<TextView>(R.id.pcmcAvailableFundsAmount).setTextColor(
                    ContextCompat.getColor(context, R.color.pcmc_overlimit_available_credit)
                )
            } else {
                findViewById<TextView>(R.id.pcmcAvailableFundsAmount).setTextColor(
                    ContextCompat.getColor(context, R.color.black_2b)
                )
            }

            findViewById<TextView>(R.id.pcmcCreditLimitAmount).text =
                ViewUtils.formatAmount(creditLimitAmount, true)

            // Show the payment due section only when there is payment due text
            details?.let { pcmcDetails ->
                pcmcDetails.paymentDue?.let { paymentDue ->
                    if (paymentDue.isNotEmpty()) {
                        // A non-empty paymentDue shows the row and is parsed as HTML, and an empty
                        // one hides it. A null details or paymentDue leaves the row's visibility
                        // as the layout or an earlier bind set it.
                        findViewById<View>(R.id.pcmcPaymentDue).visibility = VISIBLE
                        findViewById<TextView>(R.id.overdraftPaymentDueLabel).text =
                            HtmlUtils.fromHtml(paymentDue)
                    } else {
                        findViewById<View>(R.id.pcmcPaymentDue).visibility = GONE
                    }
                }
            }

            // Show the CTA button only when the card needs an action
            (cardData as PcmcCardData?)?.card?.run {

                // Null flags mean no action: only isPinChangeRequired == true or isActive == false
                // brings up the button, so the local isActive is true exactly when the card is
                // marked inactive.
                val isPinChange = isPinChangeRequired == true
                val isActive = isActive == false

                // Activation wins over PIN setup when both apply. The button is hidden when no
                // action is needed.
                if (isPinChange || isActive) {
                    with<CTAButton>(findViewById(R.id.accountCardCtaButton)) {
                        visibility = VISIBLE
                        text = this@PcmcAccountTile.context.getString(
                            if (isActive) {
                                R.string.activate_card_dashboard_cta
                            } else {
                                R.string.dashboard_set_pin_cta
                            }
                        )

                        // The listener receives the card itself, not the whole PcmcCardData.
                        this.setOnClickListener(
                            TileClickListener(
                                this@PcmcAccountTile,
                                this@run
                            )
                        )
                    }
                } else {
                    ViewUtils.hide(findViewById<View>(R.id.accountCardCtaButton))
                }
            } ?: ViewUtils.hide(findViewById<View>(R.id.accountCardCtaButton))
        }
    }

    /**
     * Returns errorRetry, the retry view found in init.
     */
    override fun getErrorView(): View {
        return errorRetry
    }
}
