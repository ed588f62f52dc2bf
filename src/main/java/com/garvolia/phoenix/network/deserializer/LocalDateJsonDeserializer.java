package com.garvolia.phoenix.network.deserializer;

import kotlin.jvm.internal.Intrinsics;

import e.f.c.o;
import e.f.c.p;
import e.f.c.q;
import e.f.c.v;
import e.f.c.w;
import e.f.c.x;

import f1.b.a.e_2;
import f1.b.a.u.b;

import java.lang.reflect.Type;

public final class LocalDateJsonDeserializer implements x, p {
    /**
     * Both directions share this field, so dates written here parse back with the same pattern.
     */
    public static final b FORMATTER = b.h;

    @Override
    public Object a(q json, Type typeOfT, o context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads the element as a string. Text that does not match FORMATTER makes parsing fail.
        Object parsed = FORMATTER.a(json.e(), e_2.i);
        Intrinsics.checkExpressionValueIsNotNull(parsed, "FORMATTER.parse(json.asString, LocalDate.FROM)");
        return (e_2) parsed;
    }

    @Override
    public q a(Object value, Type type, w context) {
        // Values of any other type fail this cast with ClassCastException.
        e_2 src = (e_2) value;
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(type, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        return new v(FORMATTER.a(src));
    }
}
