/*
 * Client-side proxy for GoogleCertificatesApi that writes arguments into the parcel from b(),
 * calls the inherited a() with a method code, decodes the reply and then recycles it.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesApiProxy extends e.f.a.b.i.g.b implements GoogleCertificatesApi {
    public GoogleCertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean verifyCertificate(e.f.a.b.e.k0 query, e.f.a.b.f.a certificate) throws RemoteException {
        Parcel data = b();
        // The query is written before the certificate, and the receiving side reads them in this
        // order.
        e.f.a.b.i.g.c.a(data, query);
        e.f.a.b.i.g.c.a(data, certificate);
        // Codes 5, 6 and 7 pick the remote method; the verify reply is one int, where any nonzero
        // value means true.
        Parcel reply = a(5, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isGoogleCertificate() throws RemoteException {
        Parcel reply = a(7, b());
        boolean result = e.f.a.b.i.g.c.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final e.f.a.b.e.f0 requestCertificateInfo(e.f.a.b.e.d0 request) throws RemoteException {
        Parcel data = b();
        e.f.a.b.i.g.c.a(data, request);
        Parcel reply = a(6, data);
        e.f.a.b.e.f0 info = e.f.a.b.i.g.c.a(reply, e.f.a.b.e.f0.CREATOR);
        reply.recycle();
        return info;
    }
}
