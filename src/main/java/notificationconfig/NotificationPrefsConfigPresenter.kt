package notificationconfig

import alertconfig.AlertLevelConfig
import alertconfig.CategoryCode
import app.profile.ProductCategory
import app.profile.UserRole
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO
import com.garvolia.phoenix.api.swagger.models.AlertPreferencesCategoryConfigurationsJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import notificationcategory.ScreenPresenter
import java.math.BigDecimal

/**
 * Presenter of one category's settings: the screen gives it the category, the account customer's
 * alert choices and the account; it shows the category's header and one row per alert.
 */
class NotificationPrefsConfigPresenter : ScreenPresenter<NotificationPrefsConfigView>() {
    lateinit var configurationsJO: AlertPreferencesCategoryConfigurationsJO
    var preference: ArrayList<AlertLevelPreferenceJO> = ArrayList()
    var customerJO: CustomerJO? = null
    var customerId: String? = null
    var accountId: String? = null
    var role: UserRole? = null
    var accountType: ProductCategory? = null
    var creditLimit: BigDecimal? = null

    override fun onViewTaken(first: Boolean) {
        val code = CategoryCode.of(configurationsJO.categoryCode) ?: return
        if (first) {
            view?.showCategoryHeader(code)
            view?.showAlertLevelList(mapAlertLevels(configurationsJO, preference), accountId, role, accountType)
        }
    }

    /**
     * One entry per alert the category offers, each with the given choices (which become the
     * choices held from now on).
     */
    fun mapAlertLevels(configurations: AlertPreferencesCategoryConfigurationsJO, preferences: List<AlertLevelPreferenceJO>?): List<AlertLevelConfig> {
        preference = ArrayList(preferences.orEmpty())
        val code = CategoryCode.of(configurations.categoryCode) ?: return emptyList()
        return configurations.alerts.map { AlertLevelConfig(code, it, ArrayList(preference), customerId) }
    }
}
