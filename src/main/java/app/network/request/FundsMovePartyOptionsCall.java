/*
 * Requests the funds-move party options for one source party through
 * EftApi.getFundsMoveAccountOptions. A caller must assign fromPartyId, fromPartyType and
 * fundsMoveTypes before the call is created. createCall reads them together with commonParams
 * header values, the session token, the session manager's request id, the mcid and
 * sessionInputAll, wrapping the move types in a CommaSeparatedList. Sending and result handling
 * use the inherited ApiCall execute, which this class does not override.
 */
package app.network.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeFundsMovePartyOptionsJO;

import java.util.List;

import app.network.CommaSeparatedList;
import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Calls funds movement API to get the party options for funds movement from the given party.
 * @param fundsMovementApi - API servicee
 * @param commonParams - class with info to add to the request header
 * @param gson object responsible for converting objects to JSON and vice versa
 * @param networkInterceptor - session interceptor used to add the session header
 * @param apiSessionManager - saves values from request and response Headers
 */
public final class FundsMovePartyOptionsCall extends ApiCall<ListEnvelopeFundsMovePartyOptionsJO> {

    /**
     * Left null until a caller sets it; createCall throws if it is still null.
     */
    public String fromPartyId;
    public String fromPartyType;
    /**
     * Only null is rejected: an empty list is wrapped and sent like any other.
     */
    public List<String> fundsMoveTypes;
    public final EftApi fundsMovementApi;
    public final CommonParams commonParams;
    /**
     * Read in createCall only for the request id.
     */
    public final SessionManager apiSessionManager;

    public FundsMovePartyOptionsCall(EftApi fundsMovementApi,
                                    CommonParams commonParams,
                                    Gson gson,
                                    SessionHeaderInterceptor networkInterceptor,
                                    SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(fundsMovementApi, "fundsMovementApi");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.fundsMovementApi = fundsMovementApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Builds the 30 positional arguments of getFundsMoveAccountOptions, whose order must match the
     * EftApi signature, with the three party values placed right after accessAllowControlCreds.
     * The first twelve header values are read before the party checks, so a missing field throws
     * only after those getters have run.
     */
    @Override
    public Call<ListEnvelopeFundsMovePartyOptionsJO> createCall() {
        EftApi eftApi = fundsMovementApi;
        CommonParams commonParams = this.commonParams;
        String p0 = commonParams.channelTimeZoneName;
        String p1 = commonParams.getUserLanguage();
        CommonParams commonParams1 = this.commonParams;
        String p2 = commonParams1.apiVersion;
        String p3 = commonParams1.channelType;
        String p4 = commonParams1.getLocalStoreValue();
        String p5 = commonParams.generateRandomUuid();
        String p6 = this.commonParams.generateUuidWithoutDashes();
        // Carries the session token read from commonParams at the moment the call is created.
        String p7 = commonParams.getSessionToken();
        CommonParams commonParams2 = this.commonParams;
        String p8 = commonParams2.groupId;
        String p9 = commonParams2.getDeviceFingerprintValue();
        // generateRandomUuid is invoked for two separate slots, p5 and p10.
        String p10 = commonParams.generateRandomUuid();
        Boolean p11 = commonParams.accessAllowControlCreds;
        // The party fields must be set before the call is created
        String str = this.fromPartyId;
        if (str == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached; the same holds for the two checks below.
            Intrinsics.throwUninitializedPropertyAccessException("fromPartyId");
            throw null;
        }
        String str2 = this.fromPartyType;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromPartyType");
            throw null;
        }
        List<String> list = this.fundsMoveTypes;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fundsMoveType");
            throw null;
        }
        // A new wrapper is made on each createCall, from the list assigned at that time.
        CommaSeparatedList commaSeparatedList = new CommaSeparatedList(list);
        CommonParams commonParams3 = this.commonParams;
        String p12 = commonParams3.scruntinizedSerializedResponse;
        String p13 = commonParams3.appVersion;
        String p14 = commonParams3.clientId;
        String p15 = commonParams3.deviceCarrier;
        String p16 = commonParams3.deviceModel;
        String p17 = commonParams3.osVersion;
        String p18 = commonParams3.devicePlatform;
        String p19 = commonParams3.deviceUDID;
        String p20 = commonParams3.getPreferenceValue();
        String p21 = commonParams3.getPreferenceValueFallback();
        CommonParams commonParams4 = this.commonParams;
        // The request id and mcid are read only after all party checks pass.
        Call call = eftApi.getFundsMoveAccountOptions(
                p0,
                p1,
                p2,
                p3,
                p4,
                p5,
                p6,
                p7,
                p8,
                p9,
                p10,
                p11,
                str,
                str2,
                commaSeparatedList,
                p12,
                p13,
                p14,
                p15,
                p16,
                p17,
                p18,
                p19,
                p20,
                p21,
                commonParams4.roleId,
                commonParams4.sessionId,
                apiSessionManager.getRequestId(),
                this.commonParams.getMcid(),
                commonParams1.sessionInputAll
        );
        // Throws if the service returned null instead of a Call.
        Intrinsics.checkExpressionValueIsNotNull(call, "fundsMovementApi.returnS\u2026sessionInputAll\n        )");
        return call;
    }
}
