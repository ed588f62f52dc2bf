/*
 * Lists one category's alerts in a RecyclerView. Each row shows the alert's title and description
 * from AlertCode, or the raw code when AlertCode does not know it. A tap sends the row's config
 * and the adapter's account data to PresenterView.startAlertSettings.
 */
package notificationconfig

import alertconfig.AlertLevelConfig
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProductCategory
import app.profile.UserRole
import ke.AlertCode

/**
 * The alerts of one category, one row each (title and description); a tap opens the alert's own
 * settings for the account.
 */
class NotificationPrefsConfigAdapter(
    var items: List<AlertLevelConfig>?,
    private val view: PresenterView,
    private val accountId: String?,
    private val role: UserRole?,
    private val accountType: ProductCategory?
) : RecyclerView.Adapter<NotificationPrefsConfigAdapter.AlertHolder>() {

    class AlertHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * text1 and text2 are the two text views of simple_list_item_2, which onCreateViewHolder
         * inflates.
         */
        val title: TextView = itemView.findViewById(android.R.id.text1)
        val description: TextView = itemView.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertHolder =
        AlertHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: AlertHolder, position: Int) {
        val item = items!![position]
        // When the code is unknown, the raw code becomes the title and the description is cleared,
        // so a reused holder keeps no old text.
        val code = AlertCode.of(item.configuration.alertCode)
        if (code != null) {
            holder.title.setText(code.title)
            holder.description.setText(code.description)
        } else {
            holder.title.text = item.configuration.alertCode
            holder.description.text = null
        }
        // The listener is set again on every bind, so a recycled row opens the item it shows now.
        holder.itemView.setOnClickListener { view.startAlertSettings(item, accountId, role, accountType) }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
