package d1.j0.m;

import java.security.cert.X509Certificate;

/**
 * Maps a certificate to an X509 certificate; b implements it by issuer lookup.
 */
public interface e_2 {
   X509Certificate a(X509Certificate cert);
}
