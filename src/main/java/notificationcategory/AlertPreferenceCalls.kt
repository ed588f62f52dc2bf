/*
 * Three requests against CardApi for the alert screens: the offered alert categories, the account
 * customer's alert choices, and the save of one choice. Each keeps its inputs in mutable
 * properties that createCall reads, so the caller sets them before running the call. A call object
 * reused for another account sends whatever values were set last.
 */
package notificationcategory

import app.api.service.CardApi
import app.network.interceptor.CommonParams
import app.network.interceptor.SessionHeaderInterceptor
import app.network.request.ApiCall
import app.session.SessionManager
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceRequestJO
import com.garvolia.phoenix.api.swagger.models.AlertPreferencesCategoryConfigurationsJO
import com.google.gson.Gson
import retrofit2.Call

/** The alerts the bank offers the account customer, by category. Set accountCustomerId first. */
class AlertConfigurationsCall(
    private val api: CardApi, private val params: CommonParams,
    interceptor: SessionHeaderInterceptor, gson: Gson, sessionManager: SessionManager
) : ApiCall<List<AlertPreferencesCategoryConfigurationsJO>>(interceptor, gson, sessionManager) {
    /**
     * Empty until set; createCall sends whatever value is held at that moment.
     */
    var accountCustomerId: String = ""

    override fun createCall(): Call<*> = api.getAlertConfigurations(params.getUserLanguage(), params.sessionToken, accountCustomerId)
}

/** The account customer's alert choices. Set accountCustomerId first. */
class AlertLevelPreferencesCall(
    private val api: CardApi, private val params: CommonParams,
    interceptor: SessionHeaderInterceptor, gson: Gson, sessionManager: SessionManager
) : ApiCall<List<AlertLevelPreferenceJO>>(interceptor, gson, sessionManager) {
    /**
     * Set from the same account customer as the configurations call, so the choices match the
     * offered alerts.
     */
    var accountCustomerId: String = ""

    override fun createCall(): Call<*> = api.getAlertLevelPreferences(params.getUserLanguage(), params.sessionToken, accountCustomerId)
}

/** Saves one alert's choice of the account customer. Set accountCustomerId and request first. */
class UpdateAlertLevelPreferenceCall(
    private val api: CardApi, private val params: CommonParams,
    interceptor: SessionHeaderInterceptor, gson: Gson, sessionManager: SessionManager
) : ApiCall<AlertLevelPreferenceJO>(interceptor, gson, sessionManager) {
    var accountCustomerId: String = ""
    var request: AlertLevelPreferenceRequestJO = AlertLevelPreferenceRequestJO()

    /**
     * The alert code in the path comes from request.alert, so the request must carry its alert
     * before the call is built; the same request is also sent as the body.
     */
    override fun createCall(): Call<*> =
        api.updateAlertLevelPreference(params.getUserLanguage(), params.sessionToken, accountCustomerId, request.alert.alertCode, request)
}
