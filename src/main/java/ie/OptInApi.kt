/*
 * Wraps the opt-in request in ApiCall. optIn records the phone type, runs the call and reports
 * only whether it succeeded, while createCall builds the request from the common parameters and
 * the session. The result type is Void, so no body is read.
 */
package ie

import android.annotation.SuppressLint
import app.api.service.InsightsView
import app.network.interceptor.CommonParams
import app.network.interceptor.SessionHeaderInterceptor
import app.network.request.ApiCall
import app.network.result.ApiResult
import app.session.SessionManager
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJOChannels
import com.google.gson.Gson
import retrofit2.Call

/**
 * The customer's opt-in to texts and emails (PUT customer/opt-in), after the consent and the
 * two-step sign-in; the request carries no body, so the phone chosen goes no further than here.
 */
class OptInApi(
    private val api: InsightsView, private val params: CommonParams, private val sessionManager: SessionManager,
    interceptor: SessionHeaderInterceptor, gson: Gson
) : ApiCall<Void>(interceptor, gson, sessionManager) {

    /**
     * Holds the phone type given to the latest optIn call.
     */
    var phoneType: AlertLevelPreferenceJOChannels.PhoneTypeEnum? = null

    @SuppressLint("CheckResult")
    fun optIn(phoneType: AlertLevelPreferenceJOChannels.PhoneTypeEnum?, done: DoneHandler) {
        this.phoneType = phoneType
        // Any result other than ApiResult.Success reaches the handler as false.
        toSingle().subscribe { result -> done.onDone(result is ApiResult.Success<*, *>) }
    }

    /**
     * Every argument is read each time createCall runs, so the session token and request id in
     * force at that moment are the ones sent.
     */
    override fun createCall(): Call<*> = api.optIn(
        params.channelTimeZoneName, params.getUserLanguage(), params.apiVersion, params.channelType, params.localStoreValue,
        params.generateRandomUuid(), params.generateUuidWithoutDashes(), params.sessionToken, params.groupId,
        params.deviceFingerprintValue, params.generateRandomUuid(), params.accessAllowControlCreds,
        params.scruntinizedSerializedResponse, params.appVersion, params.clientId, params.deviceCarrier, params.deviceModel,
        params.osVersion, params.devicePlatform, params.deviceUDID, params.preferenceValue, params.preferenceValueFallback,
        params.roleId, params.sessionId, sessionManager.requestId, params.apiSessionId, params.sessionInputAll)
}
