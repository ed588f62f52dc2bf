/*
 * Performs the post-login call and, on success, records session and customer state locally.
 * createCall sends an entitlements body with an empty action list plus the shared CommonParams
 * values. execute wraps the base ApiCall result and, only for ApiResult.Success, does five things:
 * starts the session timeout timer, persists its start time, replaces the stored customer
 * identity, replaces the account-kind precedence and commits preferences. Failures pass through
 * untouched, and the same result object is emitted in every case.
 */
package app.network.request;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.PostLoginResponseJO;
import com.garvolia.phoenix.api.swagger.models.PostLoginResponseJOCustomer;

import app.dashboard.model.AccountKind;
import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.session.SessionManager;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public final class PostLoginRequest extends ApiCall<PostLoginResponseJO> {
	public final SessionManager apiSessionManager;
	public final LocalStore localStore;
	public final SettingsStore preferencesStore;
	public final ApiService dashboardApi;
	public final CommonParams commonParams;

	@NotNull
	@Override
	public Single<ApiResult<ApiError, PostLoginResponseJO>> execute() {
		Single result = super.execute().flatMap(new Function() {
			@Override
			public Object apply(Object o) {
				ApiResult response = (ApiResult) o;
				Intrinsics.checkParameterIsNotNull(response, "response");
				PostLoginRequest request = PostLoginRequest.this;
				if (request == null) {
					throw null;
				}
				// Only successful results trigger local writes; errors skip straight to
				// re-emitting the response, leaving stored user info as it was.
				if (response instanceof ApiResult.Success) {
					// The timer is started first and its start value is read afterwards; when that
					// value is null, nothing is written to preferencesStore.
					request.apiSessionManager.startTimeoutTimer();
					Number timeoutStart = request.apiSessionManager.getTimeoutStart();
					if (timeoutStart != null) {
						long timeoutStartValue = timeoutStart.longValue();
						request.preferencesStore.setTimeoutStart(timeoutStartValue);
					}

					PostLoginResponseJO data = (PostLoginResponseJO) ((ApiResult.Success) response).data;
					// Precedence is cleared before the new value is derived. A response with no
					// accounts, or with accounts that map to no AccountKind, therefore leaves it
					// cleared rather than keeping the previous value.
					request.localStore.clearUserInfoPrecedence();
					if (data != null) {
						PostLoginResponseJOCustomer customer = data.getCustomer();
						if (customer != null) {
							LocalStore customerIdStore = request.localStore;
							String customerId = customer.getCustomerId();
							// Each customer field must be non-null. A null id or name throws here,
							// RxJava turns that into an error on the returned Single, and the
							// later writes in this block, including commitPreferences, do not run.
							Intrinsics.checkExpressionValueIsNotNull(customerId, "it.customerId");
							customerIdStore.setCustomerId(customerId);
							LocalStore firstNameStore = request.localStore;
							String firstName = customer.getFirstName();
							Intrinsics.checkExpressionValueIsNotNull(firstName, "it.firstName");
							firstNameStore.setFirstName(firstName);
							LocalStore lastNameStore = request.localStore;
							String lastName = customer.getLastName();
							Intrinsics.checkExpressionValueIsNotNull(lastName, "it.lastName");
							lastNameStore.setLastName(lastName);
						}
					}

					if (data != null) {
						List<AccountSummaryJO> accounts = data.getAccounts();
						if (accounts != null) {
							// toAccountKind maps the account list to one AccountKind or null; only
							// a non-null kind is stored.
							AccountKind accountKind = app.util2.ExtensionsKt.toAccountKind(accounts);
							if (accountKind != null) {
								request.localStore.setUserInfoPrecedence(accountKind);
							}
						}
					}

					// Runs last in the success branch, after all the store writes above, so it is
					// not reached if any earlier step throws.
					request.preferencesStore.commitPreferences();
				}

				// Emits the original response for success and failure alike; flatMap with
				// Single.just keeps the stream to a single value.
				return Single.just(response);
			}
		});

		Intrinsics.checkExpressionValueIsNotNull(result, "super.execute().flatMap …onse(response))\n        }");
		return result;
	}

	@NotNull
	@Override
	public Call<PostLoginResponseJO> createCall() {
		// The body asks for no specific entitlement actions: its action list is set to an empty
		// list rather than left unset.
		EntitlementsRequestJO entitlementsRequest = new EntitlementsRequestJO();
		entitlementsRequest.setActionsRequests((List) EmptyList.INSTANCE);
		ApiService dashboardApi = this.dashboardApi;
		String channelTimeZoneName = this.commonParams.channelTimeZoneName;
		String userLanguage = this.commonParams.getUserLanguage();
		String apiVersion = this.commonParams.apiVersion;
		String channelType = this.commonParams.channelType;
		String localStoreValue = this.commonParams.getLocalStoreValue();
		// generateRandomUuid runs twice, here and for secondRandomUuid, and each result fills its
		// own position.
		String randomUuid = this.commonParams.generateRandomUuid();
		String uuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
		String sessionToken = this.commonParams.getSessionToken();
		String groupId = this.commonParams.groupId;
		String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
		String secondRandomUuid = this.commonParams.generateRandomUuid();
		Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
		String serializedResponse = this.commonParams.serializedResponse;
		String appVersion = this.commonParams.appVersion;
		String clientId = this.commonParams.clientId;
		String deviceCarrier = this.commonParams.deviceCarrier;
		String deviceModel = this.commonParams.deviceModel;
		String osVersion = this.commonParams.osVersion;
		String devicePlatform = this.commonParams.devicePlatform;
		String deviceUDID = this.commonParams.deviceUDID;
		String preferenceValue = this.commonParams.getPreferenceValue();
		String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
		String roleId = this.commonParams.roleId;
		String sessionId = this.commonParams.sessionId;
		SessionManager sessionManager = this.apiSessionManager;
		String requestId = sessionManager.getRequestId();
		String apiSessionId = this.commonParams.getApiSessionId();
		// The entitlements body sits in the thirteenth position, where the account requests pass
		// an account id; the positional order must match postLoginSelectingEntitlements exactly.
		Call<PostLoginResponseJO> call = dashboardApi.postLoginSelectingEntitlements(
			channelTimeZoneName,
			userLanguage,
			apiVersion,
			channelType,
			localStoreValue,
			randomUuid,
			uuidWithoutDashes,
			sessionToken,
			groupId,
			deviceFingerprintValue,
			secondRandomUuid,
			accessAllowControlCreds,
			entitlementsRequest,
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
			this.commonParams.sessionInputAll
		);
		Intrinsics.checkExpressionValueIsNotNull(call, "dashboardApi.postLoginSe…sessionInputAll\n        )");
		return call;
	}

	public PostLoginRequest(
		@NotNull Gson gson,
		@NotNull SessionHeaderInterceptor networkInterceptor,
		@NotNull SessionManager apiSessionManager,
		@NotNull LocalStore localStore,
		@NotNull SettingsStore preferencesStore,
		@NotNull ApiService dashboardApi,
		@NotNull CommonParams commonParams
	) {
		// The base class gets Gson, the interceptor and the session manager first; the store and
		// service dependencies are kept only here.
		super(networkInterceptor, gson, apiSessionManager);
		Intrinsics.checkParameterIsNotNull(gson, "gson");
		Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
		Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
		Intrinsics.checkParameterIsNotNull(localStore, "localStore");
		Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
		Intrinsics.checkParameterIsNotNull(dashboardApi, "dashboardApi");
		Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");

		this.apiSessionManager = apiSessionManager;
		this.localStore = localStore;
		this.preferencesStore = preferencesStore;
		this.dashboardApi = dashboardApi;
		this.commonParams = commonParams;
	}
}
