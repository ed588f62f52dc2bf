/*
 * Immutable holder for the call that clears the trusted devices list; the constructor rejects
 * null, so the field is never null.
 */
package app.profile.trusteddevices;

import kotlin.jvm.internal.Intrinsics;

import app.network.request.ClearSafeListCall;

public final class RemoveAllDevicesHolder {
    public final ClearSafeListCall removeAllTrustedDevicesCommand;

    public RemoveAllDevicesHolder(ClearSafeListCall clearSafeListCall) {
        Intrinsics.checkParameterIsNotNull(clearSafeListCall, "removeAllTrustedDevicesCommand");
        this.removeAllTrustedDevicesCommand = clearSafeListCall;
    }
}
