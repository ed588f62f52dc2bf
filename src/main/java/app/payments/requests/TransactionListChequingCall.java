/*
 * Builds the paged, sortable and searchable request for the chequing transaction list. Callers
 * configure a fresh instance through the TransactionListChequingCallInterface setters and then
 * call observe(), which returns the base class's toSingle() result. createCall() is the ApiCall
 * hook that produces the Retrofit Call. It normalises the search text and keyword, reads the
 * shared CommonParams and the session manager's request id, and passes everything positionally to
 * ApiService.getChequingTransactions, filling parameters it does not use with null.
 */
package app.payments.requests;

import app.core.api.network.service.ApiService;
import app.dashboard.model.CollectionUtils;
import app.network.CommaSeparatedList;
import app.network.error.ApiError;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.network.result.ApiResult;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;

import kotlin.text.StringsKt;

public final class TransactionListChequingCall extends ApiCall<TransactionListChequingCreditJO> implements TransactionListChequingCallInterface {
    /**
     * Starts as an empty string rather than null, so an account that was never set is still sent
     * as a non-null value.
     */
    public String accountId;
    public final ApiService dashboardApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    public String fromDate;
    public String keyword;
    public String merchant;
    public TransactionListChequingCreditJO.OrderDirectionEnum orderDirection;
    public int pageNumber;
    public int pageSize;
    public String searchDescription;
    public TransactionListChequingCreditJO.SortFieldEnum sortField;
    public String toDate;
    public String transactionCategory;
    /**
     * Always sent as a Boolean, and false when it was never set.
     */
    public boolean disputableOnly;
    public String freezeMarker;

    public TransactionListChequingCall(ApiService dashboardApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.dashboardApi = dashboardApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
        this.accountId = "";
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setKeyword(String str) {
        // The keyword is sent as a one-element comma-separated list, or as null when left unset.
        this.keyword = str;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setMerchant(String str) {
        this.merchant = str;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setSearchDescription(String str) {
        this.searchDescription = str;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setPageSize(int i) {
        this.pageSize = i;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setFilter(String filter) {
        this.fromDate = filter;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setCurrency(String str) {
        this.transactionCategory = str;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setCategory(String str) {
        this.toDate = str;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setOrderDirection(TransactionListChequingCreditJO.OrderDirectionEnum orderDirection) {
        this.orderDirection = orderDirection;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setPageNumber(int i) {
        this.pageNumber = i;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setSortField(TransactionListChequingCreditJO.SortFieldEnum sortField) {
        this.sortField = sortField;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public void setDisputableOnly(boolean disputableOnly) {
        this.disputableOnly = disputableOnly;
    }

    @Override // app.payments.requests.TransactionListChequingCallInterface
    public io.reactivex.Single<ApiResult<ApiError, TransactionListChequingCreditJO>> observe() {
        return toSingle();
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<TransactionListChequingCreditJO> createCall() {
        CommaSeparatedList commaSeparatedList;
        String searchDescriptionType;
        // Holds the sort field's value string and stays null when no sort field was set.
        String str = null;
        String searchText = this.searchDescription;
        // A blank search text is not sent; any other text is searched with the CONTAINS type
        if (searchText == null || StringsKt.isBlank(searchText)) {
            // Clearing the field, not just a local, matters. The description is read again further
            // down for the request, so blank text such as "   " reaches the server as null. It
            // also stays null for any later createCall() on this instance.
            this.searchDescription = null;
            searchDescriptionType = null;
        } else {
            TransactionListChequingCreditJO.SearchDescriptionTypeEnum searchDescriptionTypeEnum = TransactionListChequingCreditJO.SearchDescriptionTypeEnum.CONTAINS;
            // The type is passed as a literal string. For example, searchDescription "rent" yields
            // description "rent" with type "CONTAINS", while "  " yields null for both.
            searchDescriptionType = "CONTAINS";
        }
        String str2 = this.keyword;
        // The keyword is not blank-checked like the search text; only null is dropped. An empty
        // keyword "" is therefore still sent as a one-element list.
        if (str2 == null) {
            commaSeparatedList = null;
        } else {
            commaSeparatedList = new CommaSeparatedList(CollectionUtils.listOf(new String[]{str2}));
        }
        ApiService pcfApiService = this.dashboardApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String str3 = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        // Separate second call to generateRandomUuid(). The first result lands in the sixth
        // argument of the request and this one in the eleventh.
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean bool2 = this.commonParams.accessAllowControlCreds;
        String str4 = this.accountId;
        // Autoboxing an int can never yield null, so page number 0 is sent when setPageNumber()
        // was never called.
        Integer num = this.pageNumber;
        String str5 = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String deviceModel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
        String str6 = this.commonParams.roleId;
        String str7 = this.commonParams.sessionId;
        String requestId = this.apiSessionManager.getRequestId();
        String apiSessionId = this.commonParams.getApiSessionId();
        String sessionInputAll = this.commonParams.sessionInputAll;
        // Page size is likewise sent as 0 when it was never set.
        Integer num2 = this.pageSize;
        String str8 = this.fromDate;
        // Read after the blank check above, so it is null whenever the search text was blank.
        String str9 = this.searchDescription;
        String str11 = this.toDate;
        String str12 = this.merchant;
        String str14 = this.transactionCategory;
        TransactionListChequingCreditJO.SortFieldEnum sortFieldEnum = this.sortField;
        if (sortFieldEnum != null) {
            str = sortFieldEnum.getValue();
        }
        TransactionListChequingCreditJO.OrderDirectionEnum orderDirectionEnum = this.orderDirection;
        // Explicit nulls fill the getChequingTransactions parameters this call never uses.
        // Positions are known only from the method's declaration, so adding a filter means
        // replacing the null at the matching position. Sort field and order direction are reduced
        // to their value strings, or to null when unset.
        retrofit2.Call<TransactionListChequingCreditJO> chequingsTransactions = pcfApiService.getChequingTransactions(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, str3, deviceFingerprintValue, generateRandomUuid2, bool2, str4, num, str5, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, str6, str7, requestId, apiSessionId, sessionInputAll, num2, null, str8, null, str9, null, searchDescriptionType, null, null, str11, str12, null, null, commaSeparatedList, str14, str, orderDirectionEnum == null ? null : orderDirectionEnum.getValue(), Boolean.valueOf(this.disputableOnly));
        return chequingsTransactions;
    }
}
