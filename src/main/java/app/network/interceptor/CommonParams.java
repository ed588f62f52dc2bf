/*
 * Holds the device, app and session values that network requests turn into headers and parameters,
 * together with the stores those values are read from. The constructor rejects null for fifteen
 * arguments, uses bits of defaultMask to turn five optional strings into null, and copies several
 * values into alias fields. Plain getters return these fixed values. Getters such as
 * getSessionToken, getRequestId and getUserLanguage instead ask the session manager, stores or
 * language provider on each call, so they follow later changes, and the UUID getters make a new
 * value on every call. equals, hashCode and toString cover the twenty-one constructor fields only.
 */
package app.network.interceptor;

import com.android.tools.r8.GeneratedOutlineSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.profile.LanguageProvider;
import app.secure.prefs.SettingsStore;
import app.session.SessionManager;
import app.session2.LocalStore;

import com.garvolia.phoenix.api.swagger.models.DeviceFingerprint;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprintCookieList;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprintCookieListCookieData;

import java.util.UUID;

public final class CommonParams {
    /**
     * Source of the customer id, secondary token and request id, which the matching getters read
     * on every call without caching.
     */
    public final SessionManager apiSessionManager;

    /**
     * Read by both getPreferenceValue and getPreferenceValueFallback.
     */
    public final SettingsStore preferencesStore;

    /**
     * Only getLocalStoreValue reads it, once per call.
     */
    public final LocalStore localStore;

    /**
     * Asked for its language tag on each getUserLanguage call, so a language change shows in the
     * next request.
     */
    public final LanguageProvider userLanguage;

    public final String channelTimeZoneName;

    public final String apiVersion;

    public final String channelType;

    public final String appVersion;

    public final String deviceCarrier;

    public final String deviceModel;

    public final String osVersion;

    public final String devicePlatform;

    public final String deviceUDID;

    public final String groupId;

    /**
     * Must hold a cookie list, cookie data and a fingerprint string for getDeviceFingerprintValue
     * to succeed; the constructor checks only the object itself.
     */
    public final DeviceFingerprint deviceFingerprint;

    /**
     * Kept as given and also copied into headerFlag; it is the only boolean among the compared
     * fields.
     */
    public final boolean accessAllowControlCreds;

    /**
     * Null when bit 16 of defaultMask is set; the four fields after it use bits 17 to 20 in the
     * same way.
     */
    public final String scruntinizedSerializedResponse;

    public final String clientId;

    public final String roleId;

    public final String sessionId;

    public final String sessionInputAll;


