/*
 * Finds the issuing CA certificate for a given certificate from a fixed set supplied at
 * construction. The constructor groups the CA certificates by subject name. Lookup takes the
 * certificate's issuer name, fetches that group and tries each member's public key against the
 * certificate's signature. Two instances are equal when their groupings are equal.
 */
package d1.j0.m;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class b implements e_2 {
   /**
    * Maps each subject name to the certificates with that subject; the linked collections keep the
    * order in which certificates were given.
    */
   public final Map<X500Principal, Set<X509Certificate>> a;

   public b(X509Certificate... caCerts) {
      super();
      Intrinsics.checkNotNullParameter(caCerts, "caCerts");
      Map certsBySubject = (Map)(new LinkedHashMap());
      int count = caCerts.length;

      for(int index = 0; index < count; ++index) {
         X509Certificate caCert = caCerts[index];
         X500Principal subject = caCert.getSubjectX500Principal();
         Intrinsics.checkExpressionValueIsNotNull(subject, "caCert.subjectX500Principal");
         // Several certificates may share a subject, so each subject maps to a set; an equal
         // certificate given twice is stored once.
         Object existing = certsBySubject.get(subject);
         Object certs = existing;
         if (existing == null) {
            certs = new LinkedHashSet();
            certsBySubject.put(subject, certs);
         }

         ((Set)certs).add(caCert);
      }

      this.a = certsBySubject;
   }

   // Returns the CA certificate named as issuer of cert whose public key verifies cert, or null.
   @Override
   public X509Certificate a(X509Certificate cert) {
      Intrinsics.checkNotNullParameter(cert, "cert");
      Object result = null;
      X500Principal issuer = cert.getIssuerX500Principal();
      // When no CA has a matching subject, the result is null and no verification is tried.
      Set candidates = (Set)this.a.get(issuer);
      if (candidates != null) {
         Iterator iterator = candidates.iterator();
         Object candidate;

         search:
         while(true) {
            while(true) {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break search;
               }

               candidate = iterator.next();
               X509Certificate caCert = (X509Certificate)candidate;
               boolean verified = false;

               verification: {
                  try {
                     cert.verify(caCert.getPublicKey());
                  } catch (Exception e) {
                     break verification;
                  }

                  verified = true;
               }

               if (verified) {
                  break search;
               }
            }
         }

         // The first candidate that verifies, in insertion order, is returned; if none verifies,
         // the result stays null.
         X509Certificate issuerCert = (X509Certificate)candidate;
         if (issuerCert != null) {
            result = issuerCert;
         }
      }

      return (X509Certificate)result;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other != this) {
         matched: {
            if (other instanceof b) {
               b that = (b)other;
               if (Intrinsics.areEqual(that.a, this.a)) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      return this.a.hashCode();
   }
}
