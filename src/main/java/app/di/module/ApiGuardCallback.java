/*
 * Checks a server certificate chain against the platform's default trust store. It is called
 * through the callback interface this class implements. checkCertificates first turns the list
 * into an X509Certificate array, then asks a freshly built default X509TrustManager whether it
 * trusts that array. Every failure surfaces as an unchecked SecurityException.
 */
package app.di.module;

import com.talradex.APIGuard;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class ApiGuardCallback implements APIGuard.Callback {
    @Override
    public void checkCertificates(List<Certificate> certificates, String value) {
        // A null or empty list is rejected at once, since element 0 is needed later as the leaf
        // certificate.
        if (certificates == null || certificates.isEmpty()) {
            throw new SecurityException("Empty certificate chain");
        }
        X509Certificate[] chain = new X509Certificate[certificates.size()];
        for (int i = 0; i < chain.length; i++) {
            Certificate certificate = certificates.get(i);
            // One non-X.509 entry rejects the whole chain, because the trust manager accepts only
            // an X509Certificate array.
            if (!(certificate instanceof X509Certificate)) {
                throw new SecurityException("Unsupported certificate type");
            }
            chain[i] = (X509Certificate) certificate;
        }
        try {
            // The leaf's key algorithm (for example "RSA") is passed as the authType. Any
            // GeneralSecurityException, including the CertificateException for an untrusted chain,
            // is rethrown as a SecurityException with the cause attached.
            defaultTrustManager().checkServerTrusted(chain, chain[0].getPublicKey().getAlgorithm());
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Certificate chain not trusted", e);
        }
    }

    /**
     * A new TrustManagerFactory is built on every check, so trust-store changes are picked up; the
     * first X509TrustManager it offers is used.
     */
    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initializing with a null KeyStore makes the factory load the platform's default trusted
        // CA certificates.
        factory.init((KeyStore) null);
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new GeneralSecurityException("No X509TrustManager available");
    }

    @Override
    public void log(String message) {
    }
}
