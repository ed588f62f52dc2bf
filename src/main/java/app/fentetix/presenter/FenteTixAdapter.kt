/*
 * Renders a statements screen as a RecyclerView list built from a fixed list of sealed row items,
 * where each row kind gets its own view type, layout and holder. getItemViewType turns an item
 * into a number from 0 to 10, onCreateViewHolder inflates the layout for that number, and
 * onBindViewHolder casts both holder and item back by the same number before calling a private
 * bindTo extension. Each bindTo fills views found through ViewIds and attaches a small listener
 * class that forwards taps, with the bound item, to the one StatementListener given to the
 * adapter. The numbers must agree across all three methods, because the casts in onBindViewHolder
 * rely on them.
 */
package app.fentetix.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.util2.formatHtml
import app.util2.replaceBraces
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.EStatementSearchRecordJO
import com.garvolia.phoenix.ui.HeaderBodyCtaView

/**
 * Each FenteTixViewItem maps to one view type and layout. Positions index straight into data,
 * and getItemCount reports its size.
 */
class FenteTixAdapter(private val data: List<FenteTixViewItem>,
                         private val selectionListener: StatementListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    sealed class FenteTixViewItem {
        /**
         * A null subHeader hides the sub header line, and a null toolTipInfo hides the info icon;
         * only the null check of toolTipInfo is read in this file.
         */
        data class HeaderItem(@StringRes val header: Int, val subHeader: String?, val toolTipInfo: Pair<Int, Int>?) : FenteTixViewItem()
        data class DateItem(val date: String) : FenteTixViewItem()
        data class StatementDetailItem(@StringRes val title: Int, val value: String) : FenteTixViewItem()
        /**
         * The document may be null; it is not shown in the row and reaches the listener only
         * inside the item passed to onSearchRecordSelected.
         */
        data class ActionItem(@StringRes val title: Int, val document: EStatementSearchRecordJO?) : FenteTixViewItem()
        data class DocumentItem(val date: String, val document: EStatementSearchRecordJO) : FenteTixViewItem()
        data class UnenrollItem(@StringRes val title: Int, @StringRes val body: Int, @StringRes val buttonText: Int) : FenteTixViewItem()
        data class NoStatementItem(@StringRes val body: Int) : FenteTixViewItem()
        /**
         * When binding, value is put into a fixed label string; the whole item,
         * toolTipMessageValue included, goes to the listener when the icon is tapped.
         */
        data class StatementOverdraftDetailItem(@StringRes val title: Int, val value: String, val toolTipMessageValue: String) : FenteTixViewItem()
        /**
         * These objects carry no data, so their rows look the same at every position.
         */
        object DividerItem : FenteTixViewItem()
        object SpaceItem : FenteTixViewItem()
        object FullScreenErrorItem : FenteTixViewItem()
    }

    /**
     * The holders add no fields; each one exists so that onBindViewHolder can cast to a distinct
     * type and reach the matching bindTo extension below.
     */
    class HeaderViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    class DateViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    class InfoViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    class OverdraftViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    class ActionViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    class SpaceViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    class DocumentViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    class UnenrollViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    class NoStatementViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    class ErrorViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    class DividerViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)

    // The view type values here match the branches of onCreateViewHolder and onBindViewHolder.
    override fun getItemViewType(position: Int): Int {
        /**
         * data[position] throws IndexOutOfBoundsException for a position outside 0 until
         * data.size; RecyclerView asks only for positions below getItemCount.
         */
        return when (data[position]) {
            is FenteTixViewItem.HeaderItem -> 0
            is FenteTixViewItem.DateItem -> 1
            is FenteTixViewItem.StatementDetailItem -> 2
            is FenteTixViewItem.ActionItem -> 3
            is FenteTixViewItem.SpaceItem -> 4
            is FenteTixViewItem.DocumentItem -> 5
            is FenteTixViewItem.UnenrollItem -> 6
            is FenteTixViewItem.NoStatementItem -> 7
            is FenteTixViewItem.DividerItem -> 8
            is FenteTixViewItem.FullScreenErrorItem -> 9
            is FenteTixViewItem.StatementOverdraftDetailItem -> 10
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With lateinit, each branch assigns the variable once; a viewType outside 0 to 10 matches
        // no branch, and reading the unset variable at the return throws
        // UninitializedPropertyAccessException.
        lateinit var viewHolder: RecyclerView.ViewHolder

        when (viewType) {
            // With attachToRoot false, inflate takes layout params from parent without adding the
            // view, since RecyclerView attaches it itself; the cast needs each layout's root to be
            // a ViewGroup, or a ClassCastException is thrown.
            0 -> viewHolder = HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_statements_header_item, parent, false) as ViewGroup
            )
            1 -> viewHolder = DateViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_statements_date, parent, false) as ViewGroup
            )
            2 -> viewHolder = InfoViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_info_item, parent, false) as ViewGroup
            )
            3 -> viewHolder = ActionViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_statements_action_item, parent, false) as ViewGroup
            )
            // Space rows inflate the action item layout, but type 4 keeps these altered holders
            // out of the pool for type 3, whose bind never sets the body's visibility back to
            // visible.
            4 -> viewHolder = SpaceViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_statements_action_item, parent, false) as ViewGroup
            )
            5 -> viewHolder = DocumentViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_statements_document, parent, false) as ViewGroup
            )
            6 -> viewHolder = UnenrollViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_statements_unenroll, parent, false) as ViewGroup
            )
            7 -> viewHolder = NoStatementViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_no_statements, parent, false) as ViewGroup
            )
            8 -> viewHolder = DividerViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_statements_divider, parent, false) as ViewGroup
            )
            9 -> viewHolder = ErrorViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_full_screen_error, parent, false) as ViewGroup
            )
            // Overdraft rows share view_info_item with type 2 but keep their own number, so a
            // holder whose icon was made visible is never reused for a plain detail row.
            10 -> viewHolder = OverdraftViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_info_item, parent, false) as ViewGroup
            )
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch uses the holder's view type, which came from getItemViewType for this same
        // position, so the cast of data[position] to the matching subclass holds. Type 8 has no
        // branch, so divider rows keep the layout exactly as inflated.
        when (holder.itemViewType) {
            0 -> {
                val headerItem = data[position] as FenteTixViewItem.HeaderItem
                (holder as FenteTixAdapter.HeaderViewHolder).bindTo(headerItem, selectionListener)
            }
            1 -> {
                val dateItem = data[position] as FenteTixViewItem.DateItem
                (holder as FenteTixAdapter.DateViewHolder).bindTo(dateItem)
            }
            2 -> {
                val detailItem = data[position] as FenteTixViewItem.StatementDetailItem
                (holder as FenteTixAdapter.InfoViewHolder).bindTo(detailItem)
            }
            3 -> {
                val bodyItem = data[position] as FenteTixViewItem.ActionItem
                (holder as FenteTixAdapter.ActionViewHolder).bindTo(bodyItem, selectionListener)
            }
            // SpaceItem is an object with nothing to pass, so the item at position is not read.
            4 -> {
                (holder as FenteTixAdapter.SpaceViewHolder).bindTo()
            }
            5 -> {
                val documentItem = data[position] as FenteTixViewItem.DocumentItem
                (holder as FenteTixAdapter.DocumentViewHolder).bindTo(documentItem, selectionListener)
            }
            6 -> {
                val unenrollItem = data[position] as FenteTixViewItem.UnenrollItem
                (holder as FenteTixAdapter.UnenrollViewHolder).bindTo(unenrollItem, selectionListener)
            }
            7 -> {
                val bodyItem = data[position] as FenteTixViewItem.NoStatementItem
                (holder as FenteTixAdapter.NoStatementViewHolder).bindTo(bodyItem)
            }
            9 -> {
                (holder as FenteTixAdapter.ErrorViewHolder).bindTo(selectionListener)
            }
            10 -> {
                val infoItem = data[position] as FenteTixViewItem.StatementOverdraftDetailItem
                (holder as FenteTixAdapter.OverdraftViewHolder).bindTo(infoItem, selectionListener)
            }
        }
    }
}

