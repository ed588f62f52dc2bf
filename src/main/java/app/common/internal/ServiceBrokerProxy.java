/*
 * Client side of ServiceBroker. getService writes the interface token, the callbacks binder and an
 * optional request into a parcel, then sends transaction 46 to the remote binder. An int written
 * before the request marks whether the request follows: 1 means its fields come next, 0 means it
 * was null. Checked exceptions thrown during the call are rethrown unchanged through sneakyThrow.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceBrokerProxy implements ServiceBroker {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // app.common.internal.ServiceBroker
    public final void getService(GmsCallbacks gmsCallbacks, GetServiceRequest getServiceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(gmsCallbacks != null ? gmsCallbacks.asBinder() : null);
                if (getServiceRequest != null) {
                    data.writeInt(1);
                    getServiceRequest.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                this.remote.transact(46, data, reply, 0);
                // Rethrows any exception the remote side recorded in the reply.
                reply.readException();
            } finally {
                // Both parcels are recycled in finally, so they are released even when transact or
                // readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    // rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
