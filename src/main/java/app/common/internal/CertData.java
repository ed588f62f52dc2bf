/*
 * Binder interface giving remote access to a wrapped certificate object and an integer length.
 */
package app.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CertData extends IInterface {

    e.f.a.b.f.a getWrappedCertificate() throws RemoteException;

    int getLength() throws RemoteException;
}
