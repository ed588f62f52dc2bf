package alertconfig

import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO
import com.garvolia.phoenix.api.swagger.models.AlertPreferencesConfigurationsJO
import java.io.Serializable

/**
 * One alert of a category as the settings screens pass it on: its category, what the bank offers
 * for it (channels, parameters), and the account customer's alert choices (every alert's, so that
 * the list can be handed back whole once this one is saved), and whose choices they are.
 */
class AlertLevelConfig(
    val categoryCode: CategoryCode,
    val configuration: AlertPreferencesConfigurationsJO,
    var alertLevelPreferences: ArrayList<AlertLevelPreferenceJO>,
    val accountCustomerId: String?
) : Serializable {

    /** The customer's choice for this alert; null while it has never been set. */
    val preference: AlertLevelPreferenceJO?
        get() = alertLevelPreferences.firstOrNull { it.alertCode == configuration.alertCode }

    companion object {
        private const val serialVersionUID = 1L
    }
}