/**
 * Forwards a tap on the error screen's try-again button to onRetryClicked; neither the view nor
 * any item is passed on.
 */
private class RetryClickListener(private val statementListener: StatementListener) : View.OnClickListener {

    override fun onClick(view: View) {
        statementListener.onRetryClicked()
    }
}

/**
 * Only the retry button is wired, because FullScreenErrorItem carries no data to show.
 */
private fun FenteTixAdapter.ErrorViewHolder.bindTo(statementListener: StatementListener) {
    with(itemView) {
        findViewById<Button>(ViewIds.buttonTryAgain).setOnClickListener(RetryClickListener(statementListener))
    }
}

private fun FenteTixAdapter.HeaderViewHolder.bindTo(header: FenteTixAdapter.FenteTixViewItem.HeaderItem, statementListener: StatementListener) {
    with(itemView) {
        findViewById<TextView>(ViewIds.header).setText(header.header)
        // Both branches set visibility because a recycled header holder may come from a row in the
        // opposite state. For example, a row with a null subHeader bound after one with text would
        // otherwise still show the old text.
        if (header.subHeader == null) {
            findViewById<TextView>(ViewIds.sub_header).visibility = View.GONE
        } else {
            findViewById<TextView>(ViewIds.sub_header).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.sub_header).text = header.subHeader
        }
        // The two Ints inside toolTipInfo are not read here; only its null check decides whether
        // the icon shows.
        if (header.toolTipInfo == null) {
            findViewById<ImageView>(ViewIds.info).visibility = View.GONE
        } else {
            findViewById<ImageView>(ViewIds.info).visibility = View.VISIBLE
        }
        // The listener is attached even when the icon is GONE, but a gone view takes no taps, so
        // it fires only for headers that have tooltip info.
        findViewById<ImageView>(ViewIds.info).setOnClickListener(TooltipClickListener(this@bindTo, header, statementListener))
    }
}

