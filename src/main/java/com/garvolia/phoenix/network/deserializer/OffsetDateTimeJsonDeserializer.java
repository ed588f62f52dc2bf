package com.garvolia.phoenix.network.deserializer;

import c1.t.c.i;

import e.f.c.o;
import e.f.c.p;
import e.f.c.q;
import e.f.c.v;
import e.f.c.w;
import e.f.c.x;

import f1.b.a.j;
import f1.b.a.u.b;

import java.lang.reflect.Type;

public final class OffsetDateTimeJsonDeserializer implements x, p {
    /**
     * Both directions share this field, so date-times written here parse back with the same
     * pattern.
     */
    public static final b FORMATTER = b.k_3;

    @Override
    public Object a(q json, Type typeOfT, o context) {
        i.d(json, "json");
        i.d(typeOfT, "typeOfT");
        i.d(context, "context");
        // Reads the element as a string. Text that does not match FORMATTER makes parsing fail.
        Object parsed = FORMATTER.a(json.e(), j.f_3);
        i.a(parsed, "FORMATTER.parse(json.asS\u2026ing, OffsetDateTime.FROM)");
        return (j) parsed;
    }

    @Override
    public q a(Object value, Type type, w context) {
        // Values of any other type fail this cast with ClassCastException.
        j src = (j) value;
        i.d(src, "src");
        i.d(type, "typeOfSrc");
        i.d(context, "context");
        return new v(FORMATTER.a(src));
    }
}
