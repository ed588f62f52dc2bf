/*
 * Stand-in for the app's R8-merged holder of EasyPermissions calls and a parameter null check, kept under the
 * name its callers use; each method hands on to pub.devrel.easypermissions.EasyPermissions or Kotlin.
 */
package f1.a.e.b.t.c;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public final class x1 {
    private x1() {
    }

    /** EasyPermissions.hasPermissions */
    public static boolean a(Context context, String[] perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /** EasyPermissions.requestPermissions */
    public static void a(PermissionRequest request) {
        EasyPermissions.requestPermissions(request);
    }

    /** EasyPermissions.onRequestPermissionsResult */
    public static void a(int requestCode, String[] permissions, int[] grantResults, Object[] receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    /** EasyPermissions.somePermissionPermanentlyDenied */
    public static boolean a(Activity host, List<String> perms) {
        return EasyPermissions.somePermissionPermanentlyDenied(host, perms);
    }

    /** parameter null check */
    public static void a(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
