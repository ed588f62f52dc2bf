package d1.j0.m;

import java.security.cert.Certificate;
import java.util.List;

/**
 * Declares one abstract method turning a certificate chain and hostname into a certificate list.
 */
public abstract class c {
   public abstract List<Certificate> a(List<? extends Certificate> chain, String hostname);
}
