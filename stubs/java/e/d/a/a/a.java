/*
 * Stand-in: the app's name of the R8 outline holder (com.android.tools.r8.GeneratedOutlineSupport), whose
 * methods it inherits.
 */
package e.d.a.a;

public class a extends com.android.tools.r8.GeneratedOutlineSupport {
}