    /**
     * The parameters follow the field order, then defaultMask. The arguments from
     * scruntinizedSerializedResponse to sessionInputAll may be null; the others may not, because
     * checkNotNullParameter throws on the first null it meets.
     */
    public CommonParams(SessionManager sessionManager, SettingsStore settingsStore, LocalStore localStore, LanguageProvider languageProvider, String channelTimeZoneName, String apiVersion, String channelType, String appVersion, String deviceCarrier, String deviceModel, String osVersion, String devicePlatform,
                        String deviceUDID,
                        String groupId, DeviceFingerprint deviceFingerprint, boolean accessAllowControlCreds ,String scruntinizedSerializedResponse, String clientId, String roleId, String sessionId, String sessionInputAll, int defaultMask) {
        Intrinsics.checkNotNullParameter(sessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(languageProvider, "userLanguage");
        Intrinsics.checkNotNullParameter(channelTimeZoneName, "channelTimeZoneName");
        Intrinsics.checkNotNullParameter(apiVersion, "apiVersion");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(deviceCarrier, "deviceCarrier");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(devicePlatform, "devicePlatform");
        Intrinsics.checkNotNullParameter(deviceUDID, "deviceUDID");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(deviceFingerprint, "deviceFingerprint");
        // bits of defaultMask mark the optional values that fall back to null
        String scruntinizedSerializedResponseRewriteOrNull = (defaultMask & 65536 )!= 0 ? null : scruntinizedSerializedResponse;
        // The masks are 1<<16 up to 1<<20, one bit per value in parameter order, and bits outside
        // them are ignored. With defaultMask 196608 (bits 16 and 17),
        // scruntinizedSerializedResponse and clientId become null, while roleId, sessionId and
        // sessionInputAll keep their arguments.
        String clientIdRewriteOrNull =(defaultMask & 131072) != 0 ? null : clientId;
        String roleIdRewriteOrNull = (defaultMask & 262144) != 0 ? null : roleId;
        String sessionIdRewriteForNull = (defaultMask & 524288) != 0 ? null : sessionId;
        String sessionInputAllRewriteOrNull = (defaultMask & 1048576) != 0 ? null : sessionInputAll;

        this.apiSessionManager = sessionManager;
        this.preferencesStore = settingsStore;
        this.localStore = localStore;
        this.userLanguage = languageProvider;
        this.channelTimeZoneName = channelTimeZoneName;
        this.apiVersion = apiVersion;
        this.channelType = channelType;
        this.appVersion = appVersion;
        this.deviceCarrier = deviceCarrier;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.devicePlatform = devicePlatform;
        this.deviceUDID = deviceUDID;
        this.groupId = groupId;
        this.deviceFingerprint = deviceFingerprint;
        this.accessAllowControlCreds = accessAllowControlCreds;
        this.scruntinizedSerializedResponse = scruntinizedSerializedResponseRewriteOrNull;
        this.clientId = clientIdRewriteOrNull;
        this.roleId = roleIdRewriteOrNull;
        this.sessionId = sessionIdRewriteForNull;
        this.sessionInputAll = sessionInputAllRewriteOrNull;
        // The same values under the names some requests read them by.
        this.serializedResponse = this.scruntinizedSerializedResponse;
        this.scrutinizedSerializedResponse = this.scruntinizedSerializedResponse;
        this.headerFlag = accessAllowControlCreds;
        this.devicePlatformVersion = osVersion;
        this.deviceToken = devicePlatform;
        this.deviceId = deviceUDID;
        this.extraHeader = this.roleId;
        this.secondExtraHeader = this.sessionId;
    }


    /**
     * Reads the local store's session id on each call, which may differ from the sessionId field
     * fixed at construction.
     */
    public final String getLocalStoreValue() {
        return this.localStore.getSessionId();
    }

    /**
     * Returns the session manager's secondary token rather than a stored value, so it reflects the
     * current session.
     */
    public final String getSessionToken() {
        return this.apiSessionManager.getSecondaryToken();
    }

    /**
     * Walks from the fingerprint to the cookie list, the cookie data and the fingerprint string.
     * Each step must be non-null; a null at any of them ends in an IllegalStateException naming
     * that expression instead of a later NullPointerException.
     */
    public final String getDeviceFingerprintValue() {
        DeviceFingerprintCookieList cookieList = this.deviceFingerprint.getCookieList();
        Intrinsics.checkExpressionValueIsNotNull(cookieList, "deviceFingerprint.cookieList");
        DeviceFingerprintCookieListCookieData cookieData = cookieList.getCookieData();
        Intrinsics.checkExpressionValueIsNotNull(cookieData, "deviceFingerprint.cookieList.cookieData");
        String fingerPrint = cookieData.getFingerPrint();
        Intrinsics.checkExpressionValueIsNotNull(fingerPrint, "deviceFingerprint.cookie\u2026st.cookieData.fingerPrint");
        return fingerPrint;
    }

    public final String getUserLanguage() {
        return this.userLanguage.getLanguageTag();
    }

    /**
     * Returns the session manager's customer id; getMcid, getProfileId and getMfaPin all delegate
     * here and give the same value.
     */
    public final String getApiSessionId() {
        return this.apiSessionManager.getCustomerId();
    }

    public final String getPreferenceValue() {
        return this.preferencesStore.getPreferenceValue();
    }

    /**
     * Reads the same store value as getPreferenceValue, so getUserPreferenceLanguage and
     * getUserPreferenceCountry return equal strings.
     */
    public final String getPreferenceValueFallback() {
        return this.preferencesStore.getPreferenceValue();
    }

    /**
     * Makes a new random UUID on each call, in its 36-character form of five dash-separated hex
     * groups, 8-4-4-4-12.
     */
    public final String generateRandomUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }

    /**
     * Removing the four dashes leaves 32 hexadecimal characters.
     */
    public final String generateUuidWithoutDashes() {
        return StringsKt.replace(generateRandomUuid(), "-", "", false);
    }

    /*
     * The fields and getters below give the values above under the names that some requests read
     * them by; each is named after the header it fills in those requests.
     */
    /** Gives the nonce of a refresh request: a fresh random UUID, as the x-nonce header takes. */
    public final NonceProvider nonceProvider = new NonceProvider();

    /**
     * Stateless, so the one shared instance serves all callers. Unlike generateUuidWithoutDashes,
     * the nonce keeps its dashes and is 36 characters long.
     */
    public static final class NonceProvider {
        public String getNonce() {
            return UUID.randomUUID().toString();
        }
    }

    /**
     * Each alias is final and set once in the constructor, so later changes in the stores never
     * reach it, and equals does not compare it.
     */
    public final String serializedResponse;
    public final String scrutinizedSerializedResponse;
    public final boolean headerFlag;
    public final String devicePlatformVersion;
    public final String deviceToken;
    public final String deviceId;
    public final String extraHeader;
    public final String secondExtraHeader;

