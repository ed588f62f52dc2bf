/*
 * Stand-in for the secured-preferences library's default recovery handler (see c).
 */
package z0.a.a;

public class a extends c {
}
