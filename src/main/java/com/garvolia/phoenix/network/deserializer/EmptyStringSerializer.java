package com.garvolia.phoenix.network.deserializer;

import c1.t.c.i;

import e.f.c.q;
import e.f.c.v;
import e.f.c.w;
import e.f.c.x;

import java.lang.reflect.Type;

public final class EmptyStringSerializer implements x {
    @Override
    public q a(Object src, Type type, w context) {
        // A source that is not a String fails this cast with ClassCastException.
        String str = (String) src;
        i.d(str, "src");
        i.d(type, "typeOfSrc");
        i.d(context, "context");
        // An empty string maps to null instead of a wrapped value. Other strings are wrapped
        // unchanged.
        if (str.length() == 0) {
            return null;
        }
        return new v(str);
    }
}
