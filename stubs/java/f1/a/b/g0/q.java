/*
 * Stand-in for a crypto library's int-to-int step under the shrunk name that app.util.AppUtils imports
 * (its sumAndApply helpers hand a sum and a length to it); the library behind it is not identified.
 */
package f1.a.b.g0;

public interface q {
    int a(int value, int length);
}
