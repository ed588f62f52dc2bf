package com.garvolia.phoenix.network.deserializer;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(str, "src");
        Intrinsics.checkNotNullParameter(type, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty string maps to null instead of a wrapped value. Other strings are wrapped
        // unchanged.
        if (str.length() == 0) {
            return null;
        }
        return new v(str);
    }
}
