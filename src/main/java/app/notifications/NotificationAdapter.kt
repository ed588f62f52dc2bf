/*
 * Feeds a RecyclerView with notification rows and, while another page is being fetched, one extra
 * loading row at the end. Each row is styled by its read status, and its message is built from the
 * raw text with the attribute tokens filled in and HTML formatted, then cached per notification id
 * inside the view holder. Scrolling to the bottom asks the listener for more data. The caller
 * switches the loading row on and off with setLoadingMore around each fetch, and can replace
 * notifications, reporting changes through the notify helpers at the end of the class.
 */
package app.notifications

import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.transactions.list4.LoadingViewHolder
import app.util2.formatHtml
import app.util2.getImageResource
import app.util2.replaceAngleBraceTokens
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.NotificationJO.NotificationStatusEnum

class NotificationAdapter(private val listener: NotificationListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True while the trailing loading row is shown. Only setLoadingMore changes it, so the adapter
     * is always notified of the inserted or removed row.
     */
    var loadingMore = false
        private set
    var notifications: List<NotificationData> = ArrayList()

    val scrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // canScrollVertically(1) is false once the list sits at its bottom, and the empty
            // check stops an empty list from asking for a page. The check runs on every scroll
            // state change that ends at the bottom.
            if (!recyclerView.canScrollVertically(1) && notifications.isNotEmpty()) {
                listener.onLoadMore()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationViewHolder) {
            val notificationDatum = notifications[position]
            // Holders are recycled, so each branch sets both the background and the elevation: NEW
            // rows are raised with a ripple, and READ rows are flat and grey.
            when(notificationDatum.status) {
                NotificationStatusEnum.NEW -> with (holder.itemView) {
                    setBackgroundResource(R.drawable.bg_white_ripple)
                    elevation = context.resources.getDimensionPixelSize(R.dimen.shadow_elevation).toFloat()
                }
                NotificationStatusEnum.READ -> with (holder.itemView) {
                    setBackgroundResource(R.color.pale_grey)
                    elevation = 0f
                }
            }

            val notificationId = notificationDatum.notificationId
            val rawMessage = notificationDatum.message
            val attrs = notificationDatum.attributes
            // The caches live on the holder and are keyed by notification id. A recycled holder
            // that rebinds a notification it has already shown skips rebuilding the token pairs
            // and the formatted text.
            val argArray = holder.argsCache[notificationId]
            val args = if (argArray != null) {
                argArray
            } else {
                attrs.map { Pair(it.key, it.value) }.toTypedArray().also {
                    holder.argsCache[notificationId] = it
                }
            }

            val message = holder.spannedCache[notificationId]
            val messageString = if (message != null) {
                message
            } else {
                replaceAngleBraceTokens(rawMessage, *args).formatHtml().also {
                    holder.spannedCache[notificationId] = it
                }
            }

            with (holder.itemView) {
                findViewById<TextView>(R.id.notification_message).text = messageString
                findViewById<TextView>(R.id.notification_date).text = notificationDatum.dateTime
                findViewById<ImageView>(R.id.notification_icon).apply {
                    setImageResource(notificationDatum.getImageResource())
                }
                // A fresh click listener is set on every bind, so a tap reports the notification
                // shown now and not one this recycled holder showed earlier.
                setOnClickListener(NotificationClickListener(this@NotificationAdapter.listener, notificationDatum))
            }
        } else if (holder is LoadingViewHolder) {
            holder.spinner.startLoading()
        }
    }

    /**
     * Only the last position is the loading row, and only while loadingMore is true. For example,
     * 3 notifications plus loading give a count of 4, and position 3 is LOADING_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int) =
        if (!loadingMore || position != itemCount - 1) NOTIFICATION_VIEW_TYPE else LOADING_VIEW_TYPE

    override fun getItemCount() = notifications.size + if (loadingMore) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == LOADING_VIEW_TYPE) {
            return LoadingViewHolder.create(parent)
        }
        return NotificationViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_notification_item, parent, false)
        )
    }

    fun setLoadingMore(loading: Boolean) {
        // A repeated call with the same value returns early, so the loading row is never inserted
        // or removed twice.
        if (loadingMore == loading) {
            return
        }

        // The flag is set before notifying, so itemCount already reflects the change. With 5
        // notifications, turning loading on gives a count of 6 and inserts position 5. Turning it
        // off gives a count of 5 and removes position 5, the old loading row.
        if (loading) {
            loadingMore = loading
            notifyItemInserted(itemCount - 1)
        } else {
            loadingMore = loading
            notifyItemRemoved(itemCount)
        }
    }

    class NotificationViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val argsCache = mutableMapOf<String, Array<Pair<String, String>>>()
        val spannedCache = mutableMapOf<String, Spanned>()
    }

    interface NotificationListener {
        fun onLoadMore()
        fun onNotificationClick(notification: NotificationData)
    }

    companion object {
        private const val NOTIFICATION_VIEW_TYPE = 0
        private const val LOADING_VIEW_TYPE = 1
    }

    /** The adapter's change notices in the form the notification screen sends them. */
    @JvmField
    val observable = ChangeNotices()

    /**
     * Forwards range inserts and full refreshes to the adapter's own notify methods, reached
     * through the observable field.
     */
    inner class ChangeNotices {
        fun notifyRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)

        fun notifyDataChanged() = notifyDataSetChanged()
    }

    /**
     * Single-row removal and change notices are forwarded the same way, directly on the adapter.
     */
    fun notifyItemRemovedAt(position: Int) = notifyItemRemoved(position)

    fun notifyItemChangedAt(position: Int) = notifyItemChanged(position)
}