/**
 * Holds the holder instead of the tapped icon, so onToolTipSelected receives the whole header row
 * view together with the item.
 */
private class TooltipClickListener(private val viewHolder: FenteTixAdapter.HeaderViewHolder,
                                   private val header: FenteTixAdapter.FenteTixViewItem.HeaderItem,
                                   private val statementListener: StatementListener) : View.OnClickListener {
    override fun onClick(view: View) {
        statementListener.onToolTipSelected(viewHolder.itemView, header)
    }
}

private fun FenteTixAdapter.DateViewHolder.bindTo(date: FenteTixAdapter.FenteTixViewItem.DateItem) {
    with(itemView) {
        // The date string is shown exactly as it arrives in the item, with no formatting here.
        findViewById<TextView>(ViewIds.statements_date_header).text = date.date
    }
}

private fun FenteTixAdapter.InfoViewHolder.bindTo(detail: FenteTixAdapter.FenteTixViewItem.StatementDetailItem) {
    with(itemView) {
        // setText(Int) resolves title as a string resource, while value is set as plain text.
        findViewById<TextView>(ViewIds.info_item_title).setText(detail.title)
        findViewById<TextView>(ViewIds.info_item_value_subtitle).text = detail.value
    }
}

private fun FenteTixAdapter.OverdraftViewHolder.bindTo(detail: FenteTixAdapter.FenteTixViewItem.StatementOverdraftDetailItem, statementListener: StatementListener) {
    with(itemView) {
        findViewById<TextView>(ViewIds.info_item_title).apply {
            // The label string goes through replaceBraces with detail.value and then through
            // formatHtml; that result, not detail.title, is the text the row shows.
            text = context.getString(R.string.overdraft_payment_due_immediately_label).replaceBraces(detail.value).formatHtml()
        }
        findViewById<ImageView>(ViewIds.info_item_icon).apply {
            // Set to VISIBLE on every bind, because this icon is the tap target that sends the
            // item to onOverdraftToolTipSelected.
            visibility = View.VISIBLE
            setOnClickListener(ActionClickListener(statementListener, detail))
        }
    }
}

