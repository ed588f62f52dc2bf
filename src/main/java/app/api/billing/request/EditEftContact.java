/*
 * Builds the Retrofit Call<Void> that changes an EFT external account's nickname through
 * EftApi.updateEftExternalAccount. Unlike the other edit builders, it takes the nickname as a
 * plain string and wraps it in a new EditEFTContactRequest on every createCall. The caller must
 * set both eftExternalAccountId and nickName, and the account id is checked first.
 */
package app.api.billing.request;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.EditEFTContactRequest;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;

public final class EditEftContact extends ApiCall<Void> {

    /**
     * Raw nickname text. createCall copies it into a fresh EditEFTContactRequest, so the caller
     * never builds the body.
     */
    public String nickName;

    /**
     * Target account id, sent just before the body. It must be non-null when createCall runs.
     */
    public String eftExternalAccountId;

    @NotNull private final EftApi api;

    @NotNull private final CommonParams commonParams;

    @NotNull private final SessionManager apiSessionManager;

    public EditEftContact(
            @NotNull EftApi api,
            @NotNull CommonParams commonParams,
            @NotNull Gson gson,
            @NotNull SessionHeaderInterceptor networkInterceptor,
            @NotNull SessionManager apiSessionManager) {
        // Runs before the null checks below, so super receives unchecked arguments.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    @NotNull
    public Call<Void> createCall() {
        // With the id set but nickName null, the check further down throws naming nickName, and no
        // Call is produced.
        if (this.eftExternalAccountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eftExternalAccountId");
        }
        // A new body is created on each createCall, so a request built earlier never holds an old
        // nickname.
        EditEFTContactRequest request = new EditEFTContactRequest();
        // Checked only after the body object exists; a null nickName throws before setNickname is
        // reached.
        if (this.nickName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nickName");
        }
        // The nickname is the only field this code sets on the body.
        request.setNickname(this.nickName);
        // The account id and then the wrapped body follow accessAllowControlCreds. Their order
        // must match updateEftExternalAccount's positional parameters.
        Call<Void> EFTContact = this.api.updateEftExternalAccount(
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
                this.eftExternalAccountId,
                request,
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
        // Throws if the API returns null. The literal is only exception message text.
        Intrinsics.checkNotNullExpressionValue(EFTContact, "api.editEFTContact(\n    \u2026onParams.sessionInputAll)");
        return EFTContact;
    }
}
