/*
 * Builds the Retrofit call that fetches offers through OfferApi.getOffers and yields a
 * ListEnvelopeOfferJO, as an ApiCall subclass. Unlike the body-posting loaders, it needs no setup
 * after construction, because the constructor fills filters with the key of every OfferPlacement
 * constant. createCall then combines filters with values read from CommonParams and the
 * SessionManager. OfferListLoaderFactory creates instances with their dependencies.
 */
package app.offers.loaders;

import app.account.cache.OfferPlacement;
import app.network.CommaSeparatedList;
import app.api.service.OfferApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeOfferJO;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OfferListLoader extends ApiCall<ListEnvelopeOfferJO> {
    public final OfferApi api;
    /**
     * Placement keys sent with the request. It is initialised in the constructor and may be
     * replaced by a caller. createCall does not check it for null.
     */
    public CommaSeparatedList filters;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    /**
     * Arguments follow getOffers' positional order. filters takes the slot after
     * accessAllowControlCreds.
     */
    @Override
    public retrofit2.Call<ListEnvelopeOfferJO> createCall() {
        OfferApi offerApi = this.api;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String uuid = this.commonParams.generateRandomUuid();
        String uuid2 = this.commonParams.generateUuidWithoutDashes();
        String sESSION_TOKEN = this.commonParams.getSESSION_TOKEN();
        String groupId = this.commonParams.groupId;
        String deviceFingerprint = this.commonParams.getDeviceFingerprintValue();
        String apiAcceptLanguage = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        // filters is passed as is, with no uninitialized-property check, so a null assigned by a
        // caller reaches getOffers unchanged.
        CommaSeparatedList commaSeparatedList = this.filters;
        String serializedResponse = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String deviceModel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String sESSION_LOCATION_ATTRIBUTES = this.commonParams.getPreferenceValue();
        String sESSION_RELEVANT_ATTRIBUTES = this.commonParams.getPreferenceValueFallback();
        String committedAction = this.commonParams.roleId;
        String softwareShutterSpeed = this.commonParams.sessionId;
        String requestId = this.apiSessionManager.getRequestId();
        String sessionId = this.commonParams.getApiSessionId();
        String sessionIdInput = this.commonParams.sessionInputAll;
        // The last argument is always the literal null, so this loader never supplies whatever
        // getOffers takes in that position.
        retrofit2.Call<ListEnvelopeOfferJO> call = offerApi.getOffers(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, uuid, uuid2, sESSION_TOKEN, groupId, deviceFingerprint, apiAcceptLanguage, accessAllowControlCreds, commaSeparatedList, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, sESSION_LOCATION_ATTRIBUTES, sESSION_RELEVANT_ATTRIBUTES, committedAction, softwareShutterSpeed, requestId, sessionId, sessionIdInput, null);
        // Throws if getOffers returned null, so createCall never returns null. The string is only
        // the exception message.
        Intrinsics.checkExpressionValueIsNotNull(call, "api.getOffer(\n          \u2026               accountId)");
        return call;
    }

    /**
     * Null-checks all five arguments and keeps api, commonParams and apiSessionManager. It then
     * derives the initial filters from the enum.
     */
    public OfferListLoader(OfferApi api, Gson gson, CommonParams commonParams, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        // One list entry per OfferPlacement key
        OfferPlacement[] cacheKeyArr = OfferPlacement.values();
        // The list is pre-sized to the constant count. Since values() lists constants in
        // declaration order, an enum declaring three placements yields a three-element list
        // holding their three keys in that order.
        ArrayList<String> values = new ArrayList<>(cacheKeyArr.length);
        for (OfferPlacement it : cacheKeyArr) {
            values.add(it.key);
        }
        // This is the only assignment of filters in the class, so adding an OfferPlacement
        // constant automatically adds its key to every new loader's request.
        this.filters = new CommaSeparatedList(values);
    }
}
