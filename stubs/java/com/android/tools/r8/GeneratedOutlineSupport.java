/*
 * Stand-in for the R8 outline holder: the shared code sequences that R8 moved out of the app's methods
 * (StringBuilder concatenation, parameter null checks followed by a new object). Each method does what
 * the inlined sequence did; only the shapes the app calls are here.
 */
package com.android.tools.r8;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public class GeneratedOutlineSupport {
    /** new StringBuilder(start) */
    public static StringBuilder outline65(String start) {
        return new StringBuilder(start);
    }

    /** first + second */
    public static String a(String first, String second) {
        return first + second;
    }

    /** null check of value, then new StringBuilder(value) */
    public static StringBuilder b(String value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder(value);
    }

    /** builder + value + end, as a String */
    public static String a(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** new StringBuilder(first).append(second) */
    public static StringBuilder c(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    /** appends first, second and third to builder */
    public static void b(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /** builder + first + second + third, as a String */
    public static String a(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** null check of the parameter, then a new list */
    public static ArrayList a(Object parameter, String name) {
        Intrinsics.checkNotNullParameter(parameter, name);
        return new ArrayList();
    }

    /** adds the pair (key, value) to list */
    public static void a(String key, String value, List list) {
        list.add(new Pair(key, value));
    }

    /** three parameter null checks */
    public static void a(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    /** null check of the context, then an intent for the activity class */
    public static Intent a(Context context, String name, Context packageContext, Class<?> cls) {
        Intrinsics.checkNotNullParameter(context, name);
        return new Intent(packageContext, cls);
    }

    /** null checks, then an intent for the activity class carrying one string extra */
    public static Intent a(Context context, String name, String value, String valueName, Context packageContext, Class<?> cls,
                           String extraKey, String extraValue) {
        Intrinsics.checkNotNullParameter(context, name);
        Intrinsics.checkNotNullParameter(value, valueName);
        Intent intent = new Intent(packageContext, cls);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }

    /** null check of the parent, then the layout inflated from its context */
    public static View a(ViewGroup parent, String name, int layout, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * The details header's title size: from full size (from) toward factor as fraction runs from 0 to 1.
     * The scroll start position rides along with the sequence; the size does not depend on it.
     */
    public static float a(float from, float fraction, int startPosition, float factor) {
        return from - fraction * (from - factor);
    }
}
