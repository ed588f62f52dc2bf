/*
 * Builds the request for one page of chequing credit transactions. Callers set the query through
 * the ChequingCreditQuery setters, which only store values in fields. createCall later reads those
 * fields, adds client, device and session values from CommonParams and a request id from the
 * SessionManager, and passes them all positionally to ApiService.getCreditTransactions. observe
 * returns the inherited toSingle() result under the interface's type. Each instance holds the
 * state of one query, and createCall may rewrite description, so the fields must be set before the
 * call is created.
 */
package app.payments.requests;

import app.network.CommaSeparatedList;
import app.core.api.network.service.ApiService;
import app.dashboard.model.CollectionUtils;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiError;
import app.network.request.ApiCall;
import app.network.result.ApiResult;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;
import kotlin.text.StringsKt;

/**
 * Extends the ApiCall base, which receives the interceptor, Gson and session manager, and also
 * implements the query interface, so a caller can configure and observe the same object.
 */
public final class ChequingCreditListLoader extends ApiCall<TransactionListChequingCreditJO> implements ChequingCreditQuery {

    public final ApiService dashboardApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;
    /**
     * Starts as an empty string rather than null, so an unset account is sent as "".
     */
    public String accountId;
    /**
     * pageNumber and pageSize default to 0 when never set, and createCall boxes them to Integer
     * unchanged with no range check.
     */
    public int pageNumber;
    public int pageSize;
    public TransactionListChequingCreditJO.SortFieldEnum sortField;
    public TransactionListChequingCreditJO.OrderDirectionEnum orderDirection;
    /**
     * False unless set, and always sent as a non-null Boolean, unlike the optional string filters.
     */
    public boolean disputableOnly;
    /**
     * The string filters below start as null and reach the request as null when unset; description
     * is also nulled by createCall when it is blank.
     */
    public String keyword;
    public String filter;
    public String description;
    public String category;
    public String currency;
    public String merchant;

    public ChequingCreditListLoader(
        ApiService dashboardApi,
        CommonParams commonParams,
        Gson gson,
        SessionHeaderInterceptor networkInterceptor,

        SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.dashboardApi = dashboardApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.accountId = "";
    }