    public final String getChannelTimeZoneName() {
        return channelTimeZoneName;
    }

    public final String getApiVersion() {
        return apiVersion;
    }

    public final String getChannelType() {
        return channelType;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final boolean getAccessAllowControlCreds() {
        return accessAllowControlCreds;
    }

    /**
     * Address suggestions highlight the typed part in bold white when set, else in the app's bold
     * style (AddressSuggestionAdapter).
     */
    public boolean whiteTextHighlight;

    /**
     * whiteTextHighlight is the only non-final field. It starts false because no constructor sets
     * it, and equals, hashCode and toString leave it out, so two instances that differ only here
     * are equal.
     */
    public final boolean isWhiteTextHighlight() {
        return whiteTextHighlight;
    }

    public final String getScruntinizedSerializedResponse() {
        return scruntinizedSerializedResponse;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getDeviceCarrier() {
        return deviceCarrier;
    }

    public final String getDeviceModel() {
        return deviceModel;
    }

    public final String getOsVersion() {
        return osVersion;
    }

    public final String getDevicePlatform() {
        return devicePlatform;
    }

    public final String getDeviceUDID() {
        return deviceUDID;
    }

    public final String getRoleId() {
        return roleId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getSessionInputAll() {
        return sessionInputAll;
    }

    /** The requestid header: the session manager's request id. */
    public final String getRequestId() {
        return apiSessionManager.getRequestId();
    }

    /** The MCID header: the session manager's customer id, as getApiSessionId. */
    public final String getMcid() {
        return getApiSessionId();
    }

    /** The profile id that analytics sends: the session manager's customer id. */
    public final String getProfileId() {
        return getApiSessionId();
    }

    public final String getMfaPin() {
        return getApiSessionId();
    }

    /**
     * Language tag from the provider, read fresh on each call.
     */
    public final String getUserLanguagePreference() {
        return getUserLanguage();
    }

    /**
     * The local store's session id, read fresh; see getLocalStoreValue.
     */
    public final String getAppLocalDataValue() {
        return getLocalStoreValue();
    }

    /**
     * Unlike getRequestId, this does not read the session manager: each call makes a new
     * 32-character value, so two reads for one request differ.
     */
    public final String getRequestIdWithoutDashes() {
        return generateUuidWithoutDashes();
    }

    public final String getApiHeaderSessionToken() {
        return getSessionToken();
    }

    /**
     * Same token as getApiHeaderSessionToken; both call the session manager each time.
     */
    public final String getSESSION_TOKEN() {
        return getSessionToken();
    }

    /**
     * Throws as getDeviceFingerprintValue does when any part of the fingerprint chain is null.
     */
    public final String getDeviceFingerprint() {
        return getDeviceFingerprintValue();
    }

    public final String getUserPreferenceLanguage() {
        return getPreferenceValue();
    }

    public final String getUserPreferenceCountry() {
        return getPreferenceValueFallback();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be a CommonParams with
        // all twenty-one constructor fields equal. areEqual treats two nulls as equal, which the
        // masked fields need, and collaborators compare by their own equals.
        if (this != obj) {
            if (obj instanceof CommonParams) {
                CommonParams other = (CommonParams) obj;
                if (Intrinsics.areEqual(this.apiSessionManager, other.apiSessionManager)
                        && Intrinsics.areEqual(this.preferencesStore, other.preferencesStore)
                        && Intrinsics.areEqual(this.localStore, other.localStore)
                        && Intrinsics.areEqual(this.userLanguage, other.userLanguage)
                        && Intrinsics.areEqual((Object) this.channelTimeZoneName, (Object) other.channelTimeZoneName)
                        && Intrinsics.areEqual((Object) this.apiVersion, (Object) other.apiVersion)
                        && Intrinsics.areEqual((Object) this.channelType, (Object) other.channelType)
                        && Intrinsics.areEqual((Object) this.appVersion, (Object) other.appVersion)
                        && Intrinsics.areEqual((Object) this.deviceCarrier, (Object) other.deviceCarrier)
                        && Intrinsics.areEqual((Object) this.deviceModel, (Object) other.deviceModel)
                        && Intrinsics.areEqual((Object) this.osVersion, (Object) other.osVersion)
                        && Intrinsics.areEqual((Object) this.devicePlatform, (Object) other.devicePlatform)
                        && Intrinsics.areEqual((Object) this.deviceUDID, (Object) other.deviceUDID)
                        && Intrinsics.areEqual((Object) this.groupId, (Object) other.groupId)
                        && Intrinsics.areEqual(this.deviceFingerprint, other.deviceFingerprint)
                        && this.accessAllowControlCreds == other.accessAllowControlCreds
                        && Intrinsics.areEqual((Object) this.scruntinizedSerializedResponse, (Object) other.scruntinizedSerializedResponse)
                        && Intrinsics.areEqual((Object) this.clientId, (Object) other.clientId)
                        && Intrinsics.areEqual((Object) this.roleId, (Object) other.roleId)
                        && Intrinsics.areEqual((Object) this.sessionId, (Object) other.sessionId)
                        && Intrinsics.areEqual((Object) this.sessionInputAll, (Object) other.sessionInputAll)) {
                    return true;
                }
            }
            // Reached when obj is not a CommonParams, including when it is null, or when any field
            // differs.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same twenty-one fields as equals, multiplying by 31 before each next field is
        // added, with null as 0 and the boolean as 1 or 0, so equal objects hash alike; overflow
        // simply wraps. For three fields a, b and c the shape is (h(a)*31 + h(b))*31 + h(c).
        int result = (this.apiSessionManager != null ? this.apiSessionManager.hashCode() : 0) * 31;
        result = (result + (this.preferencesStore != null ? this.preferencesStore.hashCode() : 0)) * 31;
        result = (result + (this.localStore != null ? this.localStore.hashCode() : 0)) * 31;
        result = (result + (this.userLanguage != null ? this.userLanguage.hashCode() : 0)) * 31;
        result = (result + (this.channelTimeZoneName != null ? this.channelTimeZoneName.hashCode() : 0)) * 31;
        result = (result + (this.apiVersion != null ? this.apiVersion.hashCode() : 0)) * 31;
        result = (result + (this.channelType != null ? this.channelType.hashCode() : 0)) * 31;
        result = (result + (this.appVersion != null ? this.appVersion.hashCode() : 0)) * 31;
        result = (result + (this.deviceCarrier != null ? this.deviceCarrier.hashCode() : 0)) * 31;
        result = (result + (this.deviceModel != null ? this.deviceModel.hashCode() : 0)) * 31;
        result = (result + (this.osVersion != null ? this.osVersion.hashCode() : 0)) * 31;
        result = (result + (this.devicePlatform != null ? this.devicePlatform.hashCode() : 0)) * 31;
        result = (result + (this.deviceUDID != null ? this.deviceUDID.hashCode() : 0)) * 31;
        result = (result + (this.groupId != null ? this.groupId.hashCode() : 0)) * 31;
        result = (result + (this.deviceFingerprint != null ? this.deviceFingerprint.hashCode() : 0)) * 31;
        result = (result + (this.accessAllowControlCreds ? 1 : 0)) * 31;
        result = (result + (this.scruntinizedSerializedResponse != null ? this.scruntinizedSerializedResponse.hashCode() : 0)) * 31;
        result = (result + (this.clientId != null ? this.clientId.hashCode() : 0)) * 31;
        result = (result + (this.roleId != null ? this.roleId.hashCode() : 0)) * 31;
        result = (result + (this.sessionId != null ? this.sessionId.hashCode() : 0)) * 31;
        return result + (this.sessionInputAll != null ? this.sessionInputAll.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Writes the twenty-one constructor fields as name=value pairs in declaration order;
        // collaborators appear through their own toString, and masked values appear as null.
        StringBuilder sb = GeneratedOutlineSupport.outline65("CommonParams(apiSessionManager=");
        sb.append(this.apiSessionManager);
        sb.append(", preferencesStore=");
        sb.append(this.preferencesStore);
        sb.append(", localStore=");
        sb.append(this.localStore);
        sb.append(", userLanguage=");
        sb.append(this.userLanguage);
        sb.append(", channelTimeZoneName=");
        sb.append(this.channelTimeZoneName);
        sb.append(", apiVersion=");
        sb.append(this.apiVersion);
        sb.append(", channelType=");
        sb.append(this.channelType);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", deviceCarrier=");
        sb.append(this.deviceCarrier);
        sb.append(", deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", devicePlatform=");
        sb.append(this.devicePlatform);
        sb.append(", deviceUDID=");
        sb.append(this.deviceUDID);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", deviceFingerprint=");
        sb.append(this.deviceFingerprint);
        sb.append(", accessAllowControlCreds=");
        sb.append(this.accessAllowControlCreds);
        sb.append(", scruntinizedSerializedResponse=");
        sb.append(this.scruntinizedSerializedResponse);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", roleId=");
        sb.append(this.roleId);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", sessionInputAll=");
        sb.append(this.sessionInputAll);
        sb.append(")");
        return sb.toString();
    }
}
