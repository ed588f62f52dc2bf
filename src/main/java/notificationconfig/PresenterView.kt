package notificationconfig

import alertconfig.AlertLevelConfig
import app.profile.ProductCategory
import app.profile.UserRole

/** Where a tap on one alert of the category leads: the alert's own settings. */
interface PresenterView {
    fun startAlertSettings(preferenceConfig: AlertLevelConfig?, accountId: String?, role: UserRole?, accountType: ProductCategory?)
}
