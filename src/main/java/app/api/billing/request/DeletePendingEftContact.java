/*
 * Builds the Retrofit Call<Void> for EftApi.deleteVelroVioRequest from a request id that the
 * caller assigns after construction. createCall first insists the id is set, then lays it out
 * alongside the current CommonParams header values, two freshly generated random ids, one dashless
 * id and the session manager's request id. The result is returned unchanged after a null check.
 */
package app.api.billing.request;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;

/**
 * Builds the Retrofit call that deletes a pending EFT contact. It is keyed by velroVioRequestId,
 * not by the external account id used by DeleteEftContact.
 */
public final class DeletePendingEftContact extends ApiCall<Void> {

    /**
     * Interface that produces the Call; deleteVelroVioRequest matches its arguments by position.
     */
    @NotNull private final EftApi api;

    @NotNull private final CommonParams commonParams;

    @NotNull private final SessionManager apiSessionManager;

    /**
     * Public and unset by the constructor, so it stays null until assigned; createCall requires it
     * to be non-null.
     */
    public String velroVioRequestId;

    public DeletePendingEftContact(
            @NotNull EftApi api,
            @NotNull CommonParams commonParams,
            @NotNull Gson gson,
            @NotNull SessionHeaderInterceptor networkInterceptor,
            @NotNull SessionManager apiSessionManager) {
        // Hands the interceptor, Gson and session manager to super before any of the checks below
        // run.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        // The session manager is both passed to super and kept in a field, which createCall uses
        // for getRequestId.
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    @NotNull
    public Call<Void> createCall() {
        // Behaves like reading an unset Kotlin lateinit property. The exception names
        // velroVioRequestId.
        if (this.velroVioRequestId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velroVioRequestId");
        }
        // The id sits directly after accessAllowControlCreds. Moving it would shift every later
        // argument, because the match is positional.
        Call<Void> PendingEFTContact = this.api.deleteVelroVioRequest(
                this.commonParams.channelTimeZoneName,
                this.commonParams.getUserLanguage(),
                this.commonParams.apiVersion,
                this.commonParams.channelType,
                this.commonParams.getLocalStoreValue(),
                this.commonParams.generateRandomUuid(),
                this.commonParams.generateUuidWithoutDashes(),
                this.commonParams.getSessionToken(),
                this.commonParams.groupId,
                this.commonParams.getDeviceFingerprintValue(),
                this.commonParams.generateRandomUuid(),
                this.commonParams.accessAllowControlCreds,
                this.velroVioRequestId,
                this.commonParams.scruntinizedSerializedResponse,
                this.commonParams.appVersion,
                this.commonParams.clientId,
                this.commonParams.deviceCarrier,
                this.commonParams.deviceModel,
                this.commonParams.osVersion,
                this.commonParams.devicePlatform,
                this.commonParams.deviceUDID,
                this.commonParams.getPreferenceValue(),
                this.commonParams.getPreferenceValueFallback(),
                this.commonParams.roleId,
                this.commonParams.sessionId,
                this.apiSessionManager.getRequestId(),
                this.commonParams.getApiSessionId(),
                this.commonParams.sessionInputAll);
        // Rejects a null return from deleteVelroVioRequest. The literal is only used in the
        // exception text.
        Intrinsics.checkNotNullExpressionValue(PendingEFTContact, "api.deletePendingEFTCont\u2026onParams.sessionInputAll)");
        return PendingEFTContact;
    }
}
