/*
 * Stand-in for the secured-preferences library's recovery handler, under the shrunk name the app
 * uses (outside code that no registry serves). The store (d) keeps the handler the app gives it; the
 * stand-in store never meets a key failure, so nothing asks the handler to recover.
 */
package z0.a.a;

public abstract class c {
}