    @Override
    public retrofit2.Call<TransactionListChequingCreditJO> createCall() {
        // A missing or blank description is cleared and no description search type is sent.
        String searchDescriptionType;
        // Stays true for null or whitespace-only text, so "  " is treated like null, while " rent"
        // sets descriptionBlank to false.
        boolean descriptionBlank = true;
        if (description != null) {
            String currentDescription = description;
            if (!StringsKt.isBlank(currentDescription)) {
                descriptionBlank = false;
            }
        }
        if (descriptionBlank) {
            searchDescriptionType = null;
            // The field itself is overwritten, so a blank description stays null on every later
            // createCall and for anyone reading the field.
            description = null;
        } else {
            TransactionListChequingCreditJO.SearchDescriptionTypeEnum searchDescriptionTypeEnum = TransactionListChequingCreditJO.SearchDescriptionTypeEnum.CONTAINS;
            // Every non-blank description is matched with the CONTAINS search type; no other type
            // is chosen here.
            searchDescriptionType = "CONTAINS";
        }
        // A non-null keyword, even an empty one, becomes a one-element comma separated list; a
        // null keyword leaves the argument null.
        CommaSeparatedList keywords = null;
        if (keyword != null) {
            String[] keywordArray = new String[1];
            String currentKeyword = keyword;
            keywordArray[0] = currentKeyword;
            keywords = new CommaSeparatedList(CollectionUtils.listOf(keywordArray));
        }
        ApiService api = dashboardApi;
        String channelTimeZoneName = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String apiVersion = commonParams.apiVersion;
        String channelType = commonParams.channelType;
        String localStoreValue = commonParams.getLocalStoreValue();
        // generateRandomUuid is called again below for a second argument, so the two values come
        // from separate calls.
        String generateRandomUuid = commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = commonParams.generateUuidWithoutDashes();
        String sessionToken = commonParams.getSessionToken();
        String groupId = commonParams.groupId;
        String deviceFingerprintValue = commonParams.getDeviceFingerprintValue();
        String secondRandomUuid = commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = commonParams.accessAllowControlCreds;
        String accountIdValue = accountId;
        Integer pageNumberValue = pageNumber;
        String serializedResponse = commonParams.scruntinizedSerializedResponse;
        String appVersion = commonParams.appVersion;
        String clientId = commonParams.clientId;
        String deviceCarrier = commonParams.deviceCarrier;
        String deviceModel = commonParams.deviceModel;
        String osVersion = commonParams.osVersion;
        String devicePlatform = commonParams.devicePlatform;
        String deviceUDID = commonParams.deviceUDID;
        String preferenceValue = commonParams.getPreferenceValue();
        String preferenceValueFallback = commonParams.getPreferenceValueFallback();
        String roleId = commonParams.roleId;
        String sessionId = commonParams.sessionId;
        // Unlike the other header values, the request id comes from the session manager and not
        // from CommonParams.
        String requestId = apiSessionManager.getRequestId();
        String apiSessionId = commonParams.getApiSessionId();
        String sessionInputAll = commonParams.sessionInputAll;
        // Field values are copied into locals here, so setter calls made after this do not change
        // a call that has already been built.
        Integer pageSizeValue = pageSize;
        String filterValue = filter;
        String descriptionValue = description;
        String categoryValue = category;
        String merchantValue = merchant;
        String currencyValue = currency;
        TransactionListChequingCreditJO.SortFieldEnum sortFieldEnum = sortField;
        // Enums are sent as their getValue() strings, or as null when unset.
        String value = sortFieldEnum != null ? sortFieldEnum.getValue() : null;
        TransactionListChequingCreditJO.OrderDirectionEnum orderDirectionEnum = orderDirection;
        // Arguments are positional and must keep the parameter order of getCreditTransactions;
        // each literal null fills a slot this query never sends.
        retrofit2.Call<TransactionListChequingCreditJO> postedTransactions = api.getCreditTransactions(
            channelTimeZoneName,
            userLanguage,
            apiVersion,
            channelType,
            localStoreValue,
            generateRandomUuid,
            generateUuidWithoutDashes,
            sessionToken,
            groupId,
            deviceFingerprintValue,
            secondRandomUuid,
            accessAllowControlCreds,
            accountIdValue,
            pageNumberValue,
            serializedResponse,
            appVersion,
            clientId,
            deviceCarrier,
            deviceModel,
            osVersion,
            devicePlatform,
            deviceUDID,
            preferenceValue,
            preferenceValueFallback,
            roleId,
            sessionId,
            requestId,
            apiSessionId,
            sessionInputAll,
            pageSizeValue,
            null,
            filterValue,
            null,
            descriptionValue,
            null,
            searchDescriptionType,
            null,
            null,
            categoryValue,
            merchantValue,
            null,
            null,
            keywords,
            currencyValue,
            value,
            orderDirectionEnum != null ? orderDirectionEnum.getValue() : null,
            Boolean.valueOf(disputableOnly)
        );
        return postedTransactions;
    }

    /**
     * Each setter only stores its value; nothing is validated or sent until createCall runs.
     */
    @Override
    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public void setOrderDirection(TransactionListChequingCreditJO.OrderDirectionEnum orderDirection) {
        this.orderDirection = orderDirection;
    }

    @Override
    public void setSortField(TransactionListChequingCreditJO.SortFieldEnum sortField) {
        this.sortField = sortField;
    }

    @Override
    public void setDisputableOnly(boolean disputableOnly) {
        this.disputableOnly = disputableOnly;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns the base class's toSingle() result, typed as the interface requires.
     */
    @Override
    public io.reactivex.Single<ApiResult<ApiError, TransactionListChequingCreditJO>> observe() {
        io.reactivex.Single<ApiResult<ApiError, TransactionListChequingCreditJO>> publishLoadLatest = toSingle();
        return publishLoadLatest;
    }
}
