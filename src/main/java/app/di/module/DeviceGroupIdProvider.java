/*
 * Dagger factory that always yields the same GroupIdEnum constant. DeviceFingerprintProvider and
 * AnalyticsTrackerProvider inject a Provider of this enum type.
 */
package app.di.module;

import app.util.AppUtils;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprintUserData;

public final class DeviceGroupIdProvider implements dagger.internal.Factory {
    public final NetworkModule module;

    public DeviceGroupIdProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public Object get() {
        // Only the module's presence is checked; if module is null, get() throws a
        // NullPointerException via throw null.
        if (this.module != null) {
            DeviceFingerprintUserData.GroupIdEnum groupIdEnum = DeviceFingerprintUserData.GroupIdEnum.SECURESITE_ANDROID;
            AppUtils.requireNonNullReturn(groupIdEnum, "Cannot return null from a non-@Nullable @Provides method");
            return groupIdEnum;
        }
        throw null;
    }
}
