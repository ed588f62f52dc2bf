/*
 * Builds the Retrofit request that fetches transactions in bulk, filtered by a list of strings and
 * an optional date range. The constructor fixes every input, so an instance always describes one
 * query. createCall() reads the shared CommonParams and the session manager's request id afresh
 * each time it runs. It passes them, together with the filter and the formatted dates,
 * positionally to TransactionApi.getTransactionsBulk and returns the resulting Call without
 * executing it.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.dashboard.model.DateFormattingKt;
import app.network.CommaSeparatedList;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TransactionListBulkJO;

import java.util.List;

public final class GetAllTransactionsCall extends ApiCall<TransactionListBulkJO> {
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Stored as given and only wrapped in a CommaSeparatedList inside createCall(), so the list's
     * contents are read when the request is built, not when this object is constructed.
     */
    public final List<String> filter;
    /**
     * Either date may be null. A null date is passed on as a null argument instead of being
     * formatted, so the request can carry one bound or none.
     */
    public final org.threeten.bp.LocalDate startDate;
    public final org.threeten.bp.LocalDate endDate;
    public final TransactionApi transactionApi;

    public GetAllTransactionsCall(List<String> filter, org.threeten.bp.LocalDate start, org.threeten.bp.LocalDate end, TransactionApi transactionApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.filter = filter;
        this.startDate = start;
        this.endDate = end;
        this.transactionApi = transactionApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<TransactionListBulkJO> createCall() {
        TransactionApi transactionApi = this.transactionApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // generateRandomUuid() is called here and again below for a separate argument, so each of
        // those two parameters gets the result of its own call.
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String str = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean bool = this.commonParams.accessAllowControlCreds;
        String str2 = this.commonParams.scruntinizedSerializedResponse;
        String str3 = this.commonParams.appVersion;
        String str4 = this.commonParams.clientId;
        String str5 = this.commonParams.deviceCarrier;
        String str6 = this.commonParams.deviceModel;
        String str7 = this.commonParams.osVersion;
        String str8 = this.commonParams.devicePlatform;
        String str9 = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
        String str10 = this.commonParams.roleId;
        String str11 = this.commonParams.sessionId;
        // The request id is the only value taken from the session manager. Every other
        // header-style value comes from CommonParams.
        String requestId = this.apiSessionManager.getRequestId();
        String apiSessionId = this.commonParams.getApiSessionId();
        String sessionInputAll = this.commonParams.sessionInputAll;
        CommaSeparatedList commaSeparatedList = new CommaSeparatedList(this.filter);
        org.threeten.bp.LocalDate localDate = this.startDate;
        // Formatting goes through DateFormattingKt.formatForServer. For example, a set start date
        // with a null end yields a formatted start string and a null end argument.
        String formattedStart = localDate == null ? null : DateFormattingKt.formatForServer(localDate);
        org.threeten.bp.LocalDate end = this.endDate;
        // getTransactionsBulk takes its arguments by position, and almost all of them are Strings.
        // The compiler will not catch two swapped values, so the order here must match the
        // TransactionApi method's parameter order exactly.
        retrofit2.Call<TransactionListBulkJO> allTransactions = transactionApi.getTransactionsBulk(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, str, deviceFingerprintValue, generateRandomUuid2, bool, str2, str3, str4, str5, str6, str7, str8, str9, preferenceValue, preferenceValueFallback, str10, str11, requestId, apiSessionId, sessionInputAll, commaSeparatedList, formattedStart, end == null ? null : DateFormattingKt.formatForServer(end));
        return allTransactions;
    }
}
