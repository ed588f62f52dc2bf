/*
 * Binder interface for certificate checks: verifying a certificate against a query, a boolean
 * check that takes no arguments, and requesting certificate info.
 */
package app.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface GoogleCertificatesApi extends IInterface {

    boolean verifyCertificate(e.f.a.b.e.k0 query, e.f.a.b.f.a certificate) throws RemoteException;

    boolean isGoogleCertificate() throws RemoteException;

    e.f.a.b.e.f0 requestCertificateInfo(e.f.a.b.e.d0 request) throws RemoteException;
}
