/*
 * Posts a terms-and-conditions offer through OfferApi.postTermsAndConditions. The response type is
 * Void, so no body is returned to the caller. The offer comes from a public mutable field that
 * must be set before createCall runs, and createCall throws if it is null. Header and device
 * values are read from CommonParams and the session request id from SessionManager at call time,
 * and the MFA pin is included.
 */
package app.network.request;

import app.api.service.OfferApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TermsAndConditionsOfferJO;

public final class TermsOfferAcceptCall extends ApiCall<Void> {
    public final OfferApi api;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    /**
     * Offer sent as the request body. There is no setter or null check, so callers assign it
     * directly, and a null value makes createCall throw.
     */
    public TermsAndConditionsOfferJO termsAndConditionsOffer;

    /**
     * The parameter order is service, Gson, CommonParams, session manager, interceptor, which
     * differs from the order handed to the superclass.
     */
    public TermsOfferAcceptCall(OfferApi api, Gson gson, CommonParams commonParams, SessionManager apiSessionManager, SessionHeaderInterceptor networkInterceptor) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Returns a new Retrofit Call that has not been executed yet on each invocation, with shared
     * values read at that moment.
     */
    @Override // app.network.request.ApiCall
    public retrofit2.Call<Void> createCall() {
        OfferApi offerApi = this.api;
        CommonParams commonParams2 = this.commonParams;
        String channelTimeZoneName = commonParams2.channelTimeZoneName;
        String userLanguagePreference = commonParams2.getUserLanguagePreference();
        CommonParams commonParams3 = this.commonParams;
        String apiVersion = commonParams3.apiVersion;
        String channelType = commonParams3.channelType;
        String appLocalDataValue = commonParams3.getAppLocalDataValue();
        String requestId = this.commonParams.getRequestId();
        String requestIdWithoutDashes = this.commonParams.getRequestIdWithoutDashes();
        String apiHeaderSessionToken = this.commonParams.getApiHeaderSessionToken();
        CommonParams commonParams4 = this.commonParams;
        String groupId = commonParams4.groupId;
        String deviceFingerprint = commonParams4.getDeviceFingerprint();
        String secondRequestId = this.commonParams.getRequestId();
        Boolean headerFlag = this.commonParams.headerFlag;
        // The offer is checked only after the first group of header values has been read. If it is
        // missing, those getters have already run.
        TermsAndConditionsOfferJO termsAndConditionsOfferJO = this.termsAndConditionsOffer;
        if (termsAndConditionsOfferJO != null) {
            CommonParams commonParams5 = this.commonParams;
            String serializedResponse = commonParams5.serializedResponse;
            String appVersion = commonParams5.appVersion;
            String clientId = commonParams5.clientId;
            String deviceCarrier = commonParams5.deviceCarrier;
            String deviceModel = commonParams5.deviceModel;
            String devicePlatformVersion = commonParams5.devicePlatformVersion;
            String deviceToken = commonParams5.deviceToken;
            String deviceId = commonParams5.deviceId;
            String userPreferenceLanguage = commonParams5.getUserPreferenceLanguage();
            String userPreferenceCountry = this.commonParams.getUserPreferenceCountry();
            CommonParams commonParams6 = this.commonParams;
            String extraHeader = commonParams6.extraHeader;
            String secondExtraHeader = commonParams6.secondExtraHeader;
            // The session request id comes from SessionManager, not CommonParams.
            String sessionRequestId = this.apiSessionManager.getRequestId();
            String mfaPin = this.commonParams.getMfaPin();
            // The offer is the thirteenth argument, directly after headerFlag. The positions must
            // match postTermsAndConditions exactly.
            retrofit2.Call<Void> acceptTermsOffer = offerApi.postTermsAndConditions(channelTimeZoneName, userLanguagePreference, apiVersion, channelType, appLocalDataValue, requestId, requestIdWithoutDashes, apiHeaderSessionToken, groupId, deviceFingerprint, secondRequestId, headerFlag, termsAndConditionsOfferJO, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, devicePlatformVersion, deviceToken, deviceId, userPreferenceLanguage, userPreferenceCountry, extraHeader, secondExtraHeader, sessionRequestId, mfaPin, null);
            // Fails if the service returned null, so callers always receive a Call.
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(acceptTermsOffer, "api.acceptTermsOffer(\n  \u2026id,\n                null)");
            return acceptTermsOffer;
        }
        // Throws UninitializedPropertyAccessException naming termsAndConditionsOffer when it was
        // never set, so the throw null after it is unreachable.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsOffer");
        throw null;
    }
}
