package notificationcategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import alertconfig.CategoryCode
import androidx.recyclerview.widget.RecyclerView
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO
import com.garvolia.phoenix.api.swagger.models.AlertPreferencesCategoryConfigurationsJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO

/**
 * The categories of alerts, one row each (title and description); a tap opens the category's
 * settings with the account customer's alert choices and the customer's contact details.
 */
class NotificationCategoryAdapter(
    val items: List<CategoryItem>?,
    private val view: NotificationCategoryPrefsView,
    private val customer: CustomerJO?
) : RecyclerView.Adapter<NotificationCategoryAdapter.CategoryHolder>() {

    /** One category: what the bank offers in it and the account customer's alert choices. */
    class CategoryItem(
        val categoryCode: CategoryCode,
        val configuration: AlertPreferencesCategoryConfigurationsJO,
        val preferences: List<AlertLevelPreferenceJO>
    )

    class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(android.R.id.text1)
        val description: TextView = itemView.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder =
        CategoryHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val item = items!![position]
        holder.title.setText(item.categoryCode.titleRes)
        holder.description.setText(item.categoryCode.descriptionRes)
        holder.itemView.setOnClickListener {
            view.startNotificationConfig(item.configuration, ArrayList(item.preferences), customer)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
