/*
 * Client-side proxy for CertData: each method calls the inherited a() with a method code (1 or 2)
 * and the parcel from b(), reads one value from the reply, and recycles the reply before
 * returning.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends e.f.a.b.i.g.b implements CertData {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final e.f.a.b.f.a getWrappedCertificate() throws RemoteException {
        Parcel reply = a(1, b());
        e.f.a.b.f.a wrappedCertificate = e.f.a.b.f.a.a_2.a(reply.readStrongBinder());
        reply.recycle();
        return wrappedCertificate;
    }

    @Override
    public final int getLength() throws RemoteException {
        Parcel reply = a(2, b());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
