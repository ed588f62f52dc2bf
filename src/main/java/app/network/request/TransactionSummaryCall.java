/*
 * Builds the Retrofit call for TransactionApi.getTransactionFilterOptions. The parent, ApiCall,
 * receives the interceptor, the Gson instance and the session manager, and this class supplies
 * only createCall(). The request has no body: all 27 arguments are header values, 26 from
 * CommonParams and one request id from the SessionManager. They are read each time createCall()
 * runs.
 */
package app.network.request;

import com.garvolia.phoenix.api.swagger.models.GenericTransactionSummaryFilterJO;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

/**
 * Asks for the transaction filter options of all the customer's accounts: the merchant categories
 * and transaction types that insights groups spending by.
 */
public final class TransactionSummaryCall extends ApiCall<GenericTransactionSummaryFilterJO> {

    public final TransactionApi api;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public TransactionSummaryCall(TransactionApi api, Gson gson, SessionHeaderInterceptor networkInterceptor,
                                  SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        // These checks run after super() because Java requires the super call first. Each check
        // throws if its value is null, naming the parameter. Only api and commonParams are
        // checked; gson, networkInterceptor and apiSessionManager are not.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.api = api;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<GenericTransactionSummaryFilterJO> createCall() {
        // Arguments bind by position, so a swap between values of the same type would still
        // compile. generateRandomUuid() is invoked once for the sixth argument and again for the
        // eleventh. getApiSessionId() sits just before sessionInputAll, a slot that
        // SubmitEmailCall's header list does not have.
        return api.getTransactionFilterOptions(
                commonParams.channelTimeZoneName,
                commonParams.getUserLanguage(),
                commonParams.apiVersion,
                commonParams.channelType,
                commonParams.getLocalStoreValue(),
                commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(),
                commonParams.getSessionToken(),
                commonParams.groupId,
                commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(),
                commonParams.accessAllowControlCreds,
                commonParams.scruntinizedSerializedResponse,
                commonParams.appVersion,
                commonParams.clientId,
                commonParams.deviceCarrier,
                commonParams.deviceModel,
                commonParams.osVersion,
                commonParams.devicePlatform,
                commonParams.deviceUDID,
                commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(),
                commonParams.roleId,
                commonParams.sessionId,
                apiSessionManager.getRequestId(),
                commonParams.getApiSessionId(),
                commonParams.sessionInputAll);
    }
}
