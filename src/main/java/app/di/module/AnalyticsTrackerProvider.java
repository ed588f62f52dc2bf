/*
 * Dagger factory that builds the CommonParams object from injected session, settings and local
 * stores, a device fingerprint, a group id and a Context. It also gathers device facts from the
 * platform: the default time zone id, the SDK level, the phone model and the network operator
 * name. Each get() call builds a fresh CommonParams, so these device facts are read again every
 * time it runs.
 */
package app.di.module;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.util.AppUtils;
import app.network.interceptor.CommonParams;
import app.secure.prefs.SettingsStore;
import app.session.SessionManager;
import app.session2.LocalStore;

import com.garvolia.phoenix.api.swagger.models.DeviceFingerprint;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprintUserData;

import java.util.TimeZone;

public final class AnalyticsTrackerProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<SessionManager> apiSessionManagerProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<DeviceFingerprint> deviceFingerprintProvider;
    public final javax.inject.Provider<DeviceFingerprintUserData.GroupIdEnum> groupIdProvider;
    public final javax.inject.Provider<LocalStore> localStoreProvider;
    public final NetworkModule module;
    public final javax.inject.Provider<SettingsStore> preferencesStoreProvider;

    public AnalyticsTrackerProvider(NetworkModule networkModule, javax.inject.Provider<SessionManager> provider, javax.inject.Provider<SettingsStore> provider2, javax.inject.Provider<LocalStore> provider3, javax.inject.Provider<DeviceFingerprintUserData.GroupIdEnum> provider4, javax.inject.Provider<DeviceFingerprint> provider5, javax.inject.Provider<Context> provider6) {
        this.module = networkModule;
        this.apiSessionManagerProvider = provider;
        this.preferencesStoreProvider = provider2;
        this.localStoreProvider = provider3;
        this.groupIdProvider = provider4;
        this.deviceFingerprintProvider = provider5;
        this.contextProvider = provider6;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // Every provider is read before the module check, so a null module still resolves all six
        // dependencies before get() fails.
        SessionManager apiSessionManager = this.apiSessionManagerProvider.get();
        SettingsStore preferencesStore = this.preferencesStoreProvider.get();
        LocalStore localStore = this.localStoreProvider.get();
        DeviceFingerprintUserData.GroupIdEnum groupId = this.groupIdProvider.get();
        DeviceFingerprint deviceFingerprint = this.deviceFingerprintProvider.get();
        Context context = this.contextProvider.get();
        if (networkModule != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localStore, "localStore");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupId, "groupId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceFingerprint, "deviceFingerprint");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // A new UserAgentProvider is created per call; it supplies the current language tag
            // through LocaleUtils on demand, so it needs no injected state.
            UserAgentProvider userAgentProvider = new UserAgentProvider();
            // The id is the default zone's name as reported by java.util.TimeZone at build time,
            // for example "America/Toronto", so a zone change after this call is not reflected.
            String id = TimeZone.getDefault().getID();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(id, "TimeZone.getDefault().id");
            int sdkInt = Build.VERSION.SDK_INT;
            // The OS version is the numeric API level as text, for example "34" on a device whose
            // Build.VERSION.SDK_INT is 34, not the marketing release name.
            String osVersion = String.valueOf(sdkInt);
            // The device UUID comes from the settings store rather than from the hardware, so its
            // lifetime follows whatever getOrCreateUuid keeps.
            String deviceUuid = preferencesStore.getOrCreateUuid();
            String value = groupId.getValue();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, "groupId.value");
            Object systemService = androidx.core.content.ContextCompat.getSystemService(context, TelephonyManager.class);
            // ContextCompat.getSystemService can return null when the service is absent, and the
            // instanceof test turns both null and any unexpected type into a null manager.
            TelephonyManager telephonyManager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
            String networkOperatorName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
            // With no telephony service or no operator name, the carrier falls back to an empty
            // string, so the CommonParams constructor never receives null here.
            String carrierName = networkOperatorName == null ? "" : networkOperatorName;
            String model = Build.MODEL;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(model, "android.os.Build.MODEL");
            CommonParams commonParams = new CommonParams(apiSessionManager, preferencesStore, localStore, userAgentProvider, id, "1.0", "MOBILE_ANDROID", "2.40.0", carrierName, model, osVersion, "Android", deviceUuid, value, deviceFingerprint, true, null, null, null, null, null, 2031616);
            AppUtils.requireNonNullReturn(commonParams, "Cannot return null from a non-@Nullable @Provides method");
            return commonParams;
        }
        throw null;
    }
}
