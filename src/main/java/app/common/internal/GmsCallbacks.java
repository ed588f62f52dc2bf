/*
 * Receives connection-setup callbacks over binder. onTransact dispatches on the transaction code.
 * Code 1 reads a result code, a binder and an extras Bundle and passes them to onInitComplete.
 * Code 3 reads a result code, a binder and a ConnectionResponse, stores the response on the owning
 * BaseServiceClient, and passes its extras to onInitComplete. Code 2 reads its data and does
 * nothing with it, and any other code returns false. Both forwarding paths cast this to
 * BaseServiceClient.RemoteCallbacks.
 */
package app.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ipc.binder.BaseStub;
import app.ipc.binder.ParcelUtils;
import unnamed.FontLoader;

public interface GmsCallbacks extends IInterface {

    public static abstract class Stub extends BaseStub implements GmsCallbacks {
        public Stub() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override // app.ipc.binder.BaseStub
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Unknown codes return false before any reply is written, which tells the binder
            // framework that the call was not handled.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        return false;
                    }
                    int resultCode = data.readInt();
                    IBinder binder = data.readStrongBinder();
                    ConnectionResponse connectionResponse = ParcelUtils.readParcelable(data, ConnectionResponse.CREATOR);
                    // The cast succeeds only when the concrete stub is a RemoteCallbacks; any
                    // other subclass gets a ClassCastException here.
                    BaseServiceClient.RemoteCallbacks callbacks = (BaseServiceClient.RemoteCallbacks) this;
                    BaseServiceClient client = callbacks.client;
                    FontLoader.checkNotNullWithMessage(client, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
                    FontLoader.checkNotNull(connectionResponse);
                    // The response is stored before onInitComplete runs, so code reached from that
                    // callback can already read connectionInfo.
                    client.connectionInfo = connectionResponse;
                    Bundle extras = connectionResponse.extras;
                    callbacks.onInitComplete(resultCode, binder, extras);
                } else {
                    data.readInt();
                    Bundle extras = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    new Exception();
                }
            } else {
                int resultCode = data.readInt();
                IBinder binder = data.readStrongBinder();
                Bundle extras = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ((BaseServiceClient.RemoteCallbacks) this).onInitComplete(resultCode, binder, extras);
            }
            // Each handled code that reaches this line writes a no-exception marker, so the
            // caller's readException on the reply succeeds.
            reply.writeNoException();
            return true;
        }
    }
}
