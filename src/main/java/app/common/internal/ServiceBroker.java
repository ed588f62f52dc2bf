/*
 * Binder interface with one call, getService, which sends a callbacks object and a request to a
 * broker. ServiceBrokerProxy is the client-side implementation.
 */
package app.common.internal;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface ServiceBroker extends IInterface {
    void getService(@RecentlyNonNull GmsCallbacks gmsCallbacks, GetServiceRequest getServiceRequest);
}
