/*
 * Turns a binder into a GoogleCertificatesApi: null for a null binder, the object itself when
 * queryLocalInterface finds one in this process, and otherwise a GoogleCertificatesApiProxy around
 * the binder.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends e.f.a.b.i.g.a implements GoogleCertificatesApi {
    protected GoogleCertificatesApiStub() {
        super(null);
    }

    public static GoogleCertificatesApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This descriptor must equal the one that GoogleCertificatesApiProxy passes to its base.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (localInterface instanceof GoogleCertificatesApi) {
            return (GoogleCertificatesApi) localInterface;
        }
        return new GoogleCertificatesApiProxy(iBinder);
    }
}
