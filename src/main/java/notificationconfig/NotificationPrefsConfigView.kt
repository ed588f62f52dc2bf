package notificationconfig

import alertconfig.AlertLevelConfig
import alertconfig.CategoryCode
import app.profile.ProductCategory
import app.profile.UserRole

/** The settings of one category of alerts: the category's header and its alerts. */
interface NotificationPrefsConfigView {
    fun setAlertLevelPreferences(preferences: List<AlertLevelConfig>?)

    fun showCategoryHeader(categoryCode: CategoryCode)

    fun showAlertLevelList(list: List<AlertLevelConfig>?, accountId: String?, role: UserRole?, accountType: ProductCategory?)
}
