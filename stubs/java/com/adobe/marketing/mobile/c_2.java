/*
 * Stand-in for an R8 outline holder that R8 placed in this package: appends three strings to a
 * StringBuilder (the models' toString methods call it).
 */
package com.adobe.marketing.mobile;

public final class c_2 {
    private c_2() {
    }

    public static void a(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }
}