/**
 * Unlike the header tooltip, this listener passes the tapped icon view itself, along with the
 * item.
 */
private class ActionClickListener(private val statementListener: StatementListener, private val detail: FenteTixAdapter.FenteTixViewItem.StatementOverdraftDetailItem) : View.OnClickListener {
    override fun onClick(view: View) {
        statementListener.onOverdraftToolTipSelected(view, detail)
    }
}

private fun FenteTixAdapter.ActionViewHolder.bindTo(action: FenteTixAdapter.FenteTixViewItem.ActionItem, statementListener: StatementListener) {
    with(itemView) {
        findViewById<TextView>(ViewIds.action_body).setText(action.title)
        // A new listener is made on each bind and replaces the old one, so a recycled row reports
        // its current item. The view and the item reach the listener.
        setOnClickListener(SearchRecordClickListener(action, statementListener))
    }
}

/**
 * Sends the whole ActionItem, including its document, which may be null.
 */
private class SearchRecordClickListener(private val action: FenteTixAdapter.FenteTixViewItem.ActionItem,
                                        private val statementListener: StatementListener) : View.OnClickListener {
    override fun onClick(view: View) {
        statementListener.onSearchRecordSelected(view, action)
    }
}

// Reuses the action item layout with its body hidden and only the spacer shown.
private fun FenteTixAdapter.SpaceViewHolder.bindTo() {
    with(itemView) {
        findViewById<TextView>(ViewIds.action_body).visibility = View.GONE
        findViewById<TextView>(ViewIds.space).visibility = View.VISIBLE
    }
}

/**
 * The whole row is the tap target; the item passed on holds both the displayed date and its
 * EStatementSearchRecordJO record.
 */
private fun FenteTixAdapter.DocumentViewHolder.bindTo(document: FenteTixAdapter.FenteTixViewItem.DocumentItem, statementListener: StatementListener) {
    with(itemView) {
        findViewById<TextView>(ViewIds.document_date).text = document.date
        setOnClickListener(ItemClickListener(statementListener, document))
    }
}

/**
 * A new instance is made on each bind and replaces the last one, so a recycled row reports the
 * document it now shows.
 */
private class ItemClickListener(
    private val statementListener: StatementListener,
    private val document: FenteTixAdapter.FenteTixViewItem.DocumentItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        statementListener.onItemSelected(view, document)
    }
}

private fun FenteTixAdapter.UnenrollViewHolder.bindTo(unenrollViewItem: FenteTixAdapter.FenteTixViewItem.UnenrollItem, statementListener: StatementListener) {
    // All three texts are resource ids, resolved through the row's context before being handed as
    // plain strings to HeaderBodyCtaView.
    val context = itemView.context
    with(itemView) {
        findViewById<HeaderBodyCtaView>(ViewIds.unenroll_view).setHeaderText(context.getString(unenrollViewItem.title))
        findViewById<HeaderBodyCtaView>(ViewIds.unenroll_view).setBodyText(context.getString(unenrollViewItem.body))
        findViewById<HeaderBodyCtaView>(ViewIds.unenroll_view).setButtonText(context.getString(unenrollViewItem.buttonText))
        // The CTA takes a () -> Unit instead of a View.OnClickListener, so ReloadFunction
        // implements that function type.
        findViewById<HeaderBodyCtaView>(ViewIds.unenroll_view).setCTAClickListener(ReloadFunction(statementListener))
    }
}

/**
 * Invoking it calls onReloadUi with no arguments, so the listener is not told which row was
 * tapped.
 */
private class ReloadFunction(private val statementListener: StatementListener) : () -> Unit {
    override fun invoke() {
        statementListener.onReloadUi()
    }
}

private fun FenteTixAdapter.NoStatementViewHolder.bindTo(noStatementViewItem: FenteTixAdapter.FenteTixViewItem.NoStatementItem) {
    with(itemView) {
        // body is a resource id, and no listener is attached, so this row is for display only.
        findViewById<TextView>(ViewIds.no_statements_body).setText(noStatementViewItem.body)
    }
}
