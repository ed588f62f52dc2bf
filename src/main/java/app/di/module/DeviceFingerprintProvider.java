/*
 * Dagger factory that assembles a DeviceFingerprint model from three parts on every get() call.
 * The cookie data holds a fingerprint string built from the settings store by UserAgentBuilder.
 * The session data fixes the client application enum. The user data carries the injected group id.
 * A new object graph is created for each call, so later changes to one returned fingerprint do not
 * reach others.
 */
package app.di.module;

import app.common.ui.UserAgentBuilder;
import app.util.AppUtils;
import app.secure.prefs.SettingsStore;

import com.garvolia.phoenix.api.swagger.models.DeviceFingerprint;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprintCookieList;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprintCookieListCookieData;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprintSessionData;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprintUserData;

public final class DeviceFingerprintProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<DeviceFingerprintUserData.GroupIdEnum> groupIdProvider;
    public final NetworkModule module;
    public final javax.inject.Provider<SettingsStore> preferencesStoreProvider;

    public DeviceFingerprintProvider(NetworkModule networkModule, javax.inject.Provider<SettingsStore> provider, javax.inject.Provider<DeviceFingerprintUserData.GroupIdEnum> provider2) {
        this.module = networkModule;
        this.preferencesStoreProvider = provider;
        this.groupIdProvider = provider2;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // Both dependencies are fetched before the module check, so they are resolved even when a
        // null module makes get() throw a NullPointerException.
        SettingsStore prefsStore = this.preferencesStoreProvider.get();
        DeviceFingerprintUserData.GroupIdEnum groupId = this.groupIdProvider.get();
        if (networkModule != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefsStore, "prefsStore");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupId, "groupId");
            DeviceFingerprintCookieList deviceFingerprintCookieList = new DeviceFingerprintCookieList();
            DeviceFingerprintCookieListCookieData deviceFingerprintCookieListCookieData = new DeviceFingerprintCookieListCookieData();
            // The fingerprint value is the string UserAgentBuilder derives from the settings
            // store, so it changes whenever the stored settings that the builder reads change.
            deviceFingerprintCookieListCookieData.setFingerPrint(UserAgentBuilder.buildUserAgent(prefsStore));
            deviceFingerprintCookieListCookieData.setCookieType(1);
            // The cookie data is nested inside a cookie list, and that list is what the
            // DeviceFingerprint holds, not the cookie data directly.
            deviceFingerprintCookieList.setCookieData(deviceFingerprintCookieListCookieData);
            DeviceFingerprintSessionData deviceFingerprintSessionData = new DeviceFingerprintSessionData();
            // The client application is fixed in code, while the group id below comes from
            // injection, so only the latter can be swapped through the component.
            deviceFingerprintSessionData.setClientApplication(DeviceFingerprintSessionData.ClientApplicationEnum.SECURESITE_ANDROID);
            DeviceFingerprint deviceFingerprint = new DeviceFingerprint();
            deviceFingerprint.setCookieList(deviceFingerprintCookieList);
            deviceFingerprint.setSessionData(deviceFingerprintSessionData);
            DeviceFingerprintUserData deviceFingerprintUserData = new DeviceFingerprintUserData();
            deviceFingerprintUserData.setGroupId(groupId);
            // The fingerprint is attached to its cookie list, session data and user data before it
            // is returned, so no part of the model is left unset.
            deviceFingerprint.setUserData(deviceFingerprintUserData);
            AppUtils.requireNonNullReturn(deviceFingerprint, "Cannot return null from a non-@Nullable @Provides method");
            return deviceFingerprint;
        }
        throw null;
    }
}
